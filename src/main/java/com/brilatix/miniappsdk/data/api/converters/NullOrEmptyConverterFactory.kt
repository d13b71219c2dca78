/*
 * A Retrofit converter factory that wraps the next response-body converter with a check for an
 * empty body.
 */
package com.brilatix.miniappsdk.data.api.converters

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns an empty response body into null instead of handing it to the JSON converter, which would
 * fail on it. Any other body goes to the next converter (Moshi).
 */
class NullOrEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Asks Retrofit for the converter that comes after this factory, so this factory must be
        // registered before the JSON converter's factory.
        val delegate: Converter<ResponseBody, Any> =
            retrofit.nextResponseBodyConverter(this, type, annotations)
        // exhausted() only buffers bytes and does not consume them, so the delegate still reads
        // the whole body. A zero length returns null without touching the source.
        return Converter<ResponseBody, Any?> { body ->
            // exhausted() also covers chunked bodies, whose length is unknown (-1).
            if (body.contentLength() == 0L || body.source().exhausted()) null else delegate.convert(body)
        }
    }
}
