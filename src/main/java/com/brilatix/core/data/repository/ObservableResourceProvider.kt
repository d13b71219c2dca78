/*
 * Contract for fetching one query's resource as a stream of loading, success and error states.
 */
package com.brilatix.core.data.repository

import io.reactivex.Observable

/**
 * Provides a resource for a query as a stream of [Resource] states.
 */
interface ObservableResourceProvider<QueryType, ResultType> {

    fun fetchResource(query: QueryType): Observable<Resource<ResultType>>
}
