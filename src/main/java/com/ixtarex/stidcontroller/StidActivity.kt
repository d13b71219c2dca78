/*
 * A screen that shows the activity_main layout and is opened through a companion helper.
 */
package com.ixtarex.stidcontroller

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class StidActivity : AppCompatActivity(R.layout.activity_main) {

    companion object {
        fun navigate(activity: Activity?) {
            // A null activity makes this a no-op.
            activity?.apply { startActivity(Intent(this, StidActivity::class.java)) }
        }
    }
}
