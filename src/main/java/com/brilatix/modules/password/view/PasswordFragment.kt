/*
 * Shows the password step of sign-in for an email taken from the fragment arguments, sends user
 * actions to the presenter and renders what the presenter reports. The lazily built Dagger
 * component injects the presenter, and the overrides give BaseToolbarFragment its fonts, colours,
 * localization keys and theme handling. Once the view exists, setListeners wires the buttons, the
 * text watcher, the show/hide toggle and keyboard submit. Loading and error state live in the
 * views. The localized texts are kept in localizedStrings, which the show/hide toggle reads back
 * to decide which way to switch.
 */
package com.brilatix.modules.password.view

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat

import com.google.android.material.textfield.TextInputLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setHintSpannableString
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentPasswordBinding
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.di.DaggerPasswordComponent
import com.brilatix.modules.password.di.PasswordComponent
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.utils.TextWatcherAdapter
import com.brilatix.utils.extensions.getCornerDrawable
import com.brilatix.utils.extensions.loadThemeImagesForSplash

class PasswordFragment : BaseToolbarFragment<PasswordPresenter, PasswordContract.View, FragmentPasswordBinding>(), PasswordContract.View {

    /**
     * Built on first use. It needs an attached activity whose application is HqoApplication,
     * otherwise the cast throws.
     */
    private val component: PasswordComponent by lazy {
        DaggerPasswordComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun getToolbarId(): Int = R.id.toolbar

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, attachToRoot: Boolean) -> FragmentPasswordBinding =
        FragmentPasswordBinding::inflate

    /**
     * Falls back to an empty string when the argument is missing, for example if the fragment was
     * not made by getInstance. That empty value still reaches the presenter.
     */
    private val email: String
        get() = arguments?.getString(EMAIL_AUTH) ?: ""

