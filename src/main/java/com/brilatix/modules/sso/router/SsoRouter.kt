/*
 * Turns the presenter's decisions into navigation from the SSO sign-in fragment. It opens the
 * password screen, the SSO web view activity, the sign-up activity or the splash fragment, or
 * finishes the activity. The web view's outcome comes back as a full redirect URL that is handed
 * to the fragment's handleRedirectUrl.
 */
package com.brilatix.modules.sso.router

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.building.view.SignUpActivity
import com.brilatix.modules.splash.view.SplashFragment
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.webview.sso.view.SsoWebViewActivity

import javax.inject.Inject

class SsoRouter @Inject constructor(
    private val fragment: SsoSignInFragment,
) : SsoContract.Router {

    override fun goToDefaultSignIn(email: String) {
        // Added to the back stack, so Back returns to the SSO screen.
        fragment.navigateToFragment(PasswordFragment.getInstance(email), addToBackStack = true)
    }

    override fun goToAuthorizationLink(url: String?, redirectUrl: String?) {
        // The launcher is registered on the activity's registry each time this is called (a
        // lifecycle-bound registration would throw once the activity is started); the same key
        // replaces the earlier callback. If the fragment has no activity, nothing is launched.
        fragment.activity?.activityResultRegistry?.register("sso_authorization", ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // Only an OK result that carries this extra reaches the fragment. A cancelled
                // result, or one without the extra, is dropped.
                result.data?.getStringExtra("full_redirect_url")?.let {
                    fragment.handleRedirectUrl(it)
                }
            }
        }?.launch(
            SsoWebViewActivity.getIntent(fragment.activity, bundleOf(
                "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD" to redirectUrl
            ))
        )
    }

    override fun goToSignUp(
        email: String,
        buildings: List<SignupBuildingEntity>?,
        guest: Boolean,
        userInfoEntity: UserInfoEntity?,
        fromSso: Boolean,
    ) {
        // The argument order differs from this method's own: fromSso goes before userInfoEntity.
        SignUpActivity.navigate(fragment.activity, email, buildings, guest, fromSso, userInfoEntity)
    }

    override fun goToSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        // This local shadows the field, so the navigation below uses this.fragment.
        val fragment = SplashFragment.newInstance()
        val bundle = Bundle()
        // Null bitmaps are still put under their keys, as null values.
        bundle.putParcelable("backroundBitmap", backgroundBitmap)
        bundle.putParcelable("logoBitmap", logoBitmap)
        fragment.arguments = bundle
        // Called without addToBackStack, unlike the password screen.
        this.fragment.navigateToFragment(fragment)
    }

    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }
}
