/*
 * Holds the keys used to look up localized texts in maps such as the one a screen receives in
 * setLocalization. Each value is a screen-group prefix such as mobile_access_screen_ followed by
 * the name of the text. Lookups in a Map<String, String> are exact and case-sensitive, so a value
 * must match the text source character for character. The constant name itself plays no part in
 * the match.
 */
package com.brilatix.mobileaccess.utils

const val MOBILE_ACCESS_SCREEN_TITLE = "mobile_access_screen_headerTitle"
const val MOBILE_ACCESS_SCREEN_NEXT =  "mobile_access_screen_onboarding_next"
const val MOBILE_ACCESS_SCREEN_ACTIVE_CARD =  "mobile_access_screen_onboarding_activate_card"
/**
 * From here many values repeat the group prefix, so the full key holds mobile_access_screen_ twice
 * before the name of the text; the doubled form is part of the key.
 */
const val MOBILE_ACCESS_SCREEN_ERROR_OCCURRED =  "mobile_access_screen_mobile_access_screen_error_occured"
const val MOBILE_ACCESS_SCREEN_NEED_HELP =  "mobile_access_screen_Need_Help"
const val MOBILE_ACCESS_SCREEN_NO_CREDENTIALS =  "mobile_access_screen_mobile_access_screen_no_credentials"
/**
 * These three are the keys the request-access screen lists; that screen reads only the button key
 * directly.
 */
const val MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_BUTTON =  "mobile_access_screen_mobile_access_screen_request_access_button"
const val MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_DEFAULT =  "mobile_access_screen_mobile_access_screen_request_access_default"
const val MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_CF =  "mobile_access_screen_mobile_access_screen_request_access_cf"
const val MOBILE_ACCESS_SCREEN_ACCESS_ENABLED =  "mobile_access_screen_mobile_access_screen_access_enabled"
const val MOBILE_ACCESS_SCREEN_NO_READERS =  "mobile_access_screen_mobile_access_screen_no_readers"
const val MOBILE_ACCESS_SCREEN_CARD_GENERATION_TITLE =  "mobile_access_screen_cardGeneration_header"
const val MOBILE_ACCESS_SCREEN_CARD_GENERATION_DESCRIPTION =  "mobile_access_screen_cardGeneration_description"
const val MOBILE_ACCESS_SCREEN_POWERED_BY =  "mobile_access_screen_powered_by"
const val MOBILE_ACCESS_SCREEN_BLUETOOTH_NOT_ENABLED =  "mobile_access_screen_mobile_access_screen_blutooth_not_enabled"
const val MOBILE_ACCESS_SCREEN_BLUETOOTH_LOCATION_SETTINGS =  "mobile_access_screen_mobile_access_screen_location_bluetooth_settings"
const val MOBILE_ACCESS_SCREEN_CONTACT_SUPPORT =  "mobile_access_screen_contact_support"
const val MOBILE_ACCESS_SCREEN_BUILDUNG_ACCESS =  "mobile_access_screen_building_access"
/**
 * Uses a second group prefix, which MOBILE_ACCESS_ENABLE_ALWAYS_LOCATION and
 * MOBILE_ACCESS_LAUNCH_REQUIRED below share despite their MOBILE_ACCESS names.
 */
const val PROXY_SUPPORT_MESSAGE =  "proxy_screen_proxy_support_message"
const val PERMISSIONS_FEATURE_REQUIRED =  "mobile_access_screen_permissions_featureRequired"
const val LOCATION_PERMISSION =  "mobile_access_screen_location_permission"
const val MOBILE_ACCESS_SCREEN_THANK_YOU =  "mobile_access_screen_mobile_access_screen_thank_you"
const val MOBILE_ACCESS_SCREEN_SUPPORT_SUBJECT =  "mobile_access_screen_mobile_access_screen_support_subject"
const val MOBILE_ACCESS_ENABLE_ALWAYS_LOCATION = "proxy_screen_enable_always_location_message"
const val MOBILE_ACCESS_LAUNCH_REQUIRED = "proxy_screen_app_launch_required"
const val MOBILE_ACCESS_SCREEN_SUBMIT_SUPPORT_REQUEST =  "mobile_access_screen_submit_support_button"
/**
 * These three are bare words rather than prefixed keys, so a lookup finds them only where the text
 * source uses the word itself as the key.
 */
