/*
 * Base for content screens that inflates a shared layout holding fragments_container and a
 * full-screen progress overlay. Its progress calls are passed to that overlay's consumer-counting
 * logic.
 */
package com.brilatix.core.modules.view.activities

import android.os.Bundle
import androidx.core.view.isVisible
import com.brilatix.core.R
import com.brilatix.core.databinding.ActivityBaseBinding

abstract class BaseContentActivity : BaseActivity() {

    override fun isFullScreenActivity() = false

    override val fragmentContainerId = R.id.fragments_container

    private lateinit var binding: ActivityBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set only after super.onCreate, so progress calls made before this point hit
        // an uninitialized lateinit.
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showActivityProgress(show: Boolean, consumer: Any?) {
        binding.fullScreenProgress.changeProgressVisibility(show, consumer)
    }

    /**
     * This reads only visibility, so it stays true while any consumer still holds the overlay.
     */
    override fun isActivityProgressShown(): Boolean = binding.fullScreenProgress.isVisible
}
