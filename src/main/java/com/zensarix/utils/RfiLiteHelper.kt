package com.zensarix.utils

import android.content.Context

import com.dorralio.livesafesdk.base.TipTypeTable
import com.dorralio.livesafesdk.tip.TipType

/**
 * RfiLite messages can come back with a few sets of brackets: [[]]
 * We'll get a response, check existence of the tip, and then clean it up.
 */
class RfiLiteHelper(val message: String) {

    /**
     * This must stay above cleanedMessage. cleanRfiLiteMessage reads this list through
     * hasRfiLiteAction, and properties initialise in declaration order.
     */
    val tipTypesToDisplay: List<RfiLite> = processMessage(message)
    val cleanedMessage = cleanRfiLiteMessage(message)

    private fun processMessage(message: String ): ArrayList<RfiLite> {
        val tipTypesToDisplay: ArrayList<RfiLite> = ArrayList()

        try {
            // Only split[1] is read, so only the first [[ block yields tip ids.
            val split = message.split("[[")

            // This last check makes sure the first item isn't the whole string. If so, there are no RfiLite messages.
            if (message.length != split[0].length) {
                // For example, "hi [[13, 0]]" gives split[1] = "13, 0]]". Only the text before "]]" is
                // read, so the tokens "13" and " 0" become 13 and 0.
                val allTips = split[1].substringBefore("]]").split(",").listIterator()
                for (i in allTips) {
                    try {
                        // A token that is not an integer is skipped without dropping the rest.
                        val tipNumber = i.replace("]]", "").replace(" ", "").toInt()
                        tipTypesToDisplay.add(RfiLite(tipNumber))
                    } catch (e: Exception) { // Failed to parse the integer
                        // Do Nothing
                    }
                }
            }
        } catch (e: Exception) {
            // Do Nothing
        }
        return tipTypesToDisplay
    }

    private fun cleanRfiLiteMessage(message: String): String {
        // The message is returned unchanged when no tip id parsed, even if it contains brackets.
        return if (hasRfiLiteAction()) stripRfi(message) else message
    }

    // Removes each block from a [[ up to the following ]] out of the message
    private fun stripRfi (message: String): String {
        val openIndex = message.indexOf("[[")
        if (openIndex == -1) return message

        var endTagOpening = message.indexOf("]]", openIndex)
        if (endTagOpening == -1) endTagOpening = message.length

        if (endTagOpening != -1) {
            // Moves the cut past both closing brackets.
            when (message.length > endTagOpening) {
                true -> endTagOpening += 2
                false -> endTagOpening = message.length
            }
        }

        // Recurses until no [[ remains, removing every block.
        return stripRfi(message.removeRange(openIndex, endTagOpening))
    }

    internal fun hasRfiLiteAction(): Boolean {
        return tipTypesToDisplay.isNotEmpty()
    }

    data class RfiLite(val typeType: Int) {
        // Looks up the tip type for this id in the TipTypeTable
        fun toTipType(context: Context): TipType {
            return TipTypeTable.init(context).get(typeType)
        }
    }
}
