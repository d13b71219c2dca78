/*
 * Drives MainActivity the way a user would. It waits past the splash screen, and can type the
 * e-mail and then the password into each screen's input field and Next button. It then lets the
 * main looper run, prints the visible texts and renders the decor view into a PNG. screen() reads
 * whichever fragment currently occupies fragments_container, and every wait polls it.
 */
package com.brilatix.launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.brilatix.R
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.splash.view.SplashFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.visibleTexts
import com.brilatix.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app, not a test: the backend stand-in on localhost:8089, then the app under Robolectric through its
 * real Application and launcher activity. It prints what the resumed screen shows and saves a screenshot to
 * target/screen.png. With -Demail=... -Dpassword=... it signs in from the sign-in screen first.
 * Run: mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Demail=jane@example.com -Dpassword=Password1!]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    /**
     * Null until the first fragment transaction has run.
     */
    private fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragments_container)

    private fun MainActivity.submit(text: String) {
        // Expects the current screen's view to have both input_field and next; the !! throws if
        // either is missing, ending the run.
        val view = screen()!!.requireView()
        view.findViewById<EditText>(R.id.input_field)!!.setText(text)
        view.findViewById<View>(R.id.next)!!.performClick()
    }

    /** Lets the screen finish what it started loading. */
    private fun settle(millis: Long) {
        // Runs for a fixed wall-clock time rather than until idle, since background threads can
        // post new work after the looper empties; each idle() runs whatever is queued, and the
        // sleep gives those threads time to deliver.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun launch() {
        TestBackend.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Allows up to 30 seconds for the splash fragment to be replaced by whatever screen comes
        // next.
        waitUntil(30000) { activity.screen() != null && activity.screen() !is SplashFragment }

        val email = System.getProperty("email")
        val password = System.getProperty("password")
        // Sign-in is tried only when both properties are set and non-empty; otherwise the output
        // shows the first screen after splash.
        if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
            activity.submit(email)
            // The password screen is filled through the same submit helper, so it must use the
            // same input_field and next ids.
            waitUntil { activity.screen() is PasswordFragment }
            activity.submit(password)
            // The wait ends only once the screen is neither the password screen nor splash.
            waitUntil(30000) { activity.screen() !is PasswordFragment && activity.screen() !is SplashFragment }
        }
        settle(2000)

        println("Screen: ${activity.screen()?.javaClass?.simpleName}")
        activity.visibleTexts().forEach { println("  $it") }

        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; native graphics mode makes draw produce
        // real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory; the target folder is created if missing.
        val file = File("target/screen.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
