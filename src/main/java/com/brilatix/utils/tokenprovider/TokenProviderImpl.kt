/*
 * Keeps the auth token in SharedPreferences and mirrors it in an AtomicReference, so reads come
 * from memory while each write goes to storage first and then to memory.
 */
package com.brilatix.utils.tokenprovider

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.R
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class TokenProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : TokenProvider {

    /**
     * Seeded once at construction, and a missing entry becomes the empty string, so getToken never
     * returns null.
     */
    private val token = AtomicReference(
        sharedPreferences.getString(context.getString(R.string.auth_token), "") ?: ""
    )

    override fun setToken(newToken: String) {
        sharedPreferences.edit().putString(context.getString(R.string.auth_token), newToken).apply()
        token.set(newToken)
    }

    override fun getToken() = token.get()
}
