/*
 * Amenities navigation, carried out through the fragment the router was built with; every target
 * is reached by that fragment or its activity.
 */
package com.brilatix.modules.amenities.router

import android.os.Bundle
import android.view.View
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.view.AmenitiesFragment
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import javax.inject.Inject

class AmenitiesRouter @Inject constructor(
    private val fragment: AmenitiesFragment
) : AmenitiesContract.Router {

    /**
     * Opens the amenity's details over the list in the same activity; back returns to the list.
     * Extra arguments, if any, are added to the details fragment's own.
     */
    override fun openNativeItem(item: AmenityEntity, arguments: Bundle?, sharedElements: Map<View, String>) {
        val detailsFragment = AmenityDetailsFragment.newInstance(item)
        // Merges only when the new fragment already has an arguments bundle; extra keys of the
        // same name overwrite its own.
        arguments?.let { detailsFragment.arguments?.putAll(it) }
        fragment.navigateToFragment(detailsFragment, sharedElements, addToBackStack = true)
    }

    override fun finish() {
        // Does nothing when the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }
}
