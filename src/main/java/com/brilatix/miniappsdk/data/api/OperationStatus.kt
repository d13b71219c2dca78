/*
 * The order of the constants matters: success is ordinal 0 and failure is 1, so reordering them
 * changes how a status is read.
 */
package com.brilatix.miniappsdk.data.api

/**
 * Outcome of a proxied operation, sent by the proxy as the ordinal in the HqO-Operation-Status
 * header (see ResponseStatusHeaderInterceptor).
 */
enum class OperationStatus {
    OPERATION_SUCCESS,
    OPERATION_FAILURE
}
