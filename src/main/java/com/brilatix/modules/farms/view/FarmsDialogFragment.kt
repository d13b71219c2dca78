/*
 * Dialog for choosing a farm: it shows the saved farm, a selector over loaded farms and a URL
 * field, with buttons to save, remove or cancel. Its Dagger component is built lazily from the
 * application component; onViewCreated injects, binds and starts the presenter, then attaches
 * listeners. Its state is the farms list, selectedFarmPosition (where -1 means no list item) and a
 * flag that tells user typing apart from programmatic fills of the URL field. Save and remove
 * results appear in an alert whose OK button makes the presenter close the dialog.
 */
package com.brilatix.modules.farms.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentFarmsDialogBinding
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.di.DaggerFarmsDialogComponent
import com.brilatix.modules.farms.di.FarmsDialogComponent
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter
import javax.inject.Inject

class FarmsDialogFragment : DialogFragment(), FarmsDialogContract.View {

    private var _binding: FragmentFarmsDialogBinding? = null
    /**
     * The cast fails if binding is read before onCreateView or after onDestroyView, when _binding
     * is null.
     */
    val binding get() = _binding as FragmentFarmsDialogBinding
    var buttonCallback: (() -> Unit)? = null

    @Inject
    lateinit var presenter: FarmsDialogPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    /**
     * Null until setLocalization runs, so labels and alert texts built before then get null
     * strings.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access in onViewCreated, which requires the activity's application to be
     * HqoApplication.
     */
    private val component: FarmsDialogComponent by lazy {
        DaggerFarmsDialogComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this@FarmsDialogFragment
        )
    }

    /**
     * Positions used by the selector and by selectedFarmPosition index into this list in load
     * order.
     */
    private val farms = ArrayList<FarmEntity>()
    private var selectedFarmPosition: Int = -1
    /**
     * While false, changes to the URL field do not clear the selection; see
     * handleSelectedFarmPosition.
     */
    private var isManualInputWatcherEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFarmsDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the presenter is used, since presenter is a lateinit
        // property.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()
        setListeners()
        fontsProvider.getBodyFont().applyToViews(
            binding.title,
            binding.savedFarm,
            binding.removeFarm,
            binding.farmsSelector,
            binding.farmUrlInput,
            binding.close,
            binding.select
        )
    }

    override fun handleSelectedFarmPosition(position: Int) {
        // Disabling the watcher keeps the programmatic setText in fillUrlInput from clearing the
        // selection just made. For example, choosing position 2 shows farms[2].description and
        // farms[2].url, and the position stays 2.
        isManualInputWatcherEnabled = false
        selectedFarmPosition = position
        fillFarmSelectorField()
        fillUrlInput()
        isManualInputWatcherEnabled = true
    }

    override fun handleRestoredFarm(farm: FarmEntity) {
        binding.savedFarmGroup.setVisible(true)
        // Appends to the label's current text; a later setLocalization call replaces the savedFarm
        // text.
        binding.savedFarm.append(" ${farm.description}\n${farm.url}")
    }

    override fun setFarms(farms: List<FarmEntity>) {
        // Farms are appended, so repeated calls grow the list.
        this.farms.addAll(farms)
        // When nothing is selected yet, the first farm is shown. For example, a first load of
        // three farms sets the position to 0.
        if (selectedFarmPosition == -1) {
            selectedFarmPosition = FIRST_POSITION
        }
        fillFarmSelectorField()
    }

    override fun showLoading() {
        // no-op
    }

    override fun hideLoading() {
        // no-op
    }

    /**
     * The presenter requests these keys in onViewCreated; some are used later for selector labels
     * and alerts, not in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "auth_Farm_Section", "auth_Saved_Farm", "auth_Enter_farm_url",
            "Cancel", "auth_Select", "Back", "auth_Auth_remove_farm",
            "login_Farm_updated_to", "login_Farm_removed", "login_Updated",
            "OK", "auth_Auth_select_one"
        )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        // A key missing from the map sets a null text.
        binding.title?.text = texts["auth_Farm_Section"]
        binding.savedFarm?.text = texts["auth_Saved_Farm"]
        binding.farmUrlInput?.hint = texts["auth_Enter_farm_url"]
        binding.close?.text = texts["Cancel"]
        binding.select?.text = texts["auth_Select"]
        binding.removeFarm?.text = texts["auth_Auth_remove_farm"]
    }

    override fun farmHasBeenUpdated(farm: FarmEntity) {
        getUpdatedDialogBuilder()?.let { builder ->
            builder.setMessage("${localizedStrings?.get("login_Farm_updated_to")} ${farm.description}")
            builder.create().show()
        }
    }

    override fun farmHasBeenRemoved() {
        getUpdatedDialogBuilder()?.let { builder ->
            builder.setMessage(localizedStrings?.get("login_Farm_removed"))
            builder.create().show()
        }
    }

    private fun getUpdatedDialogBuilder(): AlertDialog.Builder? {
        // Without a context, for example when the fragment is detached, no builder is returned and
        // no alert is shown.
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(localizedStrings?.get("login_Updated"))
            return builder.setPositiveButton(localizedStrings?.get("OK")) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // The alert is dismissed first; then the presenter closes this dialog through the
                // router.
                presenter.dialogHasBeenShown()
            }
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After unbinding, the presenter's callbacks no longer reach this fragment.
        presenter.unbindView()
    }

    private fun fillUrlInput() {
        // selectedFarmPosition must be a valid index into farms here and in fillFarmSelectorField.
        binding.farmUrlInput.setText(farms[selectedFarmPosition].url)
    }

    private fun fillFarmSelectorField() {
        binding.farmsSelector.setText(farms[selectedFarmPosition].description)
    }

    private fun setListeners() {
        binding.farmsSelector.setOnClickListener {
            presenter.onSelectorButtonClick(
                farms,
                selectedFarmPosition,
                localizedStrings?.get("Back"),
                localizedStrings?.get("auth_Auth_select_one")
            )
        }
        binding.close.setOnClickListener {
            presenter.onCloseClick()
        }
        binding.select.setOnClickListener {
            saveSelectedFarm()
        }
        binding.removeFarm.setOnClickListener {
            presenter.removeSavedFarm()
        }
        binding.farmUrlInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(text: Editable?) {
                if (isManualInputWatcherEnabled) {
                    // Any user edit to the URL field drops the list selection, so a save then
                    // treats the text as a typed URL.
                    clearSelectedFarm()
                }
            }
        })
    }

    private fun saveSelectedFarm() {
        // Surrounding whitespace is removed before the text is compared or saved.
        val customUrl = binding.farmUrlInput.text.trim().toString()
        // A typed URL matching a listed farm, ignoring case, reuses that farm; a new URL becomes a
        // custom-url entity only when no list item is selected; otherwise the selected farm is
        // saved. With blank input and position -1 nothing is saved.
        val farm = if (isCustomUrlEntered(customUrl) && getCustomUrlListDublicate(customUrl) == null) {
            FarmEntity(customUrl, CUSTOM_URL_DESCRIPTION)
        } else if (getCustomUrlListDublicate(customUrl) != null) {
            getCustomUrlListDublicate(customUrl)!!
        } else {
            farms.getOrNull(selectedFarmPosition) ?: return
        }
        presenter.onSelectClick(farm)
    }

    private fun getCustomUrlListDublicate(customUrl: String): FarmEntity? =
        farms.firstOrNull {
            it.url.equals(customUrl, ignoreCase = true)
        }

    /**
     * A typed URL counts as custom only while no list item is selected.
     */
    private fun isCustomUrlEntered(customUrl: String): Boolean =
        customUrl.isNotBlank() && selectedFarmPosition == -1

    private fun clearSelectedFarm() {
        // The selector field has no text watcher, so clearing it does not re-enter this path.
        binding.farmsSelector.setText("")
        selectedFarmPosition = -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view is gone; the binding getter fails after this
        // point.
        _binding = null
    }

    companion object {

        fun newInstance() =
            FarmsDialogFragment()

        const val TAG = "FarmsDialogFragment"

        private const val FIRST_POSITION = 0
        /**
         * Description given to farms created from a typed URL.
         */
        const val CUSTOM_URL_DESCRIPTION = "custom url"
    }
}
