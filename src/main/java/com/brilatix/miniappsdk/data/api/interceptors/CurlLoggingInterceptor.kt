/*
 * Turns each request into a logged curl command with its method, headers, body and URL, then
 * passes it on unchanged and logs the response code.
 */
package com.brilatix.miniappsdk.data.api.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

import timber.log.Timber

/**
 * Logs every request as a curl command that repeats it, then the status of its response. Only used
 * in debug builds (see APIServiceFactory.makeLoggingInterceptor).
 */
class CurlLoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        request.headers.forEach { (name, value) ->
            curl.append(" -H \"").append(name).append(": ").append(value.replace("\"", "\\\"")).append('"')
        }
        request.body?.let { body ->
            body.contentType()?.let { curl.append(" -H \"Content-Type: ").append(it).append('"') }
            // A one-shot or duplex body can be written only once, so it is left out of the log.
            if (!body.isOneShot() && !body.isDuplex()) {
                val buffer = Buffer()
                // Such a body can be written again, so proceed still sends it after this copy.
                body.writeTo(buffer)
                // A single quote closes, escapes and reopens the string: it's becomes 'it'\''s'.
                curl.append(" --data '").append(buffer.readUtf8().replace("'", "'\\''")).append('\'')
            }
        }
        curl.append(" \"").append(request.url).append('"')
        Timber.d(curl.toString())

        val response = chain.proceed(request)
        // The response body is not read here.
        Timber.d("<-- %d %s", response.code, request.url)
        return response
    }
}