    /**
     * Stays null until setLocalization runs. togglePasswordInput compares the toggle label against
     * entries in this map.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun getViewForBind(): PasswordContract.View = this

    /**
     * setLocalization reads these same keys. auth_show and auth_hide also drive the show/hide
     * toggle, so removing them breaks its switching.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "Cancel",
            "auth_Welcome_back",
            "login_Password",
            "auth_tap_to_type_password",
            "error_invalid_user",
            "login_Lets_go",
            "login_Forgot_Password",
            "auth_show",
            "auth_hide"
        )

    companion object {
        const val EMAIL_AUTH = "EMAIL_AUTH"

        fun getInstance(email: String): PasswordFragment {
            val passwordFragment =
                PasswordFragment()
            // Stored under EMAIL_AUTH so the email getter can read it back, also after the system
            // recreates the fragment from its arguments.
            passwordFragment.arguments = bundleOf(EMAIL_AUTH to email)

            return passwordFragment
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            // Sets the top padding to the status bar height so toolbar content sits below the
            // status bar, and keeps the other paddings.
            val statusBarHeight = requireContext().getStatusBarHeight()
            setPaddingRelative(paddingStart, statusBarHeight, paddingEnd, paddingBottom)
        }

        setListeners()
    }

    override fun applyFonts() {
        binding.apply {
            fontsProvider.titleFont.applyToViews(passwordHeadline)
            fontsProvider.headerFont.applyToViews(cancel)
            fontsProvider.bodyFont.applyToViews(
                passwordTitle,
                inputField,
                error,
                next,
                forgotPasswordBtn,
                passwordToggleButton
            )
        }
    }

    override fun applyColors() {
        val defaultTextColor = colorsProvider.defaultTextColor

        binding.apply {
            defaultTextColor.setColorToViews(passwordToggleButton, cancel, forgotPasswordBtn)
            ViewCompat.setBackgroundTintList(nextLayout, ColorStateList.valueOf(this@PasswordFragment.primaryColor))
        }

        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    private fun setListeners() {
        binding.apply {
            // buttons
            next.let { nextButton ->
                val stateListDrawable = StateListDrawable().apply {
                    // StateListDrawable uses the first state that matches. A disabled button
                    // therefore shows the inactive colour and an enabled one the theme's primary
                    // colour, both with the default corner radius.
                    addState(
                        intArrayOf(-android.R.attr.state_enabled),
                        getCornerDrawable(
                            requireContext(),
                            R.dimen.default_corners_radius,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.signin_next_button_inactive
                            )
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_enabled),
                        getCornerDrawable(
                            requireContext(),
                            R.dimen.default_corners_radius,
                            this@PasswordFragment.primaryColor
                        )
                    )
                }
                nextButton.background = stateListDrawable
                nextButton.setOnClickListener {
                    // Sends the raw field text without trimming.
                    presenter.handleNextClick(email, inputField.text.toString())
                }
            }
            forgotPasswordBtn.setOnClickListener {
                presenter.handleForgotPasswordClick(email)
            }

            cancel.setOnClickListener {
                presenter.handleCancelClick()
            }

            // input field
            inputField.addTextChangedListener(object : TextWatcherAdapter {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    super.beforeTextChanged(s, start, count, after)
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                }

                override fun afterTextChanged(s: Editable) {
                    // Blank text, such as only spaces, keeps Next disabled. Every edit also hides
                    // an error that is showing.
                    binding.next.isEnabled = !s.isBlank()
                    resetError()
                }
            })

            // show/hide password
            passwordToggleButton?.setOnClickListener {
                // The clicked view is cast to TextView because its label is where the toggle state
                // is read from.
                togglePasswordInput(it as TextView, inputField, passwordInputLayout)
            }
            // submit

            inputField.onSubmit(EditorInfo.IME_ACTION_DONE) {
                // Keyboard Done submits only when Next is enabled, so a blank password is not sent
                // from the keyboard either.
                if (next.isEnabled) {
                    presenter.handleNextClick(email, inputField.text.toString())
                }
            }
        }
    }

    private fun togglePasswordInput(
        textView: TextView,
        editText: EditText,
        textInputLayout: TextInputLayout
    ) {
        textInputLayout.setEndIconOnClickListener { }
        // The selection is saved here and restored after the transformation method is swapped, so
        // the cursor stays where it was.
        val start = editText.selectionStart
        val end = editText.selectionEnd

        val text = textView.text.toString()
        // The label holds the state: showing auth_show means the password is masked, so a click
        // reveals it. Any other label takes the masking branch, including before localization
        // arrives, when the lookup gives null and the label is set to empty.
        if (text == localizedStrings?.get("auth_show")) {
            textView.text = localizedStrings?.get("auth_hide")
            editText.transformationMethod = null
        } else {
            textView.text = localizedStrings?.get("auth_show")
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        editText.setSelection(start, end)
    }

    /**
     * With a theme, the splash opens only once loadThemeImagesForSplash calls back with the
     * bitmaps. With no theme it opens at once with no bitmaps.
     */
    override fun loadThemeImages(themeEntity: ThemeEntity?) {
        themeEntity?.run {
            loadThemeImagesForSplash(requireContext()) { backBitmap, logoBitmap ->
                presenter.openSplash(backBitmap, logoBitmap)
            }
        } ?: presenter.openSplash(null, null)
    }

    override fun showLoading() {
        binding.apply {
            progressPassword.setVisible(true)
            next.visibility = View.INVISIBLE

            // Rotates the spinner from 0 to 360 degrees around its own centre, at constant speed
            // and without end, until hideLoading clears it. Next is made INVISIBLE rather than
            // GONE, so the layout keeps its space.
            progressPassword.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                duration = resources.getLong(R.integer.button_progress_animation_duration)
            })
        }
    }

    override fun hideLoading() {
        binding.apply {
            // Clearing the animation stops the endless rotation before the spinner is hidden.
            progressPassword.clearAnimation()
            progressPassword.setVisible(false)
            next.setVisible(true)
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.apply {
            cancel?.text = texts["Cancel"]
            passwordHeadline?.text =
                texts["auth_Welcome_back"]
            passwordTitle?.text =
                texts["login_Password"]
            // Unlike the other labels, the hint falls back to the bundled string resource when its
            // key is missing. The other labels become empty.
            inputField?.setHintSpannableString(
                texts["auth_tap_to_type_password"]
                    ?: getString(R.string.auth_tap_to_type_password),
                R.dimen.text_size_14
            )
            error?.text =
                texts["error_invalid_user"]
            next?.text =
                texts["login_Lets_go"]
            forgotPasswordBtn?.text =
                texts["login_Forgot_Password"]
            // Starts at auth_show, which togglePasswordInput treats as the masked state.
            passwordToggleButton?.text =
                texts["auth_show"]
        }
    }

    override fun showError() {
        // The error stays visible until the next edit of the field calls resetError. hideLoading
        // brings Next back so the user can retry.
        binding.error.setVisible(true)
        hideLoading()
    }

    private fun resetError() {
        binding.error.setVisible(false)
    }
}
