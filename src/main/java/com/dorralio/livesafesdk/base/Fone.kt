/*
 * Holds a phone number built from a country code and a local number. It keeps the raw
 * concatenation for display, and a digits-only form for output and validation.
 */
package com.dorralio.livesafesdk.base

class Fone(val isoString: String = "+1", val numberString: String) {

    /**
     * Keeps the inputs exactly as given, punctuation included; only this class can change it.
     */
    var userInputFormattedPhone: String = ""
        private set
    val isoCode: String
    private val numbericPhone: String
    private val fullPhone: String

    /**
     * isoCode and numbericPhone must be assigned before fullPhone joins them.
     */
    init {
        this.userInputFormattedPhone = isoString + numberString
        this.isoCode = stripNonNumbers(isoString)
        this.numbericPhone = stripNonNumbers(numberString)
        this.fullPhone = isoCode + numbericPhone
    }

    private fun stripNonNumbers(stripNonNumbers: String): String {
        return stripNonNumbers.filter { Character.isDigit(it)}
    }

    override fun toString(): String = "+$fullPhone"

    val isValid: Boolean
        get() {
            val s = toString()
            // The length includes the leading plus, so 5 to 13 digits pass. For example, "+1" with
            // "(555) 123-4567" gives "+15551234567", which is 12 characters and valid.
            if (s.startsWith("+") && s.length >= 6 && s.length <= 14) {
                val trimmed = s.substringAfter("+")
                // valid only when everything after the leading "+" is a digit
                return trimmed == trimmed.filter { Character.isDigit(it)}
            }
            return false
        }
}
