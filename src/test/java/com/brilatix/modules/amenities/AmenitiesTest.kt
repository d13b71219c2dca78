package com.brilatix.modules.amenities

import android.app.Activity
import androidx.core.os.bundleOf
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.amenities.view.AmenitiesFragment
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.findText
import com.brilatix.modules.main.list
import com.brilatix.modules.main.tap
import com.brilatix.modules.main.tracked
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.testing.waitUntil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class AmenitiesTest {

    /** Opens the amenities the way a module tile does. */
    private fun amenities(): AmenitiesActivity {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        AmenitiesActivity.navigate(opener, bundleOf("title" to "Amenities"))
        return Robolectric.buildActivity(AmenitiesActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
    }

    private fun category(name: String, weight: Int) = JsonParser.parseString(
        """{"category_uuid":"cat-$weight","category_name":"$name","category_weight":$weight,"building_uuids":["$HARBOR"],
           "amenities":[{"amenity_uuid":"amenity-$weight","amenity_name":"Amenity $weight","amenity_weight":1}]}"""
    )

}
