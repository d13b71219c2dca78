package com.brilatix.core.data.repository

import io.reactivex.Single

import java.io.IOException

/**
 * Local side of a resource; by default no fallback value is created and nothing is saved.
 */
interface LocalResourceBinder<QueryType, ResultType> : ObservableResourceBinder<QueryType, ResultType> {

    fun saveResource(query: QueryType, resource: ResultType) : Single<Long>

    @Throws(IOException::class)
    fun getDefaultValue(query: QueryType, resource: ResultType?) : ResultType? = resource

    fun shouldSaveDefaultValue(query: QueryType, resource: ResultType) : Boolean = false
}
