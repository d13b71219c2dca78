/*
 * Lists the buildings a user can pick as the default and passes that choice to the presenter.
 * Tapping a building that has a uuid opens a confirmation dialog whose Confirm calls
 * presenter.selectBuilding. The presenter later calls onDefaultBuildingIdUpdated, and pressing OK
 * there asks it to load that building's config. loadThemeImages loads the theme's header image and
 * logo bitmap and passes them, or nulls, to presenter.openSplash. Dialog and header texts come
 * from the map that setLocalization stores for the keys in getLocalizationKeys, so a dialog shown
 * before that map arrives has null texts.
 */
package com.brilatix.modules.buildings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.core.utils.extensions.saveBitmapToInternalStorage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentBuildingsBinding
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.buildings.adapter.BuildingsAdapter
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.buildings.di.BuildingsComponent
import com.brilatix.modules.buildings.di.DaggerBuildingsComponent
import com.brilatix.modules.buildings.presenter.BuildingsPresenter
import com.brilatix.utils.extensions.addDividerItemDecoration
import com.brilatix.utils.themeprovider.ThemeProviderFactory

class BuildingsFragment : BaseToolbarFragment<BuildingsPresenter, BuildingsContract.View, FragmentBuildingsBinding>(), BuildingsContract.View {

    private var localizedStrings: Map<String, String>? = null

    /**
     * Created on first use, in onViewCreated. The click callback does nothing for a null building
     * or one without a uuid, but it still opens the dialog when the name is null. The second
     * callback shows the no-connection dialog.
     */
    private val buildingsAdapter by lazy {
        BuildingsAdapter(
            { building: BuildingEntity? ->
                building?.run {
                    uuid?.let { showUpdateDefaultBuildingDialog(it, name) }
                }
            },
            ::showDialogForNoConnection,
            fontsProvider,
            colorsProvider
        )
    }

    /**
     * Needs an attached activity whose application is an HqoApplication; otherwise the cast
     * throws, including when activity is null.
     */
    private val component: BuildingsComponent by lazy {
        DaggerBuildingsComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun getToolbarId() = R.id.toolbar

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBuildingsBinding =
        FragmentBuildingsBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            buildingsList.run {
                adapter = buildingsAdapter
                addDividerItemDecoration()
            }
        }
    }

    override fun applyFonts() {
        binding.run {
            fontsProvider.bodyBoldFont.applyToViews(title)
            fontsProvider.bodyRegularFont.applyToViews(previousScreenName, subTitle)
        }
    }

    override fun applyColors() {
        binding.run {
            colorsProvider.defaultTextColor.setColorToViews(title, previousScreenName)
            setBackIconColorId(colorsProvider.defaultTextColor)
        }
    }

    override fun getViewForBind(): BuildingsContract.View {
        return this
    }

    /**
     * Passes the list, which may be null, straight to the adapter.
     */
    override fun setBuildings(buildings: List<BuildingEntity>?) {
        buildingsAdapter.submitList(buildings)
    }

    override fun setDefaultBuilding(building: BuildingEntity) {
        // Only the uuid is passed on, and it may be null.
        buildingsAdapter.setDefaultBuilding(building.uuid)
    }

    /**
     * The config is loaded only when the user presses OK; if the dialog is cancelled with back,
     * loadDefaultBuildingConfig is never called.
     */
    override fun onDefaultBuildingIdUpdated(buildingUuid: String) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("Success"))
            .setMessage(localizedStrings?.get("profile_successfully_update"))
            .setNeutralButton(localizedStrings?.get("OK")) { dialog, _ ->
                dialog.dismiss()
                presenter.loadDefaultBuildingConfig(buildingUuid)
            }

        dialogBuilder.show()
    }

    override fun loadThemeImages(theme: ThemeEntity?) {
        // Nothing in this method hides the progress indicator, so it stays visible during the
        // asynchronous image loads.
        showLoading()

        // With no theme, the splash opens at once without images.
        if (theme == null) {
            return presenter.openSplash(null, null)
        }

        val context = requireContext()
        // A null header URL falls through to the elvis branch at the end, which opens the splash
        // without images.
        theme.homeHeaderImageUrl?.runNotEmpty { imageUrl: String ->
            val themeProviderFactory = ThemeProviderFactory(context, theme)

            // The URL comes from formatting the default_image_url_builder resource with imageUrl.
            // The first callback does nothing. The second and the last both wait for the logo
            // bitmap before opening the splash, and the last passes no background.
            context.loadImageAsBitmap(
                context.resources.getString(R.string.default_image_url_builder, imageUrl),
                { },
                { resource ->
                    themeProviderFactory.getLogoBitmap {
                        // A null resource skips the save but still opens the splash, with a null
                        // background.
                        resource?.run {
                            // Always written under the same file name.
                            context.saveBitmapToInternalStorage(this, "default_app_background.png")
                        }
                        presenter.openSplash(resource, it)
                    }
                },
                {
                    themeProviderFactory.getLogoBitmap { bitmap ->
                        presenter.openSplash(null, bitmap)
                    }
                }
            )
        } ?: presenter.openSplash(null, null)
    }

    /**
     * If buildingName is null, string concatenation puts the word null at the end of the message.
     * A missing key likewise puts null at the start.
     */
    private fun showUpdateDefaultBuildingDialog(buildingUuid: String, buildingName: String?) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("auth_Are_you_sure"))
            .setMessage(localizedStrings?.get("profile_set_building_to") + " " + buildingName)
            .setPositiveButton(localizedStrings?.get("Confirm")) { dialog, _ ->
                dialog.dismiss()
                // The building is selected only on Confirm; Cancel just closes the dialog.
                presenter.selectBuilding(buildingUuid)
            }
            .setNegativeButton(localizedStrings?.get("auth_Cancel")) { dialog, _ -> dialog.dismiss() }

        val dialog = dialogBuilder.create()
        // The font is applied to the created dialog before it is shown.
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
    }

    /**
     * Given to the adapter as its second callback. The dialog can be dismissed by OK, by back, or
     * by touching outside.
     */
    private fun showDialogForNoConnection() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)

        val dialog = dialogBuilder.create()
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Every key this class reads from localizedStrings appears in this list.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "profile_primary_building", "notifications_page_pop_up_header_warning", "auth_Are_you_sure",
            "profile_set_building_to", "auth_Cancel", "Confirm", "OK", "Success", "profile_successfully_update",
            "Profile", "error_warning_no_connection"
        )
    }

    override fun setLocalization(localizedStrings: Map<String, String>) {
        // Kept for the dialogs built later; the title and the back label are set right away.
        this.localizedStrings = localizedStrings

        binding.run {
            title?.text = localizedStrings["profile_primary_building"]
            previousScreenName?.text = localizedStrings["Profile"]
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle.
         */
        fun getInstance() = BuildingsFragment()
    }
}
