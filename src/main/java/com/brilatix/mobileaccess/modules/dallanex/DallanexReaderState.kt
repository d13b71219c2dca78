/*
 * Declares the seven reader states a DallanexCardView can display; NONE is a value here, not a
 * null.
 */
package com.brilatix.mobileaccess.modules.dallanex

/**
 * Zone of a Dallanex reader relative to the phone, as shown on DallanexCardView.
 */
enum class DallanexReaderState {
    ACTION,
    SURE_SHOT,
    FAST_SCAN,
    ORANGE,
    NONE,
    PRESENCE,
    UNLOCKED
}
