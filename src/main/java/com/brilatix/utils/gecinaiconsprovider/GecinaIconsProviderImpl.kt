/*
 * Maps a display name to a drawable resource id for its icon and returns null for any name not
 * listed. Matching is exact and case-sensitive once surrounding whitespace is trimmed. Several
 * names share one drawable, so an icon id does not point back to a single name.
 */
package com.brilatix.utils.gecinaiconsprovider

import com.brilatix.R
import com.brilatix.core.services.GecinaIconsProvider
import javax.inject.Inject

class GecinaIconsProviderImpl @Inject constructor() : GecinaIconsProvider {

    /**
     * Example: " Colis " trims to "Colis" and returns the colis drawable, while "colis" matches
     * nothing and returns null. Callers therefore need to handle null, for instance by showing no
     * icon.
     */
    override fun getIcon(name: String): Int? {
        return when (name.trim()) {
            // Shared drawables: TRAIN_NAME_YOU_FIRST_CAFE, TRAIT_NAME_FRIGO_CONNECTE and
            // TRAIT_NAME_RESTAURANT use one icon. TRAIT_NAME_SAMFM and TRAIT_NAME_MAINTENANCE
            // share another, as do TRAIT_NAME_PARKING with TRAIT_NAME_BEPARK and
            // TRAIT_NAME_CASIERS with TRAIT_NAME_COLIS.
            TRAIN_NAME_YOU_FIRST_CAFE -> R.drawable.ic_gecina_youfirst_caf__and_frigo
            TRAIT_NAME_YOU_FIRST_MANAGER -> R.drawable.ic_gecina_youfirst_manager
            TRAIT_NAME_FRIGO_CONNECTE -> R.drawable.ic_gecina_youfirst_caf__and_frigo
            TRAIT_NAME_SALLE_DE_REUNION -> R.drawable.ic_gecina_salle_de_r_union
            TRAIT_NAME_SAMFM -> R.drawable.ic_gecina_maintenance
            TRAIT_NAME_MAINTENANCE -> R.drawable.ic_gecina_maintenance
            TRAIT_NAME_TRANSPORT -> R.drawable.ic_gecina_transport
            TRAIT_NAME_SALLE_DE_SPORT -> R.drawable.ic_gecina_salle_de_sport
            TRAIT_NAME_PARKING -> R.drawable.ic_gecina_autopartage
            TRAIT_NAME_CASIERS -> R.drawable.ic_gecina_colis
            TRAIT_NAME_RESTAURANT -> R.drawable.ic_gecina_youfirst_caf__and_frigo
            TRAIT_NAME_AMENITIES -> R.drawable.ic_gecina_bureau
            TRAIT_NAME_CONCIERGERIE -> R.drawable.ic_gecina_conciergerie
            TRAIT_NAME_COLIS -> R.drawable.ic_gecina_colis
            TRAIT_NAME_BADGE -> R.drawable.ic_gecina_badge
            TRAIT_NAME_BEPARK -> R.drawable.ic_gecina_autopartage
            TRAIT_NAME_VISITOR_REGISTRATION -> R.drawable.ic_gecina_gestion_visiteurs
            TRAIT_NAME_VISITOR_REGISTRATION_MINI_APP -> R.drawable.ic_gecina_gestion_visiteurs
            TRAIT_NAME_RESOURCE_BOOKING_MINI_APP -> R.drawable.ic_gecina_salle_de_r_union
            SPOTLIGHT_TAB -> R.drawable.ic_gecina_bureau
            else -> null
        }
    }

    companion object {
                /**
                 * SPOTLIGHT_TAB is the only constant not marked private, so other code can pass
                 * this exact value to getIcon. For every other name, callers have to supply a
                 * string that matches the private value exactly.
                 */
                const val SPOTLIGHT_TAB = "Spotlight tab"
        private const val TRAIT_NAME_YOU_FIRST_MANAGER = "YouFirst Manager"
        private const val TRAIN_NAME_YOU_FIRST_CAFE = "YouFirst café"

        private const val TRAIT_NAME_FRIGO_CONNECTE = "Frigo connectés"
        private const val TRAIT_NAME_SALLE_DE_REUNION = "Salle de réunion"
        private const val TRAIT_NAME_SAMFM = "SamFM"
        private const val TRAIT_NAME_MAINTENANCE = "Maintenance"
        private const val TRAIT_NAME_TRANSPORT = "Transport"
        private const val TRAIT_NAME_SALLE_DE_SPORT = "Salle de sport"
        private const val TRAIT_NAME_PARKING = "Parking"
        private const val TRAIT_NAME_CASIERS = "Casiers"
        private const val TRAIT_NAME_RESTAURANT = "Restaurant"
        private const val TRAIT_NAME_AMENITIES = "Amenities"
        private const val TRAIT_NAME_CONCIERGERIE = "Conciergerie"
        private const val TRAIT_NAME_COLIS = "Colis"
        private const val TRAIT_NAME_BADGE = "Badge"
        private const val TRAIT_NAME_BEPARK = "Bepark"
        private const val TRAIT_NAME_VISITOR_REGISTRATION = "Visitor Registration"
        private const val TRAIT_NAME_VISITOR_REGISTRATION_MINI_APP = "Visitor Registration MiniApp"
        private const val TRAIT_NAME_RESOURCE_BOOKING_MINI_APP = "Resource Booking MiniApp"
    }
}
