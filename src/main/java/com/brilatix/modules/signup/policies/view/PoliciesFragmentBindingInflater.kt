/*
 * Adapts the generated binding's three-argument inflate into a Function3 object, which
 * PoliciesFragment returns from getBindingInflater so its base class can inflate the layout.
 */
package com.brilatix.modules.signup.policies.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentSignUpPoliciesBinding

internal object PoliciesFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSignUpPoliciesBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentSignUpPoliciesBinding {
        return FragmentSignUpPoliciesBinding.inflate(p1, p2, p3)
    }
}
