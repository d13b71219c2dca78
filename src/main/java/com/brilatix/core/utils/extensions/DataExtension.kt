/*
 * Small extensions for Android Bundles, Intents, SharedPreferences, URIs and RxJava streams. The
 * Serializable put and pop helpers share one key rule, so a value stored under an empty name is
 * found again by passing its class and an empty name. The progress helpers wrap each Rx type with
 * BaseView loading calls. failIfUnauthorized turns a Resource whose error is an HTTP 403 or 502
 * into a stream error.
 */
package com.brilatix.core.utils.extensions

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import com.google.gson.Gson
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException
import java.io.Serializable

/**
 * Returns the receiver only when runner ran, and null otherwise, so callers can chain an elvis
 * fallback.
 */
infix fun String.runIfValidUrl(runner: (String) -> Unit): String? {
    return if (isNotEmpty() && URLUtil.isValidUrl(this)) {
        runner(this)
        this
    } else null
}

infix fun String.runNotEmpty(runner: (String) -> Unit): String? {
    return if (isNotEmpty()) {
        runner(this)
        this
    } else null
}

fun Bundle.getOrFallback(key: String, defaultValue: String): String {
    return getString(key) ?: defaultValue
}

fun <T> Bundle.putSerializableExtra(extra: T?, extraName: String): Bundle where T : Serializable {
    // Without an explicit name a non-null extra is stored under its class name
    val innerExtraName = if (extra != null && extraName.isEmpty()) extra.javaClass.simpleName else extraName
    putSerializable(innerExtraName, extra)
    return this
}

/**
 * With an empty name the key is type.simpleName, matching the key put derives from a value's
 * runtime class. A subclass stored without a name is therefore found only with that subclass's
 * Class. Any exception yields null.
 */
fun <T> Bundle.getSerializableExtra(type: Class<T>, extraName: String): T? {
    return try {
        val innerExtraName = if (extraName.isEmpty()) type.simpleName else extraName
        val serializable = getSerializable(innerExtraName)
        @Suppress("UNCHECKED_CAST")
        (serializable as? T)
    } catch (e: Exception) {
        null
    }
}

fun <T> Bundle.popSerializableExtra(type: Class<T>, extraName: String): T? {
    return try {
        val innerExtraName = if (extraName.isEmpty()) type.simpleName else extraName
        val extras = getSerializableExtra(type, innerExtraName)
        remove(innerExtraName)
        extras
    } catch (e: Exception) {
        null
    }
}

fun <T> Intent.putSerializableExtra(extra: T, extraName: String): Intent where T : Serializable {
    val extras = (extras ?: Bundle()).putSerializableExtra(extra, extraName)
    return putExtras(extras)
}

/**
 * The key is removed from the Bundle returned by extras, and replaceExtras writes that Bundle back
 * so the Intent loses the entry too. An Intent with no extras gives null.
 */
fun <T> Intent.popSerializableExtra(type: Class<T>, extraName: String): T? {
    val extras = extras ?: return null
    return extras.popSerializableExtra(type, extraName)
            .also { replaceExtras(extras) }
}

fun SharedPreferences.getStringOrDefault(key: String, default: String = ""): String {
    return getString(key, default) ?: default
}

fun <T> SharedPreferences.Editor.putSerializable(key: String, obj: T): SharedPreferences.Editor {
    putString(key, Gson().toJson(obj))
    return this
}

inline fun <reified T: Serializable> SharedPreferences.getSerializable(key: String): T? {
    return getString(key, null)?.let { Gson().fromJson(it, T::class.java) }
}

/**
 * Returns true if an input string matches a regexp
 *
 * @param regexpMarcher can include reserved symbols
 */
fun String?.isMatchesRegexp(regexpMarcher: String): Boolean {
    // A null receiver gives false, and the pattern may match anywhere in the text, so "abc" with
    // "b" is true.
    return this?.let {
        val regex = Regex(regexpMarcher)
        regex.containsMatchIn(this)
    } ?: false
}

/**
 * showLoading runs on subscribe and hideLoading after success or error, and a null view makes both
 * no-ops. The three overloads below do the same.
 */
fun <T> Single<T>.withDefaultProgressObserver(view: BaseView?): Single<T> {
    return doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
}

fun <T> Observable<T>.withDefaultProgressObserver(view: BaseView?): Observable<T> {
    return doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
}

fun <T> Flowable<T>.withDefaultProgressObserver(view: BaseView?): Flowable<T> {
    return doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
}

fun Completable.withDefaultProgressObserver(view: BaseView?): Completable {
    return doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
}

/**
 * Inside apply, queryParameterNames and getQueryParameter read the original Uri, not the builder
 * whose query was just cleared. Each name is re-added once with its first value, so "?a=1&b=2"
 * with key b and "3" gives "?a=1&b=3", while key c appends "&c=3".
 */
fun Uri.addOrReplaceParameter(key: String, newValue: String?): Uri {
    var contains = false
    val uri = buildUpon().apply {
        clearQuery()
        queryParameterNames.forEach {
            appendQueryParameter(it, if (it == key) newValue else getQueryParameter(it))
            if (it == key) {
                contains = true
            }
        }
        if (!contains) {
            appendQueryParameter(key, newValue)
        }
    }
    return uri.build()
}

fun <T> Observable<Resource<T>>.failIfUnauthorized(): Observable<Resource<T>> {
    return this.flatMap { item ->
        if (item.isUnauthorizedError()) {
            Observable.error(item.error)
        } else {
            Observable.just(item)
        }
    }
}

fun <T> Resource<T>.isUnauthorizedError(): Boolean =
    status == Status.ERROR && error.isUnauthorized()

fun Throwable?.isUnauthorized(): Boolean =
    this is HttpException && (code() == 403 || code() == 502)

fun <T> getIfOrElse(condition: Boolean, ifValue: T, elseValue: T): T = if (condition) ifValue else elseValue
