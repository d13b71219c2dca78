/*
 * Opens encrypted shared preferences. If that fails, it deletes the preference file and the
 * default master key and tries once more. If the retry also fails, it falls back to plain private
 * preferences.
 */
package com.brilatix.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import java.io.File
import java.security.KeyStore

import timber.log.Timber

private const val KEYSTORE_PROVIDER = "AndroidKeyStore"

object PreferencesUtils {

    @Suppress("TooGenericExceptionCaught")
    fun getSharedPreferences(context: Context, fileName: String): SharedPreferences {
        return try {
            getEncryptedSharedPreferences(context, fileName)
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to get encrypted shared preferences")
            retryGetEncryptedSharedPreferences(context, fileName)
        }
    }

    /**
     * Key names are encrypted deterministically with AES256_SIV so lookups still work, while
     * values use AES256_GCM.
     */
    private fun getEncryptedSharedPreferences(context: Context, fileName: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context,
            fileName,
            getMasterKey(context),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun getMasterKey(context: Context): MasterKey {
        // No alias is set, so the key uses MasterKey.DEFAULT_MASTER_KEY_ALIAS, which is the entry
        // clearKeyStore deletes.
        return MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }

    @Suppress("TooGenericExceptionCaught")
    private fun retryGetEncryptedSharedPreferences(context: Context, fileName: String): SharedPreferences {
        return try {
            // Stored values are lost here. The old file is removed both through the API and by
            // path, and the key is deleted so create starts with a new one.
            context.deleteSharedPreferences(fileName)
            File("${context.filesDir.parent}/shared_prefs/$fileName.xml").delete()
            clearKeyStore()
            getEncryptedSharedPreferences(context, fileName)
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Retry has failed, unable to get encrypted shared preferences")
            // This fallback stores values unencrypted.
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun clearKeyStore() {
        try {
            KeyStore.getInstance(KEYSTORE_PROVIDER).apply {
                // AndroidKeyStore must be loaded with a null parameter before entries can be
                // removed.
                load(null)
                deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to clear entry in KeyStore")
        }
    }
}
