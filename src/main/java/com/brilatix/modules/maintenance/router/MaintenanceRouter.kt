/*
 * Routes of the maintenance screen. The plain and the Dallanex mobile access modules start their
 * own activities from the fragment's activity, the proxy one is pushed as a fragment, and finish
 * closes the activity. The module argument is never read, so only the method called decides which
 * screen opens.
 */
package com.brilatix.modules.maintenance.router

import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import javax.inject.Inject

/**
 * During maintenance only the access modules stay reachable; each opens on top of this screen.
 */
class MaintenanceRouter @Inject constructor(private val fragment: MaintenanceFragment) : MaintenanceContract.Router {

    override fun openMobileAccessModule(module: TraitEntity) {
        MobileAccessActivity.navigate(fragment.activity)
    }

    override fun openProxyMobileAccessModule(module: TraitEntity) {
        // Added to the back stack, so back returns to the maintenance screen.
        fragment.navigateToFragment(ProxyMobileAccessFragment(), addToBackStack = true)
    }

    override fun openDallanexMobileAccessModule(module: TraitEntity) {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    /**
     * With no activity attached, finish does nothing.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
