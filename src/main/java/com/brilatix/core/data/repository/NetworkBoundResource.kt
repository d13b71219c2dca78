/*
 * Combines an optional local source and an optional remote source into one stream of Resource
 * values for a query. fetchResource picks a pipeline based on which binders a subclass supplies,
 * and always prefixes the stream with a loading state. Remote results are saved through the local
 * binder before they are emitted. A failed local read falls back to a default value, and
 * connectivity errors on the remote side fall back to local data. Work runs on the subscribe
 * scheduler, and results are delivered on the observe scheduler.
 */
package com.brilatix.core.data.repository

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class NetworkBoundResource<QueryType, ResultType> :
        ObservableResourceProvider<QueryType, ResultType> {

    /**
     * Both schedulers are open so subclasses, such as test doubles, can replace io and main-thread
     * scheduling.
     */
    protected open val subscribeOnScheduler: Scheduler = Schedulers.io()
    protected open val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    /**
     * Returning null from either binder removes that side from the pipeline chosen in
     * fetchResource.
     */
    protected open fun getRemoteResourceBinder(): RemoteResourceBinder<QueryType, ResultType>? = null
    protected open fun getLocalResourceBinder(): LocalResourceBinder<QueryType, ResultType>? = null

    override fun fetchResource(query: QueryType): Observable<Resource<ResultType>> {
        val localPipeline = getLocalResourceBinder()
        val remotePipeline = getRemoteResourceBinder()
        return when {
            // Local values are not emitted as success here; each local emission starts a new
            // remote fetch that opens with loading carrying that local data, for example
            // loading(cached) then success(fresh).
            localPipeline != null && remotePipeline != null -> fetchLocal(localPipeline, query)
                    .flatMap { localResource ->
                        fetchRemote(remotePipeline, query).startFromLoading(localResource.data) }
            localPipeline != null && remotePipeline == null -> fetchLocal(localPipeline, query)
                    .startFromEmptyLoading()
            localPipeline == null && remotePipeline != null -> fetchRemote(remotePipeline, query)
                    .startFromEmptyLoading()
            else -> Observable.empty()
        }.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    private fun Observable<Resource<ResultType>>.startFromEmptyLoading() = this.startWith(Resource.loading(null))

    private fun Observable<Resource<ResultType>>.startFromLoading(resource: ResultType?) =
            this.startWith(Resource.loading(resource))

    private fun fetchLocal(localBinder: LocalResourceBinder<QueryType, ResultType>, query: QueryType) : Observable<Resource<ResultType>> {
        return localBinder.getResourceObservable(query)
                .map<Resource<ResultType>> { resource -> Resource.success(resource) }
                .onErrorResumeNext { _: Throwable ->
                    val defaultValue = localBinder.getDefaultValue(query, null)
                    defaultValue
                            ?.takeIf {
                                localBinder.shouldSaveDefaultValue(query, it)
                            }
                            ?.let { savedValue ->
                                Observable.zip(Observable.just(Resource.success(savedValue)),
                                        localBinder.saveResource(query, savedValue).toObservable(),
                                        BiFunction<Resource<ResultType>, Long, Resource<ResultType>> { _, _ ->
                                            Resource.success(savedValue)
                                        })
                            } ?: Observable.just(Resource.success(defaultValue))
                }
                .map { it }
    }

    private fun fetchRemote(remoteBinder: RemoteResourceBinder<QueryType, ResultType>, query: QueryType) : Observable<Resource<ResultType>> {
        return remoteBinder.getResourceObservable(query)
                .flatMap<Resource<ResultType>> { resource ->
                    this.getLocalResourceBinder()?.let { localBinder ->
                        Observable.zip(Observable.just(Resource.success(resource)),
                                localBinder.saveResource(query, resource).toObservable(),
                                BiFunction<Resource<ResultType>, Long, Resource<ResultType>> { t1, _ -> t1 })
                    } ?: Observable.just(Resource.success(resource))
                }
                .onErrorResumeNext { throwable: Throwable ->
                    // Connectivity failures fall back to the locally stored resource
                    when (throwable) {
                        is UnknownHostException, is SocketTimeoutException ->
                            this.getLocalResourceBinder()?.let { localBinder -> fetchLocal(localBinder, query) }
                                    ?: Observable.just(Resource.error(throwable, null))
                        else -> Observable.just(Resource.error(throwable, null))
                    }
                }
    }
}
