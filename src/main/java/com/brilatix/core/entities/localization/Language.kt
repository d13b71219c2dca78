/*
 * Lists supported languages, each with a label, a hyphenated locale tag, an underscore form and a
 * string-resource key.
 */
package com.brilatix.core.entities.localization

enum class Language(val displayName: String, val languageCode: String, val databaseName: String, val localizedStringKey: String) {
    ENGLISH("English", "en-US", "en_US", "settings_English"),
    FRENCH("French", "fr-FR", "fr_FR", "settings_French"),
    /**
     * Shares the fr language with FRENCH and differs only by its CA region.
     */
    FRENCH_CANADIAN("French-Canadian", "fr-CA", "fr_CA", "settings_French_Canadian"),
    DUTCH("Dutch", "nl-NL", "nl_NL", "settings_Dutch"),
    GERMAN("German", "de-DE", "de_DE", "settings_German")
}
