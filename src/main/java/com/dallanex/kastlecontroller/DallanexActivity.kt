/*
 * Shows the activity_dallanex layout in a screen that other activities open through the companion
 * navigate call.
 */
package com.dallanex.kastlecontroller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DallanexActivity : AppCompatActivity() {
    companion object {
        fun navigate(fromActivity: Activity?) {
            // A null caller makes this call do nothing, so no activity is started.
            fromActivity?.run { startActivity(Intent(this, DallanexActivity::class.java)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dallanex)
    }
}
