/*
 * Handles navigation for the request-access screen; finish closes the activity hosting the
 * injected fragment.
 */
package com.brilatix.mobileaccess.modules.requestaccess.router

import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment

import javax.inject.Inject

class RequestAccessRouter
@Inject constructor(
    private val fragment: RequestAccessFragment): RequestAccessContract.Router {
    override fun finish() {
        // A detached fragment has no activity, so nothing closes.
        fragment.activity?.finish()
    }
}
