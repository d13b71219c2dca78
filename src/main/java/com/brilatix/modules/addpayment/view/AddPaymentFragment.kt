/*
 * Collects a new payment card in a native form and hands the presenter a PaymentEntity that
 * carries only the card's identifying details. On save, handleSaveClick reads every field and
 * checks it: isCardNumberValid for the number, parseExpiration for the expiry, a regex for the
 * security code, and non-empty tests for the rest. It then shows a warning under each failing
 * field plus one general error, and stops unless everything passes. The component is a standalone
 * Dagger component built from the application's AppComponent. The presenter replies through
 * goToPayments, which leaves by back navigation or by closing the activity.
 */
package com.brilatix.modules.addpayment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentAddPaymentBinding
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.modules.addpayment.di.AddPaymentComponent
import com.brilatix.modules.addpayment.di.DaggerAddPaymentComponent
import com.brilatix.modules.addpayment.presenter.AddPaymentPresenter
import com.brilatix.utils.extensions.getCornerDrawable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Native form for a new payment card. Only what identifies the card is kept (brand, last four
 * digits, expiry, holder, country and zip); the full number and the security code are checked here
 * and never stored.
 */
class AddPaymentFragment :
    BaseToolbarFragment<AddPaymentPresenter, AddPaymentContract.View, FragmentAddPaymentBinding>(),
    AddPaymentContract.View {

    companion object {
        /**
         * Bounds on the digit count, taken after every non-digit has been removed.
         */
        private const val CARD_NUMBER_MIN_LENGTH = 12
        private const val CARD_NUMBER_MAX_LENGTH = 19
        private const val LAST_FOUR = 4
        /**
         * Added to the two-digit year, so the digits 29 become 2029.
         */
        private const val CENTURY = 2000
        /**
         * Exactly two digits, a slash, and two digits; 1/29 and 01/2029 do not match.
         */
        private val EXPIRATION = Regex("^(\\d{2})/(\\d{2})$")
        /**
         * Three or four digits and nothing else; surrounding spaces are trimmed before the match.
         */
        private val SECURITY_CODE = Regex("^\\d{3,4}$")

        fun newInstance(): AddPaymentFragment = AddPaymentFragment()
    }

    /**
     * ISO code to display name, sorted by name; the spinner shows a prompt at position 0 before
     * them.
     */
    private val countries: List<Pair<String, String>> by lazy {
        // Names come from the device's default locale, so both the shown names and their sort
        // order follow the device language.
        Locale.getISOCountries()
            .map { code -> code to Locale("", code).displayCountry }
            .sortedBy { it.second }
    }

    /**
     * Needs an attached fragment: a null activity makes the cast to HqoApplication throw.
     */
    private val component: AddPaymentComponent by lazy {
        DaggerAddPaymentComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddPaymentBinding =
        FragmentAddPaymentBinding::inflate

    override fun getToolbarId(): Int = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): AddPaymentContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.previousScreenName.text = getString(R.string.add_payment_previous_screen)
        binding.title.text = getString(R.string.add_card_screen_add_new_card)

        // The prompt sits at position 0, so spinner position p maps to countries[p - 1].
        val names = listOf(getString(R.string.add_payment_select_country)) + countries.map { it.second }
        binding.spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, names).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // The device's country is offered first; the prompt stays selected when it is not listed.
        val deviceCountry = countries.indexOfFirst { it.first == Locale.getDefault().country }
        // indexOfFirst returns -1 when there is no match, so the selection becomes 0, the prompt;
        // a match at index 5 selects position 6.
        binding.spinner.setSelection(deviceCountry + 1)

        binding.save.setOnClickListener { handleSaveClick() }
    }

    override fun applyFonts() = with(binding) {
        fontsProvider.bodyBoldFont.applyToViews(title, saveCard)
        fontsProvider.bodyFont.applyToViews(
            previousScreenName, nameCardTitle, nameCard, cardNumTitle, cardNum, cardNumWarnMessage,
            expDateTitle, exp, expWarnText, csvTitle, csv, csvWarnText, countryTitle, countryWarnText,
            zipTitle, zip, zipWarnText, error
        )
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(
            binding.title, binding.nameCardTitle, binding.cardNumTitle, binding.expDateTitle,
            binding.csvTitle, binding.countryTitle, binding.zipTitle
        )
        binding.save.background = getCornerDrawable(requireContext(), R.dimen.default_corners_radius, primaryColor)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The presenter loads no localized texts; the labels come from the resources.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) = Unit

    /**
     * Back to the payments list: the previous screen when this one was pushed on it, else the
     * activity closes.
     */
    override fun goToPayments() {
        if (!handleBackButtonClick()) {
            requireActivity().finish()
        }
    }

    /**
     * Validates every field before building anything, so the presenter only ever receives a fully
     * checked entity from here.
     */
    private fun handleSaveClick() {
        val name = binding.nameCard.text.toString().trim()
        // Keeps only digits, so a number typed with spaces or dashes still passes, and any letters
        // are dropped rather than rejected.
        val number = binding.cardNum.text.toString().filter { it.isDigit() }
        val expiration = parseExpiration(binding.exp.text.toString().trim())
        val securityCode = binding.csv.text.toString().trim()
        // Position 0 means the prompt is still selected.
        val countryPosition = binding.spinner.selectedItemPosition
        val zip = binding.zip.text.toString().trim()

        val numberValid = isCardNumberValid(number)
        val securityCodeValid = SECURITY_CODE.matches(securityCode)
        val countryValid = countryPosition > 0
        val zipValid = zip.isNotEmpty()

        // All warnings are recomputed on every click, so a field the user has fixed loses its
        // warning on the next save.
        showWarning(binding.cardNumWarn, binding.cardNumWarnMessage, R.string.add_payment_warn_card_number, !numberValid)
        showWarning(binding.expWarn, binding.expWarnText, R.string.add_payment_warn_expiration, expiration == null)
        showWarning(binding.csvWarn, binding.csvWarnText, R.string.add_payment_warn_security_code, !securityCodeValid)
        // The country warning has no separate group view; its text view is shown and hidden
        // directly.
        binding.countryWarnText.text = getString(R.string.add_payment_warn_country)
        binding.countryWarnText.setVisible(!countryValid)
        showWarning(binding.zipWarn, binding.zipWarnText, R.string.add_payment_warn_zip, !zipValid)

        // The name has no warning of its own, so an empty name shows only the general error.
        val allValid = name.isNotEmpty() && numberValid && expiration != null && securityCodeValid && countryValid && zipValid
        binding.error.text = getString(R.string.add_payment_error_fields)
        binding.error.setVisible(!allValid)
        // Checking expiration again lets Kotlin smart-cast it to non-null for the entity below.
        if (!allValid || expiration == null) {
            return
        }

        // Subtracting one skips the prompt; countryValid guarantees the position is at least 1.
        val country = countries[countryPosition - 1].first
        // Formatted in UTC with a literal Z, so the device's local time is converted before it is
        // stored.
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())
        // The id is the clock in milliseconds. Fields the form does not collect, such as address
        // lines, gateway ids and tokens, stay null.
        presenter.addNewPayment(
            PaymentEntity(
                id = System.currentTimeMillis(),
                userId = null,
                paymentMethodType = getString(R.string.add_payment_card_type),
                paymentMethodStripeSourceId = null,
                paymentMethodTokenizationMethod = null,
                paymentMethodName = name,
                paymentMethodAddressCity = null,
                paymentMethodAddressCountry = country,
                paymentMethodAddressLine1 = null,
                paymentMethodAddressLine2 = null,
                paymentMethodAddressState = null,
                paymentMethodAddressZip = zip,
                paymentMethodCountry = country,
                cardBrand = getCardBrand(number),
                cardCvcCheck = null,
                cardLastFour = number.takeLast(LAST_FOUR),
                cardExpMonth = expiration.first.toString(),
                cardExpYear = expiration.second.toString(),
                cardId = null,
                paymentGatewayId = null,
                paymentToken = null,
                createdAt = now,
                updatedAt = now,
                deletedAt = null
            )
        )
    }

    /**
     * Sets the message text on every call, then shows or hides the group view.
     */
    private fun showWarning(group: View, message: TextView, textRes: Int, show: Boolean) {
        message.text = getString(textRes)
        group.setVisible(show)
    }

    /**
     * Length 12 to 19 and the Luhn checksum.
     */
    private fun isCardNumberValid(number: String): Boolean {
        // Example: 11 or 20 digits fail here before any checksum work is done.
        if (number.length !in CARD_NUMBER_MIN_LENGTH..CARD_NUMBER_MAX_LENGTH) {
            return false
        }
        // Walks the digits from the right and doubles every second one, taking 9 off any result
        // above 9. Example: for 4111111111111111 the doubled digits give 7 × 2 + 8 = 22 and the
        // rest give 8, so the sum is 30 and the number passes.
        val sum = number.reversed().mapIndexed { index, char ->
            val digit = char - '0'
            if (index % 2 == 1) {
                (digit * 2).let { if (it > 9) it - 9 else it }
            } else {
                digit
            }
        }.sum()
        return sum % 10 == 0
    }

    /**
     * MM/YY to (month, four-digit year); null when malformed or the month has already ended.
     */
    private fun parseExpiration(text: String): Pair<Int, Int>? {
        val match = EXPIRATION.matchEntire(text) ?: return null
        // Example: for 07/29, month is 7 and year is 2029.
        val month = match.groupValues[1].toInt()
        val year = CENTURY + match.groupValues[2].toInt()
        // Rejects 00 and 13 to 99, which the regex lets through.
        if (month !in 1..12) {
            return null
        }
        val today = Calendar.getInstance()
        val currentYear = today[Calendar.YEAR]
        // Calendar months count from 0, hence the +1.
        val currentMonth = today[Calendar.MONTH] + 1
        // A card stays valid through its whole expiry month: when the current month is 5, an
        // expiry month of 05 in the current year passes and 04 fails.
        return if (year > currentYear || (year == currentYear && month >= currentMonth)) month to year else null
    }

    private fun getCardBrand(number: String): String {
        // Only called after isCardNumberValid has passed, so the number has at least 12 digits and
        // both prefixes parse.
        val firstTwo = number.take(2).toInt()
        val firstFour = number.take(4).toInt()
        // The first match wins, checked in this order. Example: a number starting 2221 is
        // Mastercard, one starting 37 is American Express, one starting 6011 is Discover, and any
        // other prefix gives "Card".
        return when {
            number.startsWith("4") -> "Visa"
            firstTwo in 51..55 || firstFour in 2221..2720 -> "Mastercard"
            firstTwo == 34 || firstTwo == 37 -> "American Express"
            number.startsWith("6011") || number.startsWith("65") -> "Discover"
            else -> "Card"
        }
    }
}
