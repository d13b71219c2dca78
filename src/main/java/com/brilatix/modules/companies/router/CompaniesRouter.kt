/*
 * Navigates from the companies list to a company's details and closes the hosting activity on
 * finish.
 */
package com.brilatix.modules.companies.router

import android.os.Bundle
import android.view.View
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.view.CompaniesFragment
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import javax.inject.Inject

class CompaniesRouter @Inject constructor(
    private val fragment: CompaniesFragment
) : CompaniesContract.Router {

    /**
     * Opens the company's details over the list in the same activity; back returns to the list.
     * Extra arguments, if any, are added to the details fragment's own.
     */
    override fun openNativeItem(item: CompanyEntity, arguments: Bundle?, sharedElements: MutableMap<View, String>) {
        // If the new fragment has no arguments bundle, the safe call below skips putAll and the
        // extra arguments are not added.
        val detailsFragment = CompanyDetailsFragment.newInstance(item)
        arguments?.let { detailsFragment.arguments?.putAll(it) }
        // The map of shared element views to their names goes along with the transaction.
        fragment.navigateToFragment(detailsFragment, sharedElements, addToBackStack = true)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
