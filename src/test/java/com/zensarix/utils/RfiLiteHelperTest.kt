/*
 * Checks RfiLiteHelper on text followed by "[[13,0,1]]": the bracket block must be removed from
 * cleanedMessage, and the first parsed tip id must be 13.
 */
package com.zensarix.utils

import org.junit.Assert
import org.junit.Test

class RfiLiteHelperTest {
    private val keep = "12344dklsjdf "
    private val rfi = "[[13,0,1]]"
    private val message = "$keep$rfi"
    private val list = ArrayList<RfiLiteHelper.RfiLite>()

    @Test
    fun stripRfiStripsRFI() {
        Assert.assertEquals(keep, RfiLiteHelper(message).cleanedMessage)
    }

    @Test
    fun tipTypesAreProperlyRemovedFromMessages() {
        list.add(RfiLiteHelper.RfiLite(13))
        list.add(RfiLiteHelper.RfiLite(0))
        val helper = RfiLiteHelper(message)
        // Only the first entry is compared, so the 0 added to list is never checked.
        Assert.assertEquals(list[0], helper.tipTypesToDisplay[0])
    }
}
