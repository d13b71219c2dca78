package com.brilatix.app.di.info

import com.brilatix.zensarix.data.di.ZensarixKeysProvider

import javax.inject.Inject

/**
 * This build carries no keys for the safety SDK, so they are reported as invalid and the safety
 * screens show their "organization not found" state instead of starting a session.
 */
class ZensarixKeysProviderImpl @Inject constructor() : ZensarixKeysProvider {
    override val key: String = ""

    override val secretKey: String = ""

    override val areKeysValid: Boolean
        get() = key.isNotBlank() && secretKey.isNotBlank()
}
