/*
 * Shows countries in a wheel-style picker inside a bottom-sheet dialog and reports the chosen
 * country to the parent fragment. onAttach requires that parent to implement
 * CountryPickerListener. onViewCreated injects dependencies, binds the presenter, starts loading
 * and styles the picker. The presenter then drives showLoading, hideLoading and setView. setView
 * fills the picker with names shortened to fit the screen, then either preselects the country
 * passed through newInstance or, when none was passed, reports the first entry.
 */
package com.brilatix.orderahead.modules.countrypicker.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.BottomSheetCountryBinding
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.countrypicker.contract.CountryPickerContract
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponentProvider
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter
import javax.inject.Inject

class CountryPickerBottomSheet : BottomSheetDialogFragment(), CountryPickerContract.View {

    @Inject
    lateinit var presenter: CountryPickerPresenter

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    private var _binding: BottomSheetCountryBinding? = null
    /**
     * Non-null accessor over the inflated binding; reading it before onCreateView has set _binding
     * throws.
     */
    val binding: BottomSheetCountryBinding get() = _binding!!

    /**
     * Read from the arguments on every access, and null when the sheet was created without a
     * preselected country.
     */
    private val countryEntity: CountryEntity?
        get() = arguments?.getSerializableExtra(CountryEntity::class.java, COUNTRY_ENTITY)

    private var countryPickerListener: CountryPickerListener? = null

    /**
     * Prefers the provider's body font and falls back to bundled Roboto Regular. The same font
     * draws the items and measures names in getCountryName, so the width check matches what is
     * shown.
     */
    private val countyFont: Typeface? get() = if (fontsProvider.bodyFont != null) fontsProvider.bodyFont else ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)

    /**
     * Lazy, so the application context is cast only on first use; an application that does not
     * implement CountryPickerComponentProvider makes the cast throw.
     */
    private val component: CountryPickerComponent by lazy {
        (requireActivity().applicationContext as CountryPickerComponentProvider).provideCountryPickerComponent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetCountryBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before presenter, colorsProvider or fontsProvider is touched, because lateinit
        // fields throw until injected.
        injectDependencies()
        presenter.bindView(this)
        presenter.onViewCreated()

        binding.countryPicker.setIndicator(true)
        binding.countryPicker.setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.default_secondary_text))
        binding.countryPicker.selectedItemTextColor = colorsProvider.defaultTextColor
        binding.countryPicker.setAtmospheric(true)
        binding.countryPicker.setSameWidth(false)
        binding.countryPicker.visibleItemCount = DEFAULT_ITEMS
        binding.countryPicker.setTypeface(countyFont)
        binding.countryPicker.itemSpace = requireContext().resources.getDimension(R.dimen.default_double_padding).toInt()
        binding.countryPicker.itemTextSize = requireContext().resources.getDimension(R.dimen.text_size_18).toInt()
        binding.countryPicker.itemTextColor = ContextCompat.getColor(requireContext(), R.color.default_secondary_text)
    }

    override fun setView(countries: MutableList<CountryEntity>?) {
        // Results can arrive after the sheet is removed; returning early then avoids touching the
        // binding and context of a fragment that is no longer added.
        if (!isAdded) return
        countries?.let { list ->
            list.map { country ->
                getCountryName(country)
            }.let {
                binding.countryPicker.data = it
            }
            if (countryEntity == null) {
                // With no preselection, the first entry (US when present) is reported at once, so
                // the parent has a value without the user scrolling.
                countryPickerListener?.onCountrySelect(list[0])
            } else {
                // indexOf relies on CountryEntity equality to find the argument entity among the
                // loaded entries.
                binding.countryPicker.setSelectedItemPosition(list.indexOf(countryEntity), false)
            }
            // Registered after the initial selection, it maps the wheel position back to the full
            // entity in the same list, not the shortened display name.
            binding.countryPicker.setOnItemSelectedListener { _, _, position ->
                countryPickerListener?.onCountrySelect(list[position])
            }
        }
    }

    // Cuts the name with an ellipsis when it is wider than the screen minus padding
    private fun getCountryName(country: CountryEntity): String? {
        val paint = Paint()
        paint.typeface = countyFont
        paint.textSize = requireContext().resources.getDimension(R.dimen.text_size_18)

        // The available width is the screen width minus three double paddings; for example, a 1080
        // px screen with 32 px padding gives 1080 - 96 = 984 px.
        val maxSize = Resources.getSystem().displayMetrics.widthPixels - OFFSET_MULTIPLE * requireContext().resources.getDimension(R.dimen.default_double_padding)
        val textSize = paint.measureText(country.name)

        return if (textSize > maxSize) {
            // Estimates how many characters to drop by dividing the overflow by the width of the
            // first character. For example, 150 px over with a 30 px first character gives 5, so 5
            // + 3 characters are cut from the end and replaced by the ellipsis.
            val ellipsizeStep = ((textSize - maxSize) / paint.measureText(country.name?.get(0)?.toString())).toInt()
            country.name?.replaceRange(country.name!!.length - ELLIPSIZE_SIZE - ellipsizeStep, country.name!!.length, ELLIPSIZE_SYMBOL)
        } else {
            country.name
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the sheet is not shown as a child of a fragment implementing the listener;
        // hosting it straight from an activity leaves parentFragment null and fails here.
        if (parentFragment !is CountryPickerListener) {
            throw RuntimeException("$parentFragment must implement CountryPickerListener")
        }
        countryPickerListener = parentFragment as CountryPickerListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a detached sheet no longer calls back into the former parent.
        countryPickerListener = null
    }

    private fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        binding.progress?.visibility = View.VISIBLE
        // INVISIBLE keeps the picker's space in the layout while the progress indicator shows.
        binding.countryPicker?.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        binding.progress?.visibility = View.GONE
        binding.countryPicker?.visibility = View.VISIBLE
    }

    override fun getLocalizationKeys(): List<String> {
        return emptyList()
    }

    override fun setLocalization(texts: MutableMap<String, String>) {

    }

    interface CountryPickerListener {
        fun onCountrySelect(country: CountryEntity)
    }

    companion object {
        private const val ELLIPSIZE_SIZE = 3
        private const val ELLIPSIZE_SYMBOL = "..."
        private const val DEFAULT_ITEMS = 5
        private const val OFFSET_MULTIPLE = 3
        private const val COUNTRY_ENTITY = "country_entity"
        const val TAG = "CountryPickerBottomSheet"

        /**
         * The entity goes into the arguments bundle as a Serializable, so it survives fragment
         * recreation and is read back through countryEntity.
         */
        fun newInstance(entity: CountryEntity) : CountryPickerBottomSheet {
            val args = bundleOf(COUNTRY_ENTITY to entity)
            return CountryPickerBottomSheet().apply {
                arguments = args
            }
        }
    }
}
