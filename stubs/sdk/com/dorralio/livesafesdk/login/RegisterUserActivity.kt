// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.login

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
import com.dorralio.livesafesdk.base.Fone
import com.dorralio.livesafesdk.base.ZensaRixSDK
import com.dorralio.livesafesdk.base.ZensaRixUser

/**
 * Registers the user with the SDK (name, email, phone), kept in memory. Finishes with RESULT_OK
 * once a user is registered (at once if one already is) and RESULT_CANCELED on back or when the
 * SDK was not created.
 */
class RegisterUserActivity : Activity() {

    private lateinit var firstName: EditText
    private lateinit var lastName: EditText
    private lateinit var email: EditText
    private lateinit var phone: EditText
    private lateinit var error: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdk = try {
            ZensaRixSDK.getInstance()
        } catch (e: IllegalStateException) {
            null
        }
        if (sdk == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        if (sdk.user != null) {
            setResult(RESULT_OK)
            finish()
            return
        }
        setContentView(buildForm())
    }

    private fun buildForm(): ScrollView {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val form = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        form.addView(TextView(this).apply { text = "Register" ; textSize = 20f })
        firstName = field(form, "First name", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        lastName = field(form, "Last name", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        email = field(form, "Email", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        phone = field(form, "Phone", InputType.TYPE_CLASS_PHONE)
        error = TextView(this)
        form.addView(error)
        form.addView(Button(this).apply {
            text = "Register"
            setOnClickListener { register() }
        })
        return ScrollView(this).apply {
            addView(form, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun field(form: LinearLayout, hint: String, type: Int): EditText =
        EditText(this).apply {
            this.hint = hint
            inputType = type
            form.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    private fun register() {
        val phoneText = phone.text.toString().trim()
        val fone = if (phoneText.startsWith("+")) Fone("", phoneText) else Fone(numberString = phoneText)
        when {
            firstName.text.isBlank() || lastName.text.isBlank() -> error.text = "Enter your name"
            !android.util.Patterns.EMAIL_ADDRESS.matcher(email.text.toString().trim()).matches() ->
                error.text = "Enter a valid email"
            !fone.isValid -> error.text = "Enter a valid phone number"
            else -> {
                ZensaRixSDK.getInstance().registerUser(
                    ZensaRixUser(
                        firstName.text.toString().trim(),
                        lastName.text.toString().trim(),
                        email.text.toString().trim(),
                        fone
                    )
                )
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {
        /** Intent for this screen; without a context it has no target. */
        @JvmStatic
        fun createIntent(context: Context?): Intent =
            if (context != null) Intent(context, RegisterUserActivity::class.java) else Intent()
    }
}
