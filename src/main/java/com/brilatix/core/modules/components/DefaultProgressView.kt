/*
 * Shows a progress overlay and keeps it up while any registered consumer still wants it. Show
 * calls add the consumer to a synchronized set and make the view visible. Hide calls remove the
 * consumer and hide the view only once the set is empty. A hide with no consumer clears the set
 * and hides the view at once.
 */
package com.brilatix.core.modules.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.brilatix.core.R
import com.brilatix.core.utils.extensions.setVisible
import timber.log.Timber
import java.util.Collections
import java.util.HashSet

class DefaultProgressView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0,
                                                    defStyleRes: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val consumersList = Collections.synchronizedSet(HashSet<Any>())

    init {
        inflate(context, R.layout.view_default_progress_view, this)

        // Being clickable and focusable lets the overlay take touches and focus itself.
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun changeProgressVisibility(show: Boolean, consumer: Any? = null) {
        Timber.d("changeProgressVisibility(show: $show, consumer: $consumer), consumersList: $consumersList")
        when {
            show -> showProgress(consumer)
            !show -> hideProgress(consumer)
        }
    }

    private fun showProgress(consumer: Any?) {
        // A null consumer shows the overlay without being tracked.
        consumer?.let { consumersList.add(consumer) }
        setVisible(true)
    }

    private fun hideProgress(consumer: Any?) {
        consumer?.let {
            consumersList.remove(consumer)
            // Example: A and B show, and A hides, leaving {B}, so the overlay stays up; when B
            // hides the set is empty and it goes.
            if (consumersList.isEmpty()) {
                setVisible(false)
            }
        } ?: run {
            // A null consumer forces the overlay off whatever consumers are still pending.
            consumersList.clear()
            setVisible(false)
        }
    }
}
