/*
 * Turns a custom status header on each HTTP response into the HTTP status code that callers see.
 * intercept first lets the request run, then reads the header through getResponseHqoStatus and,
 * for a failure status, swaps the response for a copy with code 400. Success responses pass
 * through unchanged. A missing header is read as "2", and an empty, non-numeric or out-of-range
 * value counts as failure.
 */
package com.brilatix.miniappsdk.data.api.interceptors

import com.brilatix.miniappsdk.data.api.OperationStatus
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

class ResponseStatusHeaderInterceptor : Interceptor {

    companion object {
        private const val HEADER_STATUS = "HqO-Operation-Status"
        private const val HEADER_STATUS_DEFAULT_VALUE = "2"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        when (getResponseHqoStatus(response)) {
            OperationStatus.OPERATION_SUCCESS -> {
                // no operation
            }
            OperationStatus.OPERATION_FAILURE -> {
                response = buildErrorResponse(response)
            }
        }
        return response
    }

    private fun getResponseHqoStatus(response: Response): OperationStatus {
        return response.header(HEADER_STATUS, HEADER_STATUS_DEFAULT_VALUE)
            ?.takeIf { it.isNotEmpty() }
            ?.toIntOrNull()?.let {
            // The number is used as an index into the enum's declaration order. Any index outside
            // that range, such as "-1", gives null from elementAtOrNull and falls back to failure.
            OperationStatus.values().elementAtOrNull(it) ?: OperationStatus.OPERATION_FAILURE
        } ?: OperationStatus.OPERATION_FAILURE
    }

    private fun buildErrorResponse(response: Response, code: Int = HttpURLConnection.HTTP_BAD_REQUEST): Response {
        // newBuilder copies the original response, so the headers and body stay the same and only
        // the status code changes.
        return response.newBuilder().code(code).build()
    }
}
