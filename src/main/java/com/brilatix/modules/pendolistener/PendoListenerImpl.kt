/*
 * Has no fields and an empty @Inject constructor, so Dagger builds it without other bindings;
 * initPendo hands the uuid and both attribute maps straight to Pendo.startSession.
 */
package com.brilatix.modules.pendolistener

import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.view.fragments.BaseFragment
import javax.inject.Inject
import sdk.pendo.io.Pendo

/**
 * Starts the Pendo session for the visitor (anonymous when the uuid is null); the app has no Pendo
 * account id, so only the visitor and account attributes are passed.
 */
class PendoListenerImpl @Inject constructor() : PendoListener {

    override fun initPendo(
        fragment: BaseFragment<*, *, *>,
        userUuid: String?,
        visitorData: Map<String, Any>,
        accountData: Map<String, Any>
    ) {
        Pendo.startSession(userUuid, null, visitorData, accountData)
    }
}
