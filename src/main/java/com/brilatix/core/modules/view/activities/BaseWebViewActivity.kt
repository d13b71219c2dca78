/*
 * Same setup as the content base but built on the web-view layout binding. It keeps the inherited
 * default of not being full screen, and its progress calls go to that layout's overlay.
 */
package com.brilatix.core.modules.view.activities

import android.os.Bundle
import androidx.core.view.isVisible
import com.brilatix.core.R
import com.brilatix.core.databinding.ActivityBaseWebViewBinding

abstract class BaseWebViewActivity : BaseActivity() {

    override val fragmentContainerId = R.id.fragments_container

    private lateinit var binding: ActivityBaseWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding exists only from this point on, so showActivityProgress must not run before
        // onCreate.
        binding = ActivityBaseWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showActivityProgress(show: Boolean, consumer: Any?) {
        binding.fullScreenProgress.changeProgressVisibility(show, consumer)
    }

    /**
     * This is true whenever the overlay is visible, including after a show made with no consumer.
     */
    override fun isActivityProgressShown(): Boolean = binding.fullScreenProgress.isVisible
}
