/*
 * Shows a spinner of buildings during sign-up and hands the chosen one, with the signup data, to
 * the presenter. Every input comes from the arguments Bundle that newInstance fills.
 * setLocalization stores the localized strings first. It then fills the spinner from the bundled
 * list, or asks the presenter to load buildings by email domain. The spinner listener keeps
 * selectedBuilding in sync and gates the Next button, whose click builds a SignUpEntity.
 */
package com.brilatix.modules.signup.building.view

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpSelectBuildingBinding
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.building.adapter.BuildingsAdapter
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.di.DaggerSelectBuildingComponent
import com.brilatix.modules.signup.building.di.SelectBuildingComponent
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter
import com.brilatix.utils.OnItemSelectedListenerAdapter
import com.brilatix.utils.extensions.getCornerDrawable

class SelectBuildingFragment : BaseSignUpFragment<SelectBuildingPresenter, SelectBuildingContract.View,
        FragmentSignUpSelectBuildingBinding>(), SelectBuildingContract.View {

    private fun getFromSso(): Boolean {
        return arguments?.getBoolean(FROM_SSO) ?: false
    }

    private fun getUserInfoEntity(): UserInfoEntity? {
        return arguments?.getSerializable(USER_INFO) as UserInfoEntity?
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so this default, and the 5 below, apply only when
     * arguments itself is null.
     */
    private val currentRegistrationStep: Int
        get() = arguments?.getInt("registration_current_step") ?: DEFAULT_CURRENT_STEP_NUMBER

    private val totalRegistrationSteps: Int
        get() = arguments?.getInt("registration_total_steps") ?: 5

    /**
     * Truncated by toInt: step 1 of 5 gives 100.0 / 5 * 1 = 20, and step 3 of 7 gives 14.28 * 3 =
     * 42.85, shown as 42.
     */
    private val currentRegistrationProgress: Int
        get() = (100.0 / totalRegistrationSteps * currentRegistrationStep).toInt()

    /**
     * Built on first access, from injectDependencies. The host activity's application must be an
     * HqoApplication or the cast throws.
     */
    private val component: SelectBuildingComponent
            by lazy {
                DaggerSelectBuildingComponent
                    .factory()
                    .create((activity?.application as HqoApplication).component, this@SelectBuildingFragment)
            }

    /**
     * Null while the hint row is selected or no list has been set; a Next click then sends a null
     * buildingUuid.
     */
    private var selectedBuilding: SignupBuildingEntity? = null

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): SelectBuildingContract.View {
        return this
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpSelectBuildingBinding {
        return FragmentSignUpSelectBuildingBinding::inflate
    }

    override fun getCancelView(): TextView? {
        return binding.cancel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding exposes progressBar as nullable, so this step is skipped when the layout
        // lacks it.
        binding.progressBar?.setProgress(currentRegistrationProgress)
        binding.next.apply {
            // The disabled state is added first because a StateListDrawable uses the first
            // matching state set: the inactive color when disabled, primaryColor when enabled.
            val buttonDrawable = StateListDrawable()
            buttonDrawable.addState(intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(),
                    R.color.signin_next_button_inactive)))
            buttonDrawable.addState(intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius, primaryColor))
            background = buttonDrawable
            setOnClickListener {
                // Email and guest flag are reread from arguments at click time; a missing guest
                // flag counts as tenant.
                val email = arguments?.getString("email")
                val guest = arguments?.getBoolean("guest")
                // Advances the step for the next screen: step 2 of 5 forwards 3 and 5.
                presenter.handleNextClick(SignUpEntity(
                    email = email,
                    buildingUuid = selectedBuilding?.uuid,
                    userTypeId = if (guest == true) USER_TYPE_GUEST else USER_TYPE_TENANT,
                    userUuid = getUserInfoEntity()?.uuid,
                    firstName = getUserInfoEntity()?.firstName,
                    lastName = getUserInfoEntity()?.lastName
                ), getFromSso(), currentRegistrationStep + 1, totalRegistrationSteps)
            }
        }
        binding.dontSeeBuilding.setOnClickListener {
            presenter.handleSupportClick()
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        fontsProvider.titleFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(
                binding.stepInfo,
                binding.myBuilding,
                binding.next,
                binding.dontSeeBuilding)
    }

    override fun applyColors() {
        super.applyColors()
        val textColor = colorsProvider.defaultTextColor
        setColorToViews(textColor,
                binding.title,
                binding.stepInfo,
                binding.myBuilding,
                binding.dontSeeBuilding)
    }

    /**
     * Rows are the hint followed by one row per building, so row n maps to buildings[n - 1]. The
     * hint comes from localizedStrings, with the string resource as fallback.
     */
    override fun setBuildings(buildings: List<SignupBuildingEntity>) {
        val buildingList: MutableList<String> = mutableListOf(localizedStrings?.get("building_selector_tap_building")
                ?: getString(R.string.buildings_spinner_hint))
        // A null name becomes an empty row rather than being dropped, keeping rows aligned with
        // the buildings list.
        buildingList.addAll(buildings.map { it.name ?: "" })
        val adapter = BuildingsAdapter(requireContext(), android.R.layout.simple_spinner_item, buildingList,
                fontsProvider, colorsProvider)
        adapter.setDropDownViewResource(R.layout.dropdown_item_country)
        binding.buildingsSpinner.adapter = adapter
        binding.buildingsSpinner.onItemSelectedListener = object : OnItemSelectedListenerAdapter {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is the hint entry, buildings start at position 1
                selectedBuilding = if (position == 0) null else buildings[position - 1]
                // Next is enabled only for a real building; reselecting the hint disables it
                // again.
                binding.next.isEnabled = selectedBuilding != null
            }
        }
    }

    /**
     * Shows the error text and a disabled, hint-only spinner, so no building can be chosen; the
     * error message itself is set in setLocalization.
     */
    override fun onBuildingsListEmpty() {
        binding.errorText.visibility = View.VISIBLE
        val buildingList: MutableList<String> = mutableListOf(localizedStrings?.get("building_selector_tap_building")
                ?: getString(R.string.buildings_spinner_hint))
        val adapter = BuildingsAdapter(requireContext(), android.R.layout.simple_spinner_item, buildingList,
                fontsProvider, colorsProvider)
        adapter.setDropDownViewResource(R.layout.dropdown_item_country)
        binding.buildingsSpinner.adapter = adapter
        binding.buildingsSpinner.isEnabled = false
    }

    override fun sendMailToSupport(intent: Intent) {
        // Starts the mail intent only when some activity can handle it; otherwise the click does
        // nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onNavigateBack() {
        // The base class gets the first chance to handle Back; the presenter acts only when it
        // reports the event as unhandled.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "signup_Select_building",
            "signup_Step",
            "signup_of",
            "auth_Next",
            "signup_My_building",
            "building_selector_no_building",
            "Cancel",
            "building_selector_tap_building",
            "auth_email_not_registered_to_buildings"
        )
    }

    override fun setLocalization(texts: MutableMap<String, String>) {
        // Stored before the spinner is filled below, because setBuildings and onBuildingsListEmpty
        // read the hint from it.
        localizedStrings = texts
        binding.cancel.setText(texts["Cancel"])
        binding.title?.setText(texts["signup_Select_building"])
        // Yields text such as "Step 2 of 5"; a missing key is printed as "null" by the string
        // template.
        binding.stepInfo?.setText("${texts["signup_Step"]} $currentRegistrationStep " +
                "${texts["signup_of"]} $totalRegistrationSteps")
        binding.myBuilding?.setText(texts["signup_My_building"])
        binding.next?.setText(texts["auth_Next"])
        binding.dontSeeBuilding?.setText(texts["building_selector_no_building"])

        // A non-empty list fills the spinner, an empty list shows the empty state, and an absent
        // list makes the presenter load buildings.
        val buildings = arguments?.getParcelableArrayList<SignupBuildingEntity>(LIST_BUILDINGS)
        if (buildings != null) {
            when {
                buildings.isNotEmpty() -> {
                    setBuildings(buildings)
                }
                else -> {
                    onBuildingsListEmpty()
                }
            }
        } else {
            presenter.handleInitBuildings(arguments?.getString("email")?.substringAfter("@") ?: "")
        }

        // Set whenever an email exists, but the message only becomes visible through
        // onBuildingsListEmpty.
        arguments?.getString("email")?.substringAfter("@")?.apply {
            binding.errorText.text = getEmailNotRegisteredToBuildingsText(texts, this)
        }
    }

    private fun getEmailNotRegisteredToBuildingsText(strings: MutableMap<String, String>, domain: String): String? {
        // Inserts the domain at the "{domain}" placeholder; returns null when the key was not
        // localized.
        return strings["auth_email_not_registered_to_buildings"]?.replace("{domain}", domain)
    }

    companion object {
        private const val DEFAULT_CURRENT_STEP_NUMBER = 1
        private const val LIST_BUILDINGS = "buildings"
        private const val FROM_SSO = "from_sso"
        private const val USER_INFO = "user_info_entity"
        const val USER_TYPE_TENANT = 1
        const val USER_TYPE_GUEST = 2

        /**
         * Packs every input into the arguments Bundle, the only place the fragment reads them
         * from, so they survive fragment recreation.
         */
        fun newInstance(email: String, buildingsList: List<SignupBuildingEntity>, guest: Boolean, fromSso: Boolean = false, userInfoEntity: UserInfoEntity? = null,
                        currentStep: Int, totalSteps: Int) : SelectBuildingFragment {
            val fragment = SelectBuildingFragment()
            val args = Bundle()
            // putParcelableArrayList needs a java.util.ArrayList, so the list is copied into one.
            // An empty input still stores a list, which later leads to the empty state rather than
            // a presenter load.
            val parcelableList: java.util.ArrayList<SignupBuildingEntity> = java.util.ArrayList()
            parcelableList.addAll(buildingsList)
            args.putString("email", email)
            args.putParcelableArrayList(LIST_BUILDINGS, parcelableList)
            args.putBoolean("guest", guest)
            args.putBoolean(FROM_SSO, fromSso)
            // May store null, which leaves the user fields of SignUpEntity null.
            args.putSerializable(USER_INFO, userInfoEntity)
            args.putInt("registration_current_step", currentStep)
            args.putInt("registration_total_steps", totalSteps)
            fragment.arguments = args
            return fragment
        }
    }
}
