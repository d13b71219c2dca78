/*
 * Gives tests a signed-in app with the profile loaded in one call, plus a layout helper for a
 * RecyclerView on its own.
 */
package com.brilatix.testing.signedin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.backend.Backend
import com.brilatix.testing.TestBackend
import com.brilatix.testing.loadProfile
import com.brilatix.testing.signIn

/**
 * Signs Jane in the way the app keeps it (the token in the app's TokenProvider) and lets the app load
 * her profile and buildings through its own repositories, as the main screen does after sign-in.
 */
fun signedIn(email: String = "jane@example.com"): Backend =
    TestBackend.fresh().also { it.signIn(email); loadProfile() }

/** Lays out a RecyclerView at a phone's size so its rows are bound. */
fun RecyclerView.laidOut(): RecyclerView = apply {
    // The height is AT_MOST 4000 px, so the list can grow past a screen's height and bind more
    // rows than a screen-sized layout would.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}
