/*
 * Kotlin extensions on Android views and Context for visibility, Glide image loading, keyboard
 * control, group clicks and editor actions. Image loading either lets Glide draw straight into the
 * ImageView, with rounded corners clipped by a CustomViewOutlineProvider, or fetches a Bitmap,
 * shrinks it to fit the screen and hands it to callbacks. Both ImageView bitmap overloads go
 * through the Context version and only add placeholder handling.
 */
package com.brilatix.core.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brilatix.core.ui.components.CustomViewOutlineProvider

fun <T : View?> T.setVisible(show: Boolean = true): T = apply {
    // The receiver may be null. A null view is left alone and returned as is, so calls can still
    // be chained.
    this?.visibility = if (show) View.VISIBLE else View.GONE
}


fun ImageView.loadImage(
    url: String,
    cornersRadius: Int = 0,
    placeholderSrc: Int = 0,
    crop: Boolean = true
) {

    val requestBuilder = Glide.with(context)
        .load(url)

    if (placeholderSrc != 0) {
        requestBuilder.placeholder(placeholderSrc)
    }

    // A nonzero radius rounds both the view outline and the image, and it replaces the crop
    // choice, so crop is ignored.
    if (cornersRadius != 0) {
        this.applyDefaultOutlineProvider(CustomViewOutlineProvider.RoundedArea.DEFAULT, cornersRadius)
        requestBuilder.transform(RoundedCorners(cornersRadius))
    } else {
        requestBuilder.transform(if (crop) CenterCrop() else CenterInside())
    }

    requestBuilder.into(this)
}

fun Context.loadImageAsBitmap(
    url: String,
    onLoadStarted: (Drawable?) -> Unit,
    onImageReady: (Bitmap) -> Unit,
    onImageFailed: (Drawable?) -> Unit
) {

    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                onLoadStarted.invoke(placeholder)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val width = resource.width
                val height = resource.height
                // The bounds come from the system display metrics, not from this view or its
                // window.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                var newWidth = width
                var newHeight = height

                // Scale down proportionally so the longer side fits the screen
                if (width >= height && width > screenWidth) {
                    // In the wide case, a 2160x1080 bitmap on a screen 1080 pixels wide gives temp
                    // 2.0 and becomes 1080x540. Images that already fit keep their size.
                    val temp = width / screenWidth.toFloat()
                    newHeight = (height / temp).toInt()
                    newWidth = screenWidth
                } else if (height > width && height > screenHeight) {
                    // Tall images scale by the height ratio instead. A square image can only take
                    // the width branch.
                    val temp = height / screenHeight.toFloat()
                    newWidth = (width / temp).toInt()
                    newHeight = screenHeight
                }

                // This is called on every success, whether or not the image was scaled.
                onImageReady.invoke(Bitmap.createScaledBitmap(resource, newWidth, newHeight, true))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onImageFailed.invoke(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit

        })
}

fun ImageView.loadImageAsBitmap(
    url: String,
    placeholderSrc: Int = 0,
    onImageReady: (Bitmap) -> Unit,
    onImageFailed: (Drawable?) -> Unit
) {
    context.loadImageAsBitmap(
        url,
        { drawable ->
            if (placeholderSrc != 0) {
                // The placeholder is shown when loading starts. Glide's own placeholder drawable
                // is ignored, and a zero resource leaves the view untouched.
                this.setImageResource(placeholderSrc)
            }
        },
        onImageReady,
        onImageFailed
    )
}

fun ImageView.loadImageAsBitmap(
    url: String,
    placeholderBitmap: Bitmap? = null,
    onImageReady: (Bitmap) -> Unit,
    onImageFailed: (Drawable?) -> Unit
) {
    context.loadImageAsBitmap(
        url,
        { drawable ->
            placeholderBitmap?.let {
                // This works as in the resource overload, but with a Bitmap. A null placeholder
                // leaves the view as it is.
                this.setImageBitmap(placeholderBitmap)
            }
        },
        onImageReady,
        onImageFailed
    )
}

fun View.applyDefaultOutlineProvider(roundArea: CustomViewOutlineProvider.RoundedArea, radius: Int) {
    this.outlineProvider = CustomViewOutlineProvider(roundArea, radius)
    // Clipping has to be on, or the outline shapes only shadows and not the drawn content.
    this.clipToOutline = true
}

fun View.toTransitionPair(): Pair<View, String> = this to this.transitionName

fun View.hideKeyboard() {
    val inputManager: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(this.windowToken, 0)
}

@SuppressLint("ServiceCast")
fun View.showKeyboard() {
    val inputManager: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This is a toggle, so calling it while the keyboard is already up can hide it.
    inputManager.toggleSoftInputFromWindow(this.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
}

fun Group.addGroupOnClickListener(listener: (View) -> Unit) {
    // Every referenced view gets the same listener, which receives the clicked view. The ids are
    // looked up from the root view, so they must be in that hierarchy.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener { listener.invoke(it) }
    }
}

fun EditText.onSubmit(
    action: Int,
    func: () -> Unit
) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == action) func.invoke()

        // Every editor action is reported as consumed, even ones that don't match action, so
        // default handling such as moving focus never runs.
        true
    }
}

/**
 * True when the view is VISIBLE; setting false hides it with GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
