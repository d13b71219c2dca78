/*
 * Routes the congratulations screen through the fragment's host activity. It goes to the main
 * activity after storing a verified flag, or back to the email screen.
 */
package com.brilatix.modules.signup.congrats.router

import android.content.SharedPreferences
import android.os.Bundle

import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.view.CongratsFragment

import javax.inject.Inject

class CongratsRouter @Inject constructor(
    private val fragment: CongratsFragment,
    private val sharedPreferences: SharedPreferences
) : CongratsContract.Router {

    override fun goToMainActivity() {
        // commit() writes synchronously and returns whether it succeeded, so the main activity
        // opens only if the flag was saved.
        if (sharedPreferences.edit().putBoolean("verifiedCode", true).commit()) {
            MainActivity.navigate(fragment.activity)
        }
    }

    /**
     * No-op when the fragment is detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToLogin(email: String?) {
        fragment.navigateToFragment(EmailFragment.newInstance(Bundle().apply { putString("signinEmail", email) }))
    }
}
