/*
 * Supplies the STid client settings from shared preferences. The base URL is read on every call,
 * so a newly stored server name applies the next time it is asked for. Debug is always off and no
 * interceptors are added.
 */
package com.ixtarex.stidcontroller

import android.content.Context
import android.content.SharedPreferences
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

/**
 * The STid server is the one named by the building's mobile access metadata (stored by
 * MACRepositoryImpl as macServerName); without one the module's default server is used.
 */
class StidApiServiceInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : StidApiServiceInfoProvider {

    /**
     * A stored blank string counts as absent: for example, "  " yields null, the same as having no
     * entry.
     */
    override fun getBaseUrl(): String? =
        sharedPreferences.getString(KEY_MAC_SERVER_NAME, null)?.takeIf { it.isNotBlank() }

    override fun isDebug(): Boolean = false

    override fun getInterceptors(): List<Interceptor> = emptyList()

    private companion object {
        private const val KEY_MAC_SERVER_NAME = "macServerName"
    }
}
