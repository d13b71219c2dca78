/*
 * Callback-based text lookup for one key or a list of keys. The results go to Kotlin function
 * types, so Kotlin callers can pass lambdas.
 */
package com.brilatix.core.services;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Looks up texts by localization key in the selected language; the result arrives through the
 * callback, which may run after the call returns. Declared in Java because callers pass key lists
 * of differing nullability.
 */
public interface LocalizedStringsProvider {

    /**
     * The callback receives the text found for the single key.
     */
    void getValue(String key, Function1<String, Unit> success);

    /**
     * The callback receives a map from each key to its text.
     */
    void getValues(List<String> keys, Function1<Map<String, String>, Unit> success);
}
