/*
 * Reads the safety SDK key pair from the application's manifest meta-data on every property
 * access, going through the package manager each time. The pair counts as valid only when both
 * values hold non-blank text.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.pm.PackageManager
import com.brilatix.zensarix.data.di.ZensarixKeysProvider

import javax.inject.Inject

/**
 * The safety SDK key and secret are given to the app by its build, as application meta-data
 * (com.brilatix.zensarix.KEY, com.brilatix.zensarix.SECRET_KEY). A build without them reports the
 * keys as invalid, and the safety screens show their "organization not found" state instead of
 * starting a session.
 */
class ZensarixKeysProviderImpl @Inject constructor(private val context: Context) : ZensarixKeysProvider {
    override val key: String
        get() = metaData("com.brilatix.zensarix.KEY")

    override val secretKey: String
        get() = metaData("com.brilatix.zensarix.SECRET_KEY")

    /**
     * Each access reads the application info twice, once for each key.
     */
    override val areKeysValid: Boolean
        get() = key.isNotBlank() && secretKey.isNotBlank()

    /**
     * A missing meta-data bundle or a missing entry gives an empty string, not null, and
     * areKeysValid then treats that as invalid.
     */
    private fun metaData(name: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(name).orEmpty()
}
