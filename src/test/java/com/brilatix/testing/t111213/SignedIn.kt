package com.brilatix.testing.t111213

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.app.HqoApplication
import com.brilatix.app.di.AppComponent
import com.brilatix.backend.Backend
import com.brilatix.core.data.repository.Status
import com.brilatix.testing.TestBackend
import com.brilatix.testing.waitUntil
import org.robolectric.RuntimeEnvironment

/** The app's own graph. */
val app: AppComponent get() = (RuntimeEnvironment.getApplication() as HqoApplication).component

/**
 * Signs Jane in the way the app keeps it (the token in the app's TokenProvider) and lets the app load
 * her profile and buildings through its own repositories, as the main screen does after sign-in.
 */
fun signedIn(email: String = "jane@example.com"): Backend {
    val backend = TestBackend.fresh()
    app.tokenProvider().setToken(backend.issueToken(email))
    var user = false
    var buildings = false
    app.userInfoRepository().loadUserInfo().subscribe({ if (it.status == Status.SUCCESS) user = true }, {})
    app.buildingsPublicRepository().loadBuildings().subscribe({ if (it.status == Status.SUCCESS) buildings = true }, {})
    waitUntil { user && buildings }
    return backend
}

/** Lays out a RecyclerView at a phone's size so its rows are bound. */
fun RecyclerView.laidOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}
