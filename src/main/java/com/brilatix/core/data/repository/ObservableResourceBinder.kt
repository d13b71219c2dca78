/*
 * Common stream-reading contract that both the local and the remote resource binders extend.
 */
package com.brilatix.core.data.repository

import io.reactivex.Observable

/**
 * One side (local or remote) of a resource: emits the resource stored for the query.
 */
interface ObservableResourceBinder<QueryType, ResultType> {

    fun getResourceObservable(query: QueryType): Observable<ResultType>
}
