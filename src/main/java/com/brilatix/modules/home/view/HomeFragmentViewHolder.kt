/*
 * Collects the home screen's views into one holder, so the code that uses them does not depend on
 * which of the two home layouts was inflated. Each companion factory reads the same sixteen views
 * by the same property names from its generated binding. It then passes them to the constructor in
 * the same positional order. The holder adds no state or behaviour of its own beyond what a data
 * class generates.
 */
package com.brilatix.modules.home.view

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.databinding.FragmentHomeBinding
import com.brilatix.databinding.FragmentHomeV1Binding

/**
 * Arguments are positional in both factories, so reordering parameters of the same type (the three
 * ImageView or two TextView fields) would still compile but would silently bind the wrong view.
 * Generated equality compares the held view references.
 */
data class HomeFragmentViewHolder(
    val swipeRefreshLayout: SRHorizontalRecyclerLayout,
    val homeRoot: CoordinatorLayout,
    val homeAppbar: AppBarLayout,
    val homeCollapsing: CollapsingToolbarLayout,
    val homeBackdrop: ImageView,
    val homePortfolio: ImageView,
    val homeToolbar: Toolbar,
    val homeTopLogo: RelativeLayout,
    val circleCollapsedTarget: Space,
    val homeScreenContentList: NestedScrollView,
    val buildingAppsTitle: TextView,
    val viewAllBuildingApps: TextView,
    val homeTopModulesList: RecyclerView,
    val promoTileView: PromoTileView,
    val articlesSectionsList: RecyclerView,
    val homeScreenBuildingLogo: ImageView
) {
    /**
     * Callers pick the factory that matches the binding class they inflated.
     */
    companion object {
        /**
         * Compiles only while the V1 layout defines every listed view with a type assignable to
         * the matching parameter.
         */
        fun fromFragmentHomeV1Binding(binding: FragmentHomeV1Binding): HomeFragmentViewHolder =
            HomeFragmentViewHolder(
                binding.swipeRefreshLayout,
                binding.homeRoot,
                binding.homeAppbar,
                binding.homeCollapsing,
                binding.homeBackdrop,
                binding.homePortfolio,
                binding.homeToolbar,
                binding.homeTopLogo,
                binding.circleCollapsedTarget,
                binding.homeScreenContentList,
                binding.buildingAppsTitle,
                binding.viewAllBuildingApps,
                binding.homeTopModulesList,
                binding.promoTileView,
                binding.articlesSectionsList,
                binding.homeScreenBuildingLogo
            )

        /**
         * Mirrors the V1 factory, so a new field must be added to both.
         */
        fun fromFragmentHomeBinding(binding: FragmentHomeBinding): HomeFragmentViewHolder =
            HomeFragmentViewHolder(
                binding.swipeRefreshLayout,
                binding.homeRoot,
                binding.homeAppbar,
                binding.homeCollapsing,
                binding.homeBackdrop,
                binding.homePortfolio,
                binding.homeToolbar,
                binding.homeTopLogo,
                binding.circleCollapsedTarget,
                binding.homeScreenContentList,
                binding.buildingAppsTitle,
                binding.viewAllBuildingApps,
                binding.homeTopModulesList,
                binding.promoTileView,
                binding.articlesSectionsList,
                binding.homeScreenBuildingLogo
            )
    }
}
