/*
 * Ends the screen by finishing the fragment's host activity; when the fragment is detached,
 * activity is null and nothing happens.
 */
package com.renviren.router

import com.renviren.contract.GenericaContract
import com.renviren.view.GenericaFragment
import javax.inject.Inject

class GenericaRouter @Inject constructor(
    private val fragment: GenericaFragment
) : GenericaContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
