/*
 * Lets the proxy presenter close its screen through the contract Router. The router holds the
 * injected fragment and finishes whichever activity hosts it.
 */
package com.brilatix.mobileaccess.modules.proxy.router

import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import javax.inject.Inject

class ProxyMobileAccessRouter @Inject constructor(
    private val fragment: ProxyMobileAccessFragment
) : ProxyMobileAccessContract.Router {

    // Closes the host activity; nothing happens if the fragment is detached.
    override fun finish() {
        fragment.activity?.finish()
    }
}
