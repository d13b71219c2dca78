package com.brilatix.core.data.repository;

/**
 * Remote side of a resource, usually backed by a network call. A class, so binders are created
 * as {@code object : RemoteResourceBinder<Q, R>() { ... }}.
 */
public abstract class RemoteResourceBinder<QueryType, ResultType>
        implements ObservableResourceBinder<QueryType, ResultType> {
}
