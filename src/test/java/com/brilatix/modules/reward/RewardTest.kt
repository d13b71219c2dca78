/*
 * Opens the rewards tab of the signed-in main screen and checks that, once the amount group is
 * shown, the wallet balance is split into currency symbol, dollars and cents.
 */
package com.brilatix.modules.reward

import android.view.View
import com.brilatix.R
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.openTab
import com.brilatix.modules.reward.view.RewardFragment
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardTest {

    @Test
    fun rewardsShowTheWalletBalance() {
        val main = SignedIn.main()
        val reward = main.openTab<RewardFragment>(R.id.bottom_nav_rewards)
        // The amount group becomes visible only after the balance is shown, so the texts are read
        // after it.
        waitUntil { reward.binding.amountGroup.visibility == View.VISIBLE }
        // The wallet holds 1250 hundredths of a dollar.
        assertEquals(listOf("$", "12", "50"), listOf(reward.binding.currencySymbol, reward.binding.dollars, reward.binding.cents).map { it.text.toString() })
    }
}
