/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status and an optional Throwable. The factories
 * fill in status and error consistently.
 */
package com.brilatix.core.data.repository

data class Resource<ResultType>(val status: Status, val data: ResultType?, val error: Throwable?) {

    companion object {
        fun <ResultType> success(data: ResultType?) = Resource(Status.SUCCESS, data, null)

        /**
         * Only error carries a Throwable, and it may still hold data.
         */
        fun <ResultType> error(err: Throwable?, data: ResultType?) = Resource(Status.ERROR, data, err)

        fun <ResultType> loading(data: ResultType?) = Resource(Status.LOADING, data, null)
    }
}
