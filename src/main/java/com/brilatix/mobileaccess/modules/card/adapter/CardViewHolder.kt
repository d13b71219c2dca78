/*
 * Fills one AccessCardView from a card entity. It sets the font and localized title first, then
 * the title and powered-by text chosen by the provider string, then the card state. Gecina cards
 * get a final override with French resource strings, so that label wins whatever the provider.
 */
package com.brilatix.mobileaccess.modules.card.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.views.AccessCardView

class CardViewHolder(
    itemView: AccessCardView,
    private val macProvider: String,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?
) : BaseViewHolder<CardEntity>(itemView) {

    override fun bindView(item: CardEntity) {
        // The cast holds because the adapter creates every row as an AccessCardView.
        with(itemView as AccessCardView) {
            setFont(fontsProvider.bodyFont)
            setLocalisedTitle(localizedStrings?.get("mobile_access_screen_building_access"))
            // The provider string picks the title and powered-by text; anything not OPENPATH, STID
            // or "Dallanex" is labelled HID Origo.
            if (macProvider == MacImplementation.OPENPATH.implementation) {
                // While a card is GENERATING it shows the localized building access label;
                // otherwise it shows the card number.
                updateTitle(if (item.state == CardState.GENERATING) localizedStrings?.get("mobile_access_screen_building_access")
                    .toString() else item.cardNumber)
                updatePoweredBy("${localizedStrings?.get("mobile_access_screen_powered_by")} Openpath")
            } else if (macProvider == MacImplementation.STID.implementation) {
                // STid and the HID Origo fallback keep the default title and append the card
                // number to the powered-by line instead.
                updatePoweredBy("${localizedStrings?.get("mobile_access_screen_powered_by")} STid ${item.cardNumber}")
            }
            else if (macProvider == "Dallanex") {
                updateTitle(item.cardNumber)
                updatePoweredBy("${localizedStrings?.get("mobile_access_screen_powered_by")} Dallanex")
            }
            else {
                updatePoweredBy("${localizedStrings?.get("mobile_access_screen_powered_by")} HID Origo ${item.cardNumber}")
            }
            // State is set before the Gecina override, so setGecinaCardInfo is applied last.
            setState(item.state)
            if (item.state == CardState.GECINA) {
                val cardPoweredBy = "${context.getString(R.string.operated_by_fr)} STid"
                val buildingAccessTitle = context.getString(R.string.building_access_fr)
                setGecinaCardInfo(cardPoweredBy, buildingAccessTitle)
            }
        }
    }
}
