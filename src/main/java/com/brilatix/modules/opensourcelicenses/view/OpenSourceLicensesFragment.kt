/*
 * Shows a list of open-source license entries under a collapsing toolbar, with the presenter
 * supplying the items and handling row taps. Dependencies come from a lazily built component that
 * is created from the application's component. The presenter is reached through the contract view
 * that this fragment returns for binding. Loading state goes to the activity's progress indicator,
 * and new items go into the adapter.
 */
package com.brilatix.modules.opensourcelicenses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.databinding.FragmentOpenSourceLicensesBinding
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.modules.opensourcelicenses.adapter.OpenSourceLicensesAdapter
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.modules.opensourcelicenses.di.DaggerOpenSourceLicensesComponent
import com.brilatix.modules.opensourcelicenses.di.OpenSourceLicensesComponent
import com.brilatix.modules.opensourcelicenses.presenter.OpenSourceLicensesPresenter

class OpenSourceLicensesFragment :
    BaseFragment<OpenSourceLicensesPresenter, OpenSourceLicensesContract.View, FragmentOpenSourceLicensesBinding>(),
    OpenSourceLicensesContract.View {

    companion object {
        fun getInstance(): OpenSourceLicensesFragment {
            return OpenSourceLicensesFragment()
        }
    }

    /**
     * Created lazily, on first access, so the presenter and the font and color providers are read
     * then rather than at construction; a null entity from a tap is dropped before it reaches the
     * presenter.
     */
    private val openSourceLicensesAdapter: OpenSourceLicensesAdapter by lazy {
        OpenSourceLicensesAdapter({ entity -> entity?.let { presenter.handleItemClick(it) } }, fontsProvider, colorsProvider)
    }
    /**
     * Built on first use; the cast needs an attached activity whose application is HqoApplication,
     * otherwise it throws.
     */
    private val component: OpenSourceLicensesComponent by lazy {
        DaggerOpenSourceLicensesComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOpenSourceLicensesBinding =
        FragmentOpenSourceLicensesBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): OpenSourceLicensesContract.View {
        return this
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * The key listed here must match the key read in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Opensource_title_android"
        )
    }

    override fun applyFonts() {
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun applyColors() = Unit

    /**
     * For example, "About {appBrand}" becomes "About NORTHWIND"; if the key is missing, the title
     * is set to null.
     */
    override fun setLocalization(texts: Map<String, String>) {
        // The title text carries a brand placeholder that is filled in here
        binding.toolbar?.title = texts["Opensource_title_android"]?.replace(
            "{appBrand}",
            "NORTHWIND"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            activity.enableBackButton(binding.toolbar)
        }

        // Back navigation pops this fragment manager's back stack instead of finishing the
        // activity.
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.openSourceLicensesList.adapter = openSourceLicensesAdapter
    }

    /**
     * Hands each new batch of items to the adapter, which redraws the list.
     */
    override fun setModules(items: List<OpenSourceLicenseEntity>) {
        openSourceLicensesAdapter.submitList(items)
    }
}
