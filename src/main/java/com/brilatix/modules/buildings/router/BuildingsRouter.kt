/*
 * Routes navigation for the buildings screen through its host fragment: finish closes the attached
 * activity, and openSplashScreen starts MainActivity with goToEmail false without passing either
 * bitmap on.
 */
package com.brilatix.modules.buildings.router

import android.graphics.Bitmap
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.main.view.MainActivity
import javax.inject.Inject

class BuildingsRouter @Inject constructor(private val fragment: BuildingsFragment)
    : BuildingsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openSplashScreen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        MainActivity.navigate(activity = fragment.activity, goToEmail = false)
    }
}
