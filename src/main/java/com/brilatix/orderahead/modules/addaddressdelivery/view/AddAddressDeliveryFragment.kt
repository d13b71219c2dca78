/*
 * Backs a delivery-address form whose presenter is injected through a component that the
 * application context provides. Edits to the street, city and zip fields re-run validation, which
 * shows or hides the warnings of the four required fields. The apply button runs the same check
 * with sending enabled, and only then passes the trimmed values to the presenter. A tap on the
 * country field hands the current selection to the presenter, and the picker callback stores the
 * chosen country, shows its name and revalidates. Label, hint and warning texts come from the
 * localization map returned for the listed keys.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.orderahead.databinding.FragmentAddAddressDeliveryBinding
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponentProvider
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet

class AddAddressDeliveryFragment : BaseFragment<AddAddressDeliveryPresenter, AddAddressDeliveryContract.View, FragmentAddAddressDeliveryBinding>(),
    AddAddressDeliveryContract.View, CountryPickerBottomSheet.CountryPickerListener {

    /**
     * Starts null and is set only in onCountrySelect, together with the field text. Its code, not
     * the displayed name, is submitted as the country, with an empty string when it is null.
     */
    private var selectedCountry: CountryEntity? = null

    /**
     * Built on first access, which injectDependencies triggers. requireActivity throws if the
     * fragment is not attached, and the cast fails unless the application context implements the
     * provider.
     */
    private val component: AddAddressDeliveryComponent by lazy {
        (requireActivity().applicationContext as AddAddressDeliveryComponentProvider).provideAddAddressDeliveryComponent(this)
    }

    companion object {
        fun newInstance() = AddAddressDeliveryFragment()
    }

    override fun getBindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> FragmentAddAddressDeliveryBinding)
            = FragmentAddAddressDeliveryBinding::inflate

    override fun injectDependencies() {
        // Fills the injected members such as the presenter, so it has to run before the presenter
        // is used.
        component.inject(this)
    }

    /**
     * The presenter is bound to this fragment through the contract view.
     */
    override fun getViewForBind(): AddAddressDeliveryContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners reference the binding's views, so they are attached only after the view
        // has been created.
        setListeners()
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun finish() {
       // Leaves the form the same way the close button does, by popping the parent back stack.
       parentFragmentManager.popBackStack()
    }

    override fun applyFonts() {
        binding.apply {
            // Only the title gets the title font. Every label, input and warning below gets the
            // body font, including the optional fields.
            fontsProvider.titleFont.applyToViews(title)
            fontsProvider.bodyFont.applyToViews(
                apply,
                streetAddress,
                streetAddressInputField,
                streetAddressInputWarn,
                floor,
                floorInputField,
                floorInputWarn,
                apartment,
                apartmentInputField,
                apartmentInputWarn,
                city,
                cityInputField,
                cityInputWarn,
                state,
                stateInputField,
                stateInputWarn,
                zipCode,
                zipCodeInputField,
                zipCodeInputWarn,
                country,
                countryInputField,
                countryInputWarn,
                deliveryNotes,
                deliveryNotesInputField,
                deliveryNotesInputWarn,
            )
        }
    }

    /**
     * No colors are changed for this form.
     */
    override fun applyColors() {
    }

    private fun setListeners() {
        binding.apply {
            close.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            apply.setOnClickListener {
                validateFields(true)
            }

            // Only the required street, city and zip fields get watchers; floor, apartment, state
            // and notes are optional and never block submission. Each edit rechecks all required
            // fields without sending, so typing in the street can also reveal warnings on fields
            // not touched yet.
            streetAddressInputField.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    validateFields()
                }

            })


            cityInputField.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    validateFields()
                }

            })

            zipCodeInputField.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    validateFields()
                }

            })

            // The country cannot be typed. The click passes the current selection to the
            // presenter, which is null until a country has been picked.
            countryInputField.setOnClickListener {
                presenter.handleCountryClick(selectedCountry)
            }
        }
    }

    // Shows warnings for empty required fields; submits the address only when all are filled and send is set.
    private fun validateFields(send: Boolean = false) {
        // Every check below runs even after one fails, so all warnings are refreshed in a single
        // pass. For example, a street of "  " trims to empty and shows its warning, while a filled
        // city, zip and country hide theirs, and nothing is sent.
        var valid = true
        binding.apply {
            if (streetAddressInputField.text.trim().isEmpty()) {
                streetAddressInputWarn.visibility = View.VISIBLE
                valid = false
            } else {
                streetAddressInputWarn.visibility = View.GONE
            }

            if (cityInputField.text.trim().isEmpty()) {
                cityInputWarn.visibility = View.VISIBLE
                valid = false
            } else {
                cityInputWarn.visibility = View.GONE
            }

            if (zipCodeInputField.text.trim().isEmpty()) {
                zipCodeInputWarn.visibility = View.VISIBLE
                valid = false
            } else {
                zipCodeInputWarn.visibility = View.GONE
            }

            // This check reads the displayed text, not selectedCountry.
            if (countryInputField.text.trim().isEmpty()) {
                countryInputWarn.visibility = View.VISIBLE
                valid = false
            } else {
                countryInputWarn.visibility = View.GONE
            }

            if (valid && send) {
                // Required values fall back to "" and optional ones stay null only when the view's
                // text is null. An empty optional field is sent as an empty string.
                presenter.handleAddAddressClick(
                    address = streetAddressInputField.text?.trim()?.toString() ?: "",
                    floor = floorInputField.text?.trim()?.toString(),
                    apartment = apartmentInputField.text?.trim()?.toString(),
                    city = cityInputField.text?.trim()?.toString() ?: "",
                    state = stateInputField.text?.trim()?.toString(),
                    zipCode = zipCodeInputField.text?.trim()?.toString() ?: "",
                    country = selectedCountry?.code ?: "",
                    notes = deliveryNotesInputField.text?.trim()?.toString()
                )
            }
        }
    }

    override fun showLoading() {
        // Progress display is delegated to the hosting activity.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Must include every key read in setLocalization. "Valid_input" is shared by all warning
     * labels.
     */
    override fun getLocalizationKeys() = listOf(
        "Order_Ahead_Apply",
        "Order_Ahead_Delivery_Details",
        "Order_Ahead_Street_1",
        "Order_Ahead_City",
        "Order_Ahead_Country",
        "Order_Ahead_State",
        "Order_Ahead_Suite_Apartment",
        "Order_Ahead_Floor",
        "Order_Ahead_Zip",
        "Order_Ahead_Delivery_Notes",
        "Valid_input"
    )

    /**
     * A key missing from the map gives null, which leaves that label or hint empty.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.apply {
            this.apply.text = texts["Order_Ahead_Apply"]
            title.text = texts["Order_Ahead_Delivery_Details"]
            streetAddress.text = texts["Order_Ahead_Street_1"]
            streetAddressInputField.hint = texts["Order_Ahead_Street_1"]
            streetAddressInputWarn.text = texts["Valid_input"]
            floor.text = texts["Order_Ahead_Floor"]
            floorInputField.hint = texts["Order_Ahead_Floor"]
            floorInputWarn.text = texts["Valid_input"]
            apartment.text = texts["Order_Ahead_Suite_Apartment"]
            apartmentInputField.hint = texts["Order_Ahead_Suite_Apartment"]
            apartmentInputWarn.text = texts["Valid_input"]
            city.text = texts["Order_Ahead_City"]
            cityInputField.hint = texts["Order_Ahead_City"]
            cityInputWarn.text = texts["Valid_input"]
            state.text = texts["Order_Ahead_State"]
            stateInputField.hint = texts["Order_Ahead_State"]
            stateInputWarn.text = texts["Valid_input"]
            zipCode.text = texts["Order_Ahead_Zip"]
            zipCodeInputField.hint = texts["Order_Ahead_Zip"]
            zipCodeInputWarn.text = texts["Valid_input"]
            country.text = texts["Order_Ahead_Country"]
            countryInputField.hint = texts["Order_Ahead_Country"]
            countryInputWarn.text = texts["Valid_input"]
            deliveryNotes.text = texts["Order_Ahead_Delivery_Notes"]
            deliveryNotesInputField.hint = texts["Order_Ahead_Delivery_Notes"]
            deliveryNotesInputWarn.text = texts["Valid_input"]
        }
    }

    override fun onCountrySelect(country: CountryEntity) {
        selectedCountry = country
        // The country field has no text watcher, so the explicit validateFields call below is what
        // hides the country warning once a country is chosen.
        binding.countryInputField.setText(country.name)
        validateFields()
    }
}
