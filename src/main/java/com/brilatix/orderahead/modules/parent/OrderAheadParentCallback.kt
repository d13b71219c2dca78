/*
 * Lets a child page send a chosen vendor up to its parent without knowing the parent's class.
 */
package com.brilatix.orderahead.modules.parent

import com.brilatix.orderahead.entities.company.CompanyEntity

/**
 * Implemented by the parent fragment; its pages report a picked vendor through it. The delivery
 * page passes shouldShowCart true, the pick-up page leaves the default.
 */
interface OrderAheadParentCallback {
    /**
     * The default argument lets Kotlin callers leave out shouldShowCart.
     */
    fun onCompanyClick(companyEntity: CompanyEntity, shouldShowCart: Boolean = false)
}
