/*
 * canSwitchBack tells whether an earlier page remains; switchBack moves to it.
 */
package com.brilatix.mobileaccess.modules._switch

/**
 * A screen with pages that a back press first steps through.
 */
interface SwitchableFragment {
    fun canSwitchBack(): Boolean
    fun switchBack()
}
