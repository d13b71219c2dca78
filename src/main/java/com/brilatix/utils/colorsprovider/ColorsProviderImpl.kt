/*
 * Returns the default text color, using the gecina variant when the module_name_gecina string
 * equals one fixed module name and the general default otherwise.
 */
package com.brilatix.utils.colorsprovider

import android.content.Context

import com.brilatix.R
import com.brilatix.core.services.ColorsProvider

import javax.inject.Inject

class ColorsProviderImpl @Inject constructor(
    private val context: Context
): ColorsProvider {
    override fun getDefaultTextColor() =
        if ("cityzenworks" == context.getString(R.string.module_name_gecina)) context.getColor(R.color.default_text_gecina)
        else context.getColor(R.color.default_text)
}
