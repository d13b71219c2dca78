/*
 * Read-only contract: implementations supply both keys and decide when the pair counts as valid.
 */
package com.brilatix.zensarix.data.di

/**
 * Credentials of the safety SDK, given by the app. The safety screens start an SDK session only
 * when areKeysValid is true.
 */
interface ZensarixKeysProvider {
    val key: String
    val secretKey: String
    val areKeysValid: Boolean
}
