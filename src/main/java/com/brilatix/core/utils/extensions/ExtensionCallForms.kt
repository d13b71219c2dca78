/*
 * Gives each extension function of the package a top-level form that takes the receiver as its
 * first argument and hands every other argument straight on, so a call either way reaches the same
 * code. Only loadImageAsBitmap does work of its own, and getIfOrElse goes the other way, from
 * extension form to plain form. Varargs are spread back out with *, and default values are
 * repeated so that plain calls can leave the same arguments out. There is no shared state and no
 * required call order.
 */
package com.brilatix.core.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

/*
 * The extension functions of this package in their plain form, f(receiver, arguments), since the
 * code calls them both ways. Each one forwards to the extension of the same name.
 */

fun setColorToViews(@ColorInt color: Int, vararg views: TextView?) = color.setColorToViews(*views)

/**
 * The vararg is not the last parameter, so checkedColor can only be passed by name, as in
 * setColorToCheckedTextViews(color, a, b, checkedColor = c).
 */
fun setColorToCheckedTextViews(@ColorInt color: Int, vararg views: CheckedTextView?, @ColorInt checkedColor: Int) =
    color.setColorToCheckedTextViews(*views, checkedColor = checkedColor)

/**
 * On the JVM this form and the vararg form above both take an int, a CheckedTextView array and an
 * int, so they would clash without the distinct JVM name. From Kotlin, this form takes an existing
 * array without the caller spreading it; the * here copies it into the vararg.
 */
@JvmName("setColorToCheckedTextViewsArray")
fun setColorToCheckedTextViews(@ColorInt color: Int, views: Array<out CheckedTextView>, @ColorInt checkedColor: Int) =
    color.setColorToCheckedTextViews(*views, checkedColor = checkedColor)

fun enableBackButton(activity: AppCompatActivity, toolbar: Toolbar) = activity.enableBackButton(toolbar)

fun getFontsAwesomeIcon(context: Context, iconName: String?, @ColorInt color: Int): Drawable? =
    context.getFontsAwesomeIcon(iconName, color)

fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

fun loadStringFromAssets(context: Context, fileName: String): String? = context.loadStringFromAssets(fileName)

fun applyToViews(typeface: Typeface?, vararg textViews: TextView?) = typeface.applyToViews(*textViews)

fun applyToDialog(typeface: Typeface?, dialog: AlertDialog) = typeface.applyToDialog(dialog)

fun applyToCollapsingToolbar(fontsProvider: FontsProvider, collapsingToolbar: CollapsingToolbarLayout) =
    fontsProvider.applyToCollapsingToolbar(collapsingToolbar)

fun applyTypeface(textView: TextView, typeface: Typeface) = textView.applyTypeface(typeface)

/**
 * The result has the caller's own type T, so it can be chained without a cast, and visible
 * defaults to true, so setVisible(v) alone asks for visible.
 */
fun <T : View?> setVisible(view: T, visible: Boolean = true): T = view.setVisible(visible)

fun applyDefaultOutlineProvider(view: View, roundedArea: CustomViewOutlineProvider.RoundedArea, borderRadius: Int) =
    view.applyDefaultOutlineProvider(roundedArea, borderRadius)

fun loadImage(imageView: ImageView, imageUrl: String, radius: Int = 0, @DrawableRes placeholderId: Int = 0, crop: Boolean = true) =
    imageView.loadImage(imageUrl, radius, placeholderId, crop)

fun addGroupOnClickListener(group: Group, listener: (View) -> Unit) = group.addGroupOnClickListener(listener)

fun parseDate(value: String?, formatPattern: String): Date? = value.parseDate(formatPattern)

fun formatUIDateTZ(date: Date): String = date.formatUIDateTZ()

fun formatUITime(date: Date): String = date.formatUITime()

fun formatTimezoneName(date: Date): String = date.formatTimezoneName()

fun formatUIDateTime(date: Date): String = date.formatUIDateTime()

fun isSameDay(firstDate: Date, secondDate: Date): Boolean = firstDate.isSameDay(secondDate)

fun getTimeWithTimeZoneOffset(date: Date?): Long? = date.getTimeWithTimeZoneOffset()

fun getSelectedLanguage(sharedPreferences: SharedPreferences): Language? = sharedPreferences.getSelectedLanguage()

fun normalizeBDString(value: String?): String = value.normalizeBDString()

/**
 * There is one overload per RxJava type, each returning the type it was given, so the call can sit
 * in the middle of an operator chain.
 */
fun <T> withDefaultProgressObserver(single: Single<T>, view: BaseView?): Single<T> = single.withDefaultProgressObserver(view)

fun <T> withDefaultProgressObserver(observable: Observable<T>, view: BaseView?): Observable<T> =
    observable.withDefaultProgressObserver(view)

fun <T> withDefaultProgressObserver(flowable: Flowable<T>, view: BaseView?): Flowable<T> = flowable.withDefaultProgressObserver(view)

fun withDefaultProgressObserver(completable: Completable, view: BaseView?): Completable = completable.withDefaultProgressObserver(view)

/**
 * Loads the image as a bitmap; unlike Context.loadImageAsBitmap the bitmap is passed on unscaled
 * and a cleared load is reported too.
 */
fun loadImageAsBitmap(
    context: Context,
    url: String,
    onLoadFailed: (Drawable?) -> Unit,
    onResourceReady: (Bitmap) -> Unit,
    onResourceCleared: (Drawable?) -> Unit
) {
    // Glide.with(context) ties the request to the context's lifecycle, and asBitmap makes the
    // result a Bitmap rather than a Drawable.
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            // The transition is ignored, and the bitmap reaches the callback as soon as Glide
            // delivers it.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onResourceReady(resource)

            // Glide calls this instead of onResourceReady when the load fails, and errorDrawable
            // may be null.
            override fun onLoadFailed(errorDrawable: Drawable?) = onLoadFailed(errorDrawable)

            // Glide calls this when the target is cleared; after that the bitmap given to
            // onResourceReady must no longer be drawn or kept, since Glide may reuse it.
            override fun onLoadCleared(placeholder: Drawable?) = onResourceCleared(placeholder)
        })
}

/**
 * getIfOrElse in its extension form, condition.getIfOrElse(ifValue, elseValue).
 */
fun <T> Boolean.getIfOrElse(ifValue: T, elseValue: T): T = getIfOrElse(this, ifValue, elseValue)
