package com.brilatix.miniappsdk.data.api.annotations

import com.squareup.moshi.JsonQualifier

/**
 * Marks a mini-app command's payload, which PayloadAdapter writes as Base64-encoded JSON.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class RequestPayload