const val CANCEL =  "Cancel"
const val OK =  "OK"
const val SETTINGS =  "Settings"
const val MOBILE_ACCESS_LOCATION_PERMISSION_EXPLANATION =  "mobile_access_screen_permissions_explanation"
const val MOBILE_ACCESS_SCREEN_SLIDE_ONE_TITLE =  "mobile_access_screen_onboarding_slide_one_hid_title"
const val MOBILE_ACCESS_SCREEN_SLIDE_TWO_TITLE =  "mobile_access_screen_onboarding_slide_two_hid_title"
const val MOBILE_ACCESS_SCREEN_HOLD_NEAR_READER =  "mobile_access_screen_mobile_access_screen_hold_near_reader"
const val MOBILE_ACCESS_SCREEN_SLIDE_ONE_TEXT =  "mobile_access_screen_onboarding_slide_one_hid_sub_title"
const val MOBILE_ACCESS_SCREEN_SLIDE_TWO_TEXT =  "mobile_access_screen_onboarding_slide_two_hid_sub_title"
const val MOBILE_ACCESS_SCREEN_SLIDE_THREE_TEXT =  "mobile_access_screen_onboarding_slide_three_hid_sub_title"
const val MOBILE_ACCESS_SCREEN_SLIDE_THREE_HAVING_TROUBLE =  "mobile_access_screen_onboarding_having_trouble_hid"
const val LOCATION_ENABLED =  "mobile_access_screen_MobileAccessError_enableLocation"
const val BLUETOOTH_ENABLED =  "mobile_access_screen_MobileAccessError_enableBluetooth"
const val MOBILE_ACCESS_SCREEN_LOCATION_DENIED =  "mobile_access_screen_mobile_access_screen_location_denied"
const val MOBILE_ACCESS_SCREEN_LOCATION_NOT_ENABLED =  "mobile_access_screen_mobile_access_screen_location_not_enabled"
/**
 * The keys from here to the pin texts use a separate screen prefix; the one exception carries its
 * own comment below.
 */
const val DALLANEX_REGISTER_SCREEN_EMAIL =  "dallanex_screen_dallanex_register_screen_email"
const val DALLANEX_REGISTER_SCREEN_PHONE =  "dallanex_screen_dallanex_register_screen_phone"
const val DALLANEX_REGISTER_SCREEN_TITLE =  "dallanex_screen_dallanex_register_screen_title"
const val DALLANEX_PIN_SCREEN_TITLE ="dallanex_screen_dallanex_pin_screen_title"
/**
 * Shares the mobile_access_screen prefix despite its DALLANEX name, so it resolves from that group
 * of texts.
 */
const val DALLANEX_CARD_SCREEN_PERMISSIONS_NOT_PROVIDED ="mobile_access_screen_mobile_access_screen_permissions_not_provided"
const val DALLANEX_REGISTER_SCREEN_PHONE_INVALID ="dallanex_screen_dallanex_register_screen_phone_invalid"
const val DALLANEX_PIN_SCREEN_DESCRIPTION ="dallanex_screen_dallanex_pin_screen_description"
const val DALLANEX_PIN_SCREEN_RESEND_PIN ="dallanex_screen_dallanex_pin_screen_resend_pin"
const val DALLANEX_PIN_SCREEN_PIN_INVALID ="dallanex_screen_dallanex_pin_screen_pin_invalid"
const val DALLANEX_PIN_SCREEN_PIN_EXPIRES_IN ="dallanex_screen_dallanex_pin_screen_pin_exrire_in"
/**
 * The dialog keys carry no group prefix, and DIALOG_CANCEL maps to "close", so its value does not
 * follow its name.
 */
const val DIALOG_TITLE = "dialog_title"
const val DIALOG_DESCRIPTION = "dialog_description"
const val DIALOG_CANCEL = "close"
/**
 * A brace-wrapped token, which is the shape of a placeholder inside a text rather than of a lookup
 * key.
 */
const val APP_NAME_KEY = "{appName}"
/**
 * Case is kept in these values, so "service_provider_Questions" and "service_provider_questions"
 * would be different keys.
 */
const val SERVICE_PROVIDER_QUESTIONS = "service_provider_Questions"
const val SERVICE_PROVIDER_CONTACT_US = "service_provider_Contact_Us"
const val FEEDBACK = "feedback_screen_your_feedback"
