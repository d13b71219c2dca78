// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.tip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.text.DateFormat

/**
 * Shows one of the user's tips: its type, when it was made, and its description. Finishes at once
 * when it was given no tip.
 */
class TipDetailsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val tip = intent.getSerializableExtra(EXTRA_TIP) as? Tip
        if (tip == null) {
            finish()
            return
        }
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply { text = tip.type.name; textSize = 20f })
        content.addView(TextView(this).apply {
            text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(tip.dateCreated)
        })
        content.addView(TextView(this).apply {
            text = tip.description
            setPadding(0, padding, 0, 0)
        })
        setContentView(ScrollView(this).apply {
            addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }

    companion object {
        private const val EXTRA_TIP = "tip"

        /** Intent for this screen showing this tip. */
        @JvmStatic
        fun createIntent(context: Context, tip: Tip): Intent =
            Intent(context, TipDetailsActivity::class.java).putExtra(EXTRA_TIP, tip)
    }
}
