/*
 * Reaches the running application object through the fragment's host activity and asks it to run
 * its initAppboy setup, so callers that only hold an AppboyListener can trigger it.
 */
package com.brilatix.modules.appboylistenter

import androidx.viewbinding.ViewBinding
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import javax.inject.Inject

class AppboyListenerImpl @Inject constructor() : AppboyListener {

    /**
     * requireActivity throws if the fragment is not attached, and the cast throws unless the
     * application object is an HqoApplication.
     */
    override fun initAppboy(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>) {
        (fragment.requireActivity().application as HqoApplication).initAppboy()
    }
}
