/*
 * Shows the splash background and bottom logo, and caches each shown bitmap in internal storage so
 * a later launch without arguments can reuse it. onViewCreated takes the background from the
 * arguments or from that cache, then hands isFirstLoad, needLoadTheme and deeplinkParams to the
 * presenter. The contract callbacks then apply the theme images, play the logo GIF and hand the
 * current backgroundBitmap and shared-element views back to the presenter. animateBottomLogo fades
 * and resizes the logo and calls presenter.handleAnimationEnd when the set ends.
 */
package com.brilatix.modules.splash.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.deleteFileFromInternalStorage
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.saveBitmapToInternalStorage
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSplashBinding
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.splash.base.view.BaseSplashFragment
import com.brilatix.modules.splash.contract.SplashContract
import com.brilatix.modules.splash.di.DaggerSplashComponent
import com.brilatix.modules.splash.di.SplashComponent
import com.brilatix.modules.splash.presenter.SplashPresenter
import com.brilatix.utils.themeprovider.ThemeProviderFactory

class SplashFragment : BaseSplashFragment<SplashPresenter, SplashContract.View, FragmentSplashBinding>(), SplashContract.View {

    companion object {
        /**
         * Argument key for the first-launch flag; a missing key reads as false.
         */
        const val FIRST_LOAD = "isFirstLoad"
        /**
         * Fraction of the total duration used as the resize start delay, for example 900 ms gives
         * 297 ms.
         */
        private const val ONE_THIRD_MULTIPLIER = 0.33F
        /**
         * Passed to GifDrawable.setLoopCount, so the GIF plays once before its end callback hides
         * gifLayout.
         */
        private const val LOOP_COUNT = 1

        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    /**
     * Lazy, so the application is read only on first injection; the cast throws if there is no
     * activity or its application is not HqoApplication.
     */
    private val component: SplashComponent by lazy {
        DaggerSplashComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    private var isFirstLoad: Boolean = false
    private var deeplinkParams: String? = null
    private var backgroundBitmap: Bitmap? = null
    private var bottomLogoBitmap: Bitmap? = null
    /**
     * True only after checkSavedImage ran, which tells the presenter that no background came in
     * the arguments.
     */
    private var needLoadTheme = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding =
        FragmentSplashBinding::inflate

    // Falls back to the background image cached by a previous launch
    private fun checkSavedImage(view: View?) {
        // Set even when nothing is cached, so the presenter is still told to load the theme.
        needLoadTheme = true
        val savedImage = requireContext().getBitmapFromInternalStorage(BACKGROUND_IMAGE_FILE_NAME)
        if (savedImage != null) {
            view?.findViewById<ImageView>(R.id.splash_bg_image)
                ?.let { setSplashBackground(it, savedImage) }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three paths: a bundled background is shown, a bundle without one falls back to the
        // cache, and no bundle at all also falls back to the cache.
        arguments?.let { args ->
            args.getParcelable<Bitmap>("backroundBitmap")?.let { bitmap ->
                view.findViewById<ImageView>(R.id.splash_bg_image)?.let {
                    setSplashBackground(it, bitmap)
                }
            } ?: checkSavedImage(view)
            args.getParcelable<Bitmap>("logoBitmap")?.let { bitmap ->
                setSplashBottomLogo(bitmap)
            }
            isFirstLoad = args.getBoolean(FIRST_LOAD, false)
            deeplinkParams = arguments?.getString("deeplink_params")
        } ?: checkSavedImage(view)
        // Cleared after reading, so a recreated view finds an empty bundle, takes the cache path
        // and reads isFirstLoad as false.
        arguments?.clear()
        presenter.startLoadInfoForSegmentAnalytics(isFirstLoad, needLoadTheme, deeplinkParams)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): SplashContract.View = this

    /**
     * Hides the progress bar, then fades the logo in while it resizes.
     */
    override fun animateBottomLogo(animDuration: Long, sharedElements: Map<View, String>, bundle: Bundle) {
        binding?.progressBar?.visibility = View.GONE

        val animatorSet = AnimatorSet()
        animatorSet.duration = animDuration
        animatorSet.interpolator = LinearInterpolator()
        // The resize set keeps its own start delay, so the resize begins after the fade has
        // started.
        animatorSet.playTogether(getAppLogoAlphaAnimator(animDuration), getAppLogoSizeAnimator(animDuration))
        animatorSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The logo is made visible only once the animation starts, so it never appears at
                // full size before fading in.
                binding?.splashBottomLogo?.setVisible(true)
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animatorSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // Android calls onAnimationEnd after a cancel as well, so the presenter gets
                // control in either case.
                presenter.handleAnimationEnd(sharedElements, bundle)
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animatorSet.start()
    }

    override fun startLogoAnimation(logoUrl: String?) {
        binding?.gifLayout?.visibility = View.VISIBLE
        // Glide loads the GIF into binding.logo; the binding!! throws if the view is already gone
        // when this is called.
        Glide.with(requireActivity())
            .asGif()
            .load(logoUrl)
            .addListener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                    // Returning true marks the failure as handled, so Glide does not pass it to
                    // the target and gifLayout stays visible.
                    return true
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.setLoopCount(LOOP_COUNT)
                    resource?.registerAnimationCallback(
                        object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                                binding?.gifLayout?.visibility = View.GONE
                            }
                        }
                    )
                    // False lets Glide still set the drawable on the logo view.
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding!!.logo)
    }

