// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.tip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.dorralio.livesafesdk.base.ZensaRixSDK

/**
 * Writes and sends a tip of the given type to the selected organization. Finishes with RESULT_OK
 * once the tip is sent, and RESULT_CANCELED on back or when there is no tip type or no SDK.
 */
class SubmitTipActivity : Activity() {

    private lateinit var tipType: TipType
    private lateinit var description: EditText
    private lateinit var error: TextView
    private lateinit var send: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val type = intent.getSerializableExtra(EXTRA_TIP_TYPE) as? TipType
        val sdk = try {
            ZensaRixSDK.getInstance()
        } catch (e: IllegalStateException) {
            null
        }
        if (type == null || sdk == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        tipType = type
        setContentView(buildForm())
    }

    private fun buildForm(): ScrollView {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val form = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        form.addView(TextView(this).apply { text = tipType.name; textSize = 20f })
        description = EditText(this).apply {
            hint = "What happened?"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            minLines = 4
        }
        form.addView(description, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        error = TextView(this)
        form.addView(error)
        send = Button(this).apply {
            text = "Send"
            setOnClickListener { submit() }
        }
        form.addView(send)
        return ScrollView(this).apply {
            addView(form, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun submit() {
        val text = description.text.toString()
        if (text.isBlank()) {
            error.text = "Describe what happened"
            return
        }
        send.isEnabled = false
        ZensaRixSDK.getInstance().submitTip(tipType, text, {
            setResult(RESULT_OK)
            finish()
        }, {
            send.isEnabled = true
            error.text = it.message
        })
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_TIP_TYPE = "tip_type"

        /** Intent for this screen for a tip of this type. */
        @JvmStatic
        fun createIntent(context: Context, tipType: TipType): Intent =
            Intent(context, SubmitTipActivity::class.java).putExtra(EXTRA_TIP_TYPE, tipType)
    }
}
