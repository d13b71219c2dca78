/*
 * Tests NetworkBoundResource's cache-then-network sequence. The subclass's local store is an
 * in-memory map preloaded with q mapped to "cached", and each test supplies the remote stream.
 * Both schedulers are trampoline, so fetchResource runs synchronously and toList().blockingGet()
 * sees every emission. The stored value comes first with LOADING, then the remote value is saved
 * and emitted with SUCCESS. On failure the stored value is reused only for UnknownHostException;
 * any other error gives ERROR.
 */
package com.brilatix.core.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class NetworkBoundResourceTest {

    /** A resource whose local store is a map and whose remote answers [remote]. */
    private class Cached(private val remote: () -> Observable<String>) : NetworkBoundResource<String, String>() {
        val store = mutableMapOf("q" to "cached")
        /**
         * Trampoline runs queued work on the calling thread in order, so the emission order is
         * deterministic and no background thread is involved.
         */
        override val subscribeOnScheduler = Schedulers.trampoline()
        override val observeOnScheduler = Schedulers.trampoline()

        override fun getLocalResourceBinder() = object : LocalResourceBinder<String, String> {
            override fun getResourceObservable(query: String): Observable<String> =
                store[query]?.let { Observable.just(it) } ?: Observable.error(IOException("nothing stored"))

            override fun saveResource(query: String, resource: String): Single<Long> =
                Single.fromCallable { store[query] = resource; 1L }
        }

        override fun getRemoteResourceBinder() = object : RemoteResourceBinder<String, String>() {
            override fun getResourceObservable(query: String) = remote()
        }
    }

    /**
     * Collects the whole finite stream and reduces each Resource to a status-and-data pair for
     * direct comparison.
     */
    private fun Cached.emissions() = fetchResource("q").toList().blockingGet().map { it.status to it.data }

    @Test
    fun showsTheStoredValueWhileLoadingThenStoresAndShowsTheRemoteOne() {
        val resource = Cached { Observable.just("fresh") }
        assertEquals(listOf(Status.LOADING to "cached", Status.SUCCESS to "fresh"), resource.emissions())
        // The remote value was written to the store, not just emitted.
        assertEquals("fresh", resource.store["q"])
    }

    @Test
    fun fallsBackToTheStoredValueOnlyWhenTheServerCannotBeReached() {
        val offline = Cached { Observable.error(UnknownHostException()) }
        // UnknownHostException counts as offline: the cached value is emitted again, with SUCCESS.
        assertEquals(listOf(Status.LOADING to "cached", Status.SUCCESS to "cached"), offline.emissions())

        val refused = Cached { Observable.error(IllegalStateException("500")) }
        // Any other failure, here an IllegalStateException, ends in ERROR with null data even
        // though a cached value exists.
        assertEquals(listOf(Status.LOADING to "cached", Status.ERROR to null), refused.emissions())
    }
}
