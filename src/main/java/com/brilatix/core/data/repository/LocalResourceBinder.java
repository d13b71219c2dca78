/*
 * Extends the stream-reading binder with a save step and two overridable hooks that decide on a
 * fallback value and whether to store it.
 */
package com.brilatix.core.data.repository;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import java.io.IOException;

/**
 * Local side of a resource; by default no fallback value is created and nothing is saved.
 * Declared in Java so that binders may declare the resource as nullable or not.
 */
public interface LocalResourceBinder<QueryType, ResultType> extends ObservableResourceBinder<QueryType, ResultType> {

    Single<Long> saveResource(QueryType query, ResultType resource);

    @Nullable
    default ResultType getDefaultValue(QueryType query, ResultType resource) throws IOException {
        // The default fallback is the given resource itself, unchanged, which may be null.
        return resource;
    }

    default boolean shouldSaveDefaultValue(QueryType query, ResultType resource) {
        return false;
    }
}
