/*
 * Collects string constants for this module: log and error messages, bundle or preference keys,
 * display names paired with implementation identifiers for the supported access providers, event
 * names, and a few numeric values. They are compile-time constants, so each use is inlined into
 * its caller and a changed value takes effect only where callers are recompiled.
 */
package com.brilatix.mobileaccess.utils

/**
 * Messages ending in "Reason:" or ": " expect detail to follow, but only some end in a space:
 * appending "timeout" directly to FAILED_REVOKE_TOKEN gives "Reason:timeout", while appending it
 * to PROXY_FAILED_GET_USER gives "Reason: timeout".
 */
const val TOKEN_REVOKED = "Token revoked successfully"
const val FAILED_REVOKE_TOKEN = "Failed to revoke token. Reason:"
const val LOGGING_OUT_USER = "Logging out user. Stopping services, invalidating cache, and revoking token."
const val FAILED_AUTH = "Failed during authentication process. Reason:"
const val CARD_SCREEN_IS_DISPLAYED = "cardScreenIsDisplayed"
/**
 * Ten digits with no country code; placed after PHONE_CODE_US it reads "+15555555555".
 */
const val DEFAULT_PHONE_NUMBER = "5555555555"
const val PHONE_CODE_US = "+1"
const val MOBILE_ACCESS_APP_ID = "MOBILE_ACCESS_APPLICATION_ID"
const val IS_CF_PORTFOLIO = "IS_CF_PORTFOLIO"
const val USER_AUTH_PROCESS_INITIATED = "Authentication process started for user: "
const val USER_AUTHED_INIT_SERVICES = "User already authenticated. Initiating services"
const val PROXY_STARTUP = "Proxy SDK startup called."
const val PROXY_FAILED_USER_CALL = "Failed to call proxy sdk user api call. Reason:"
const val PROXY_FAILED_GET_USER = "Failed to get user info. Reason: "
const val PROXY_SCANNER_ERROR = "Scanner error: "
const val PROXY_SCANNER_STATUS = "Scanner status: "
const val PROXY_SCANNER_EVENT_DETECTED = "Scan event detected: "
const val PROXY_SCANNER_PRESENCE_OF = "On Presence of: "
const val PROXY_USER_DATA_FETCHED = "User data fetched successfully"
const val PROXY_STARTING_SERVICES = "Starting Proxy BLE Services"
const val STARTING_SCANNING_SERVICE = "Starting scanning service"
const val PROXY_ADV_STARTED = "BLE advertising service started successfully"
const val PROXY_SCANNING_STARTED = "BLE scanning service started successfully"
const val PROXY_FETCHING_CARDS_USER = "Fetching cards for user"
const val PROXY_CARDS_FOUND = "Cards found for user"
const val PROXY_NO_CARDS_FOUND = "No cards found. Callback trigger."
const val PROXY_GETTING_CACHED_CARDS = "Getting cached cards"
const val PROXY_SEND_EMAIL_LOGS = "Preparing to send logs via email."
const val PROXY_NO_EMAIL_CLIENT = "No email client found. Skipping action."
/**
 * Starts with a dot so it can be appended straight to a file base name; EMAIL_TYPE below is the
 * plain-text MIME type.
 */
const val TXT_FILE = ".txt"
const val EMAIL_TYPE = "text/plain"
const val HID_ERROR_NFC = "NFC not enabled"
const val HID_ERROR_BLUETOOTH = "Bluetooth not enabled"
const val HID_MOVE_CLOSER = "No readers in range. Try moving closer."
const val HID_CARD_NUMBER = "cardNumber"
const val HID_ERROR_KEYS = "There was an error getting your mobile keys."
/**
 * Each provider comes as a display name paired with a lowercase implementation identifier; the two
 * differ in case and spacing, so a comparison must use the matching one.
 */
const val HID_NAME = "HID Origo"
const val HID_IMPLEMENTATION = "hid-origo"
const val STID_NAME = "STid"
const val STID_IMPLEMENTATION = "stid"
const val OPENPATH_NAME = "Openpath"
const val OPENPATH_CONTROLLER = "Openpath Controller"
const val OPENPATH_IMPLEMENTATION = "openpath-access"
const val OPENPATH_DOOR_NOT_FOUND = "Door not found"
const val OPENPATH_READERS_NOT_FOUND = "Readers not found"
const val OPENPATH_ERROR_INIT = "Openpath is not initialized"
const val OPENPATH_CARD = "cardObject"
const val DALLANEX_CARD = "dallanex_cardObject"
const val USER_INITIATED = "USER_INITIATED"
const val ACS_INITIATED = "ACS_INITIATED"
const val USER_NOT_INIT = "User not authenticated"
const val OPENPATH_OPEN_DOOR_ATTEMPT = "Trying to open the door"
const val OPENPATH_SUCCESS_START = "should be starting openpath"
const val OPENPATH_ALREADY_START = "Openpath is initialized"
const val OPENPATH_FAILED_START = "error on init: "
const val OPENPATH_START = "start"
const val OPENPATH_LOG_FILE = "OpenPath_logs_"
const val OPENPATH_ITEMS = "Openpath items"
const val EVENT_CONNECTED = "connected"
const val EVENT_UPDATED = "updated"
const val EVENT_SETUP = "setup"
const val EVENT_UNUSED_METHOD = "UNUSED BUT REQUIRED"
const val EVENT_PARAMS = "params"
const val READER_STATUS = "Reader status"
const val HID_READER_ERROR = "Trying to open reader when not scanning, please verify that scanning has started"
const val LOCATION_LOG = "Location"
const val BUILDING_LOG = "Building"
const val BLUETOOTH_LOG = "Bluetooth"
const val CARD_PRESENTER_TAG = "CardPresenter"
const val SHOW_CARD = "show card"
const val SHOW_REQUEST_PERMISSIONS_MESSAGE = "show request permissions message"
const val SHOW_NO_READER_VIEW = "show no reader view"
const val IS_SCANNING = "Is scanning"
const val START_TIME = "start_time"
/**
 * A Long literal; read as milliseconds, the unit Android timer APIs take for intervals, it is one
 * second per tick.
 */
const val COUNT_DOWN_INTERVAL = 1000L
/**
 * A request code must differ from the others handled by the same activity or fragment, or their
 * results cannot be told apart.
 */
const val BACKGROUND_LOCATION_REQUEST_CODE = 1
/**
 * Holds inline HTML with one anchor and escaped quotes. It must be parsed as HTML, for example
 * with Html.fromHtml, to show a tappable link instead of raw tags.
 */
const val CF_CONCIERGE_MESSAGE = "We hope you are enjoying the Sample Workplace app experience.  For safety and security reasons, you will need to complete a <a href=\"https://access-forms.example/authorization\">Property Access Authorization</a> form to access Sample Workplace Mobile Key features."
const val REQUEST_ACCESS_CUSTOM_APP_MESSAGE = "request_access_custom_app_message"
const val VORNADO_APP = "VORNADO_APP"
const val GECINA_APP = "GECINA_APP"
/**
 * The scheme of Android package URIs, as in Uri.fromParts(URI_SCHEME_PACKAGE, packageName, null)
 * for the app-details settings screen.
 */
const val URI_SCHEME_PACKAGE = "package"
