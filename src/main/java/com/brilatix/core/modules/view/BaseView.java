/*
 * Contract each screen's view fulfils: toggle loading, name the localization keys it needs, and
 * receive their texts.
 */
package com.brilatix.core.modules.view;

import java.util.List;
import java.util.Map;

/**
 * View side of a screen. Declared in Java so callers can read the keys both as
 * {@code localizationKeys} and {@code getLocalizationKeys()}.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    List<String> getLocalizationKeys();

    /**
     * texts maps each requested key to its localized text.
     */
    void setLocalization(Map<String, String> texts);
}
