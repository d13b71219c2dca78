/*
 * Only finish is routed: it closes the activity hosting the preferences fragment, and does nothing
 * if the fragment is detached.
 */
package com.brilatix.modules.preferences.router

import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.modules.preferences.view.PreferencesFragment
import javax.inject.Inject

class PreferencesRouter @Inject constructor(
    private val fragment: PreferencesFragment
) : PreferencesContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