    /**
     * Uses the theme header image, or the bundled default background when there is no theme or no
     * URL, and loads the theme logo.
     */
    override fun setDefaultThemeWithBuilding(theme: ThemeEntity?, primaryColor: Int) {
        theme?.let { themeEntity ->
            themeEntity.homeHeaderImageUrl?.runNotEmpty { url ->
                requireContext().loadImageAsBitmap(resources.getString(R.string.default_image_url_builder, url),
                    {},
                    { bitmap -> if (view != null) setSplashBackground(binding!!.splashBgImage, bitmap) },
                    {})
            } ?: setSplashBackground(binding!!.splashBgImage, BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg))

            // A null bitmap from the factory removes the cached logo file.
            ThemeProviderFactory(requireContext(), themeEntity).getLogoBitmap { bitmap ->
                setSplashBottomLogo(bitmap)
            }
        } ?: setSplashBackground(binding!!.splashBgImage, BitmapFactory.decodeResource(resources, R.drawable.ic_default_app_bg))
    }

    override fun onStartLoaded() {
        // backgroundBitmap may be null if no background was shown yet; the map pairs views with
        // transition names for the shared-element transition.
        presenter.loadContent(
            backgroundBitmap,
            mapOf(
                binding!!.splashBottomLogo to getString(R.string.transition_app_logo),
                binding!!.splashBgImage to getString(R.string.transition_screen_background)
            ),
            deeplinkParams
        )
    }

    /**
     * Every background shown, including the bundled default, overwrites the cached file, so the
     * next launch reuses the most recent one.
     */
    internal fun setSplashBackground(image: ImageView?, bitmap: Bitmap) {
        image?.setImageBitmap(bitmap)
        backgroundBitmap = bitmap
        requireContext().saveBitmapToInternalStorage(bitmap, BACKGROUND_IMAGE_FILE_NAME)
    }

    /**
     * A null logo clears the view and deletes the cached logo file, so an outdated logo is not
     * reused.
     */
    private fun setSplashBottomLogo(bitmap: Bitmap?) {
        // The logo may arrive after the splash has gone.
        view ?: return
        binding?.splashBottomLogo?.setImageBitmap(bitmap)
        bottomLogoBitmap = bitmap
        if (bitmap != null)
            requireContext().saveBitmapToInternalStorage(bitmap, LOGO_IMAGE_FILE_NAME)
        else
            requireContext().deleteFileFromInternalStorage(LOGO_IMAGE_FILE_NAME)
    }

    private fun getAppLogoAlphaAnimator(totalDuration: Long): Animator {
        // Fades from transparent to opaque over the set's duration.
        return ValueAnimator.ofFloat(0f, 1f).also { animator ->
            animator.addUpdateListener { animation ->
                binding?.splashBottomLogo?.alpha = animation.animatedValue as Float
                binding?.splashBottomLogo?.requestLayout()
            }
        }
    }

    private fun getAppLogoSizeAnimator(totalDuration: Long): Animator {
        // Width moves from the splash size to the home size, and height is written on every frame,
        // so the logo ends at the home layout size.
        val widthAnimator = ValueAnimator.ofInt(
            resources.getDimensionPixelSize(R.dimen.splash_building_logo_width),
            resources.getDimensionPixelSize(R.dimen.splash_building_logo_home_width)
        ).also { animator ->
            animator.addUpdateListener { animation ->
                binding?.splashBottomLogo?.layoutParams?.width = animation.animatedValue as Int
                binding?.splashBottomLogo?.requestLayout()
            }
        }
        val heightAnimator = ValueAnimator.ofInt(
            resources.getDimensionPixelSize(R.dimen.splash_building_logo_height),
            resources.getDimensionPixelSize(R.dimen.splash_building_logo_height)
        ).also { animator ->
            animator.addUpdateListener { animation ->
                binding?.splashBottomLogo?.layoutParams?.height = animation.animatedValue as Int
                binding?.splashBottomLogo?.requestLayout()
            }
        }
        return AnimatorSet().also { set ->
            set.startDelay = (totalDuration * ONE_THIRD_MULTIPLIER).toLong()
            set.playTogether(widthAnimator, heightAnimator)
        }
    }
}
