/*
 * Tests for the companies list: listing and details, the type filter passed as an intent extra,
 * and paging. open builds the intent with the filter extra and starts it through the shared start
 * helper, then awaits the CompaniesFragment. names reads the adapter's currentList, so the checks
 * do not depend on which rows are laid out.
 */
package com.brilatix.modules.companies

import android.content.Intent
import androidx.core.os.bundleOf
import com.brilatix.modules.companies.adapter.CompaniesAdapter
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.companies.view.CompaniesFragment
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.testing.app
import com.brilatix.modules.profile.await
import com.brilatix.modules.profile.clickRow
import com.brilatix.modules.profile.signedInAsJane
import com.brilatix.modules.profile.start
import com.brilatix.modules.profile.swipeUp
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompaniesTest {

    /**
     * The default of null still puts the key in the extras; the first test shows that this lists
     * every company.
     */
    private fun open(filteredTypes: String? = null): CompaniesFragment =
        start(CompaniesActivity::class.java, Intent(app, CompaniesActivity::class.java)
            .putExtras(bundleOf(CompaniesFragment.ARGUMENT_FILTERED_TYPES to filteredTypes))).await()

    private fun CompaniesFragment.names() = (binding.recyclerView.adapter as CompaniesAdapter).currentList.map { it.name }

    @Test
    fun theBuildingsCompaniesAreListedAndOneOpensItsDetails() {
        signedInAsJane()
        val companies = open()
        // The exact list checks both membership and ordering by name.
        waitUntil { companies.names() == listOf("Bluefin Legal", "Corner Cafe", "Northwind Analytics", "Spark Fitness") }

        companies.binding.recyclerView.clickRow("Northwind Analytics")
        val details = (companies.requireActivity() as CompaniesActivity).await<CompanyDetailsFragment>()
        // The details load asynchronously; the description is the last thing checked to appear.
        waitUntil { details.binding.description.text.toString() == "Data science for logistics." }
        assertEquals("Northwind Analytics", details.binding.title.text.toString())
    }

    @Test
    fun theTypeFilterShowsOnlyCompaniesOfThoseTypes() {
        signedInAsJane()
        val vendors = open("VENDOR")
        // With the VENDOR type, only one fixture company remains.
        waitUntil { vendors.names() == listOf("Corner Cafe") }
    }

    @Test
    fun scrollingDownLoadsTheNextPage() {
        val backend = signedInAsJane()
        val all = backend.area("companies").getAsJsonArray("companies")
        // Sixteen copies (i from 10 to 25) plus the four fixture companies make 20: a first page
        // of 15, then 5 more.
        for (i in 10..25) all.add(all[0].deepCopy().asJsonObject.apply {
            addProperty("uuid", "00000000-0000-4000-8000-0000000000$i")
            addProperty("name", "Tenant $i")
        })
        val companies = open()
        waitUntil { companies.names().size == 15 }
        // The swipe repeats on every poll until the second page has arrived.
        waitUntil { companies.binding.recyclerView.swipeUp(); companies.names().size == 20 }
        // Tenant 25 sorts last by name, so it can only show up after the second page.
        assertEquals("Tenant 25", companies.names().last())
    }
}
