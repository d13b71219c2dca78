/*
 * Turns the presenter's navigation requests into calls on the activity that hosts the injected
 * fragment. Once the fragment is detached, that activity is null and finish does nothing.
 */
package com.brilatix.modules.languagepicker.router

import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.modules.languagepicker.view.LanguagesFragment
import com.brilatix.modules.main.view.MainActivity

import javax.inject.Inject

class LanguagesRouter @Inject constructor(
    private val fragment: LanguagesFragment
) : LanguagesContract.Router {

    override fun navigateToMainScreen() {
        MainActivity.navigate(fragment.activity)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
