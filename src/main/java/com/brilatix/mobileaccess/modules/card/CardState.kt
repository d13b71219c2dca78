/*
 * Declares the five card states; enums serialize by name, so renaming a constant breaks saved
 * fragment arguments.
 */
package com.brilatix.mobileaccess.modules.card

/**
 * State of an access card as shown on the card screen. It travels in fragment arguments, so it
 * stays Serializable (every enum is).
 */
enum class CardState {
    READY,
    ACTIVE,
    DONE,
    GENERATING,
    GECINA
}
