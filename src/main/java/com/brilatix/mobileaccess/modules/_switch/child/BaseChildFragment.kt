/*
 * Base for fragments built from a view binding: a subclass supplies the inflate function,
 * onCreateView runs it and returns the root, and onDestroyView drops it, so binding holds a value
 * only between those two calls.
 */
package com.brilatix.mobileaccess.modules._switch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseChildFragment<ViewBindingType : ViewBinding> : Fragment() {

    abstract val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ViewBindingType

    private var _binding: ViewBindingType? = null

    @Suppress("UNCHECKED_CAST")
    val binding: ViewBindingType
        get() = _binding as ViewBindingType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false so the root is not attached here; the fragment framework adds the returned
        // view to container itself.
        _binding = bindingInflater(
            inflater,
            container,
            false
        )
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
