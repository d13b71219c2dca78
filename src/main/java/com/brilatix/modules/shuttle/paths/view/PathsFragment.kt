/*
 * Shows one route's paths as tabs over a ViewPager, with a toolbar, the route name as title and an
 * info menu item. The route travels in the fragment arguments, written by newInstance and read
 * back whenever routeEntity is accessed. Dependencies come from a Dagger component built on first
 * use from the application's component and applied through injectDependencies. onViewCreated sets
 * up back navigation, the pager adapter and the tab titles. Tapping the info item hands the route
 * to the presenter, which forwards it to the router.
 */
package com.brilatix.modules.shuttle.paths.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.databinding.FragmentPathsBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.adapter.PathsViewPagerAdapter
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.di.DaggerPathsComponent
import com.brilatix.modules.shuttle.paths.di.PathsComponent
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter

class PathsFragment : BaseToolbarFragment<PathsPresenter, PathsContract.View, FragmentPathsBinding>(), PathsContract.View {

    /**
     * Built on first access, so the fragment must already be attached to an activity whose
     * application is HqoApplication. Otherwise the cast fails.
     */
    private val component: PathsComponent by lazy {
        val application = activity?.application
        DaggerPathsComponent.factory()
            .create((application as HqoApplication).component, this)
    }

    private lateinit var viewPagerAdapter: PathsViewPagerAdapter
    /**
     * Read from the arguments on every access. It is null when there are no arguments or no route
     * under the key.
     */
    private val routeEntity: RouteEntity? get() = arguments?.getSerializableExtra(RouteEntity::class.java, EXTRA_ROUTE_ENTITY)

    override fun getLocalizationKeys(): List<String> = listOf()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPathsBinding =
        FragmentPathsBinding::inflate

    override fun applyColors() = Unit

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
    }

    override fun setLocalization(texts: Map<String, String>) = Unit

    override val backIconResId: Int = R.drawable.ic_back
    override fun getToolbarId(): Int = R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the info item never appears.
        setHasOptionsMenu(true)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): PathsContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // Navigation finishes the whole host activity instead of popping only this fragment.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        // Must be assigned before the mediator below, because its tab callback reads
        // viewPagerAdapter for page titles.
        viewPagerAdapter = PathsViewPagerAdapter(
            fragment = this,
            routeEntity = routeEntity,
        )
        binding.viewPager.adapter = viewPagerAdapter
        // attach() fills the tabs right away and keeps them matched to the pager pages. With no
        // body font each tab gets a plain title. With a font, each tab gets its own centred
        // TextView so the typeface can be set.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            val textFont = fontsProvider.bodyFont
            if (textFont == null) {
                tab.text = viewPagerAdapter.getPageTitle(position)
            } else {
                val textView = TextView(requireContext())
                textView.text = viewPagerAdapter.getPageTitle(position)
                textView.gravity = Gravity.CENTER
                textView.typeface = textFont
                tab.customView = textView
            }
        }.attach()
        // With no route the title keeps whatever the layout defines.
        routeEntity?.let { route ->
            binding.title.text = route.name
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.info, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.info -> {
                // The route may be null here, and it is passed on unchanged.
                presenter.handleInfoClick(routeEntity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_ROUTE_ENTITY = "route_entity"

        /**
         * bundleOf stores the entity under EXTRA_ROUTE_ENTITY. A null entity is stored as null and
         * comes back as a null routeEntity.
         */
        fun newInstance(
            entity: RouteEntity?
        ): PathsFragment = PathsFragment().apply {
            arguments = bundleOf(
                EXTRA_ROUTE_ENTITY to entity
            )
        }
    }
}
