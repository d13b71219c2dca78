/*
 * Five constants only; any other method name has no value here.
 */
package com.brilatix.miniappsdk.data.api.entities

/**
 * HTTP method of a mini-app command. Read and written by VerbAdapter, which ignores case.
 */
enum class Verb {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
