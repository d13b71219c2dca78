/*
 * Compile-time constants shared by the core utilities: sentinel values, link and intent prefixes,
 * date-time patterns, animation values, module type names, feature flag keys, argument keys, HTTP
 * status codes and SDK status messages. Each is a top-level const val, so its value is inlined at
 * every use site and a change only takes effect once dependent code is recompiled. No state is
 * held and no call order applies.
 */
package com.brilatix.core.utils

/**
 * Negative, so it can never equal a real list index, which starts at START_POSITION.
 */
const val EMPTY_POSITION = -1
const val START_POSITION = 0

const val EMPTY_STRING = ""
const val EMPTY_RES_ID = 0

/**
 * EMPTY_ID (-1) and EMPTY_DATABASE_ID (0) are distinct Long sentinels, so code that tests for one
 * treats the other as a real id.
 */
const val EMPTY_ID = -1L
const val EMPTY_DATABASE_ID = 0L
/**
 * EMPTY_RESOURCE_ID is -1 while EMPTY_RES_ID is 0, so a check against one sentinel does not catch
 * the other.
 */
const val EMPTY_RESOURCE_ID = -1

const val VISITOR_REGISTRATION = "visitor registration"
const val WEB_IDENTITY_APP_UUID = "web_identity_app_uuid"
const val RESULT_DATA = "result_data"

/**
 * LINK_SMS equals INTENT_SMS and LINK_MAILTO equals INTENT_MAIL_TO, so a prefix test with either
 * name matches the same strings, trailing colon included.
 */
const val LINK_SMS = "sms:"
const val LINK_GEO = "geo:"
const val LINK_MAILTO = "mailto:"
const val LINK_TELE = "tele:"
const val INTENT = "intent:"

const val INTENT_SMS = "sms:"
const val INTENT_TEL = "tel:"
const val INTENT_SMS_TO = "smsto:"
const val INTENT_MAIL_TO = "mailto:"

/**
 * Pattern letters follow the platform date formatters: HH is 24-hour, h is 12-hour and needs the a
 * marker, and MM is month while mm is minutes.
 */
const val DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss"
const val TIMESTAMP_DATE_TIME_FORMAT_PATTERN = "yyyyMMdd_HHmmss"
const val REPLY_DATE_FORMAT_PATTERN = "MM-dd-yyyy"

/**
 * Z and ZZ print a numeric offset such as +0000, but in the millis pattern the quoted 'Z' is
 * literal text, so that output always ends in Z whatever zone the formatter uses.
 */
const val ISO_TIMESTAMP_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mmZ"
const val ISO_TIMESTAMP_SECONDS_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZ"
const val ISO_TIMESTAMP_MILLIS_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * EEEE, MMMM and MMM print day and month names, so the text depends on the formatter's locale.
 */
const val UI_START_EVENT_FORMAT_PATTERN = "EEEE, MMMM dd, yyyy h:mm a"
const val UI_TIMEZONE_FORMAT_PATTERN = "z"
const val POST_DATE_FORMAT_PATTERN = "EEEE, MMMM dd, yyyy"
const val UI_DATE_FORMAT_PATTERN = "MMMM dd, yyyy"
const val UI_TIME_FORMAT_PATTERN = "h:mm a"
const val UI_MONTH_FORMAT_PATTERN = "MMM"
const val UI_DAY_FORMAT_PATTERN = "dd"
const val UI_DAY_OF_WEEK_FORMAT_PATTERN = "EEE"
const val UI_FULL_MONTH_YEAR_FORMAT_PATTERN = "MMMM yyyy"

const val ANIM_ALPHA = "alpha"
const val MAX_DEGREES = 360.0f
const val MIN_ALPHA_VALUE = 0f
const val MAX_ALPHA_VALUE = 1f
const val HALF_PIVOT_VALUE = 0.5f
const val MIN_DEGREES = 0.0f
/**
 * 16 ms per frame gives 1000 / 16 = 62.5 updates per second.
 */
const val FRAME_DURATION_MS = 16L //16ms
/**
 * A Double, so dividing by it keeps fractions: 25 / FULL_PROGRESS is 0.25, not 0.
 */
const val FULL_PROGRESS = 100.0

/**
 * Together these three match the name, type and package arguments of Resources.getIdentifier for
 * the platform status bar height dimension.
 */
const val DEF_TYPE_PACKAGE = "android"
const val DEF_TYPE_DIMEN = "dimen"
const val STATUS_BAR_HEIGHT = "status_bar_height"

const val WEB_MODULE_TYPE = "WEBVIEW"
const val NATIVE_MODULE_TYPE = "NATIVE"
const val DEEPLINK_MODULE_TYPE = "DEEPLINK"
const val NATIVELINK_MODULE_TYPE = "NATIVELINK"
const val MICROFRONTEND_MODULE_TYPE = "MICROFRONTEND"

const val HQO_APP_INSTANCE_UUID = "HqOAppInstanceUUID"
/**
 * The fetch pattern is year-first while the create pattern is day-first, so a date written with
 * one must not be parsed with the other.
 */
const val GET_OFFICE_REQUIREMENTS_PATTERN = "yyyy-MM-dd"
const val CREATE_OFFICE_REQUIREMENTS_DATE_PATTERN = "dd-MM-yyyy"
const val CREATE_OFFICE_REQUIREMENTS_TIME_PATTERN = "h:mm a z"
const val COMPANY_TYPE_VENDOR = "VENDOR"

/**
 * Flag keys mix kebab-case, snake_case and upper case, and each must be used exactly as written.
 */
const val FLAG_VERIFIED_CODE = "verifiedCode"
const val FLAG_MARKETING_OPT = "signup-email-opt-in-checkbox"
const val FLAG_HIDE_PAYMENT_SCREEN = "hide-payment-screen"
const val FLAG_USE_V1_HOME_UI = "use-old-home-screen-ui"
const val FLAG_DISABLE_EMERGENCY_OPTIONS = "disable_emergency_options"
const val FLAG_ENABLE_SALESFORCE_MINIAPP = "enable_salesforce_miniapp"
const val FLAG_LANDLORD_BRANDING = "landlord_branding"
const val FLAG_SSO_SIGN_IN = "sso_feature"
const val FLAG_UPDATE_BLOCKER = "UPDATE-BLOCKER"
const val FLAG_MAINTENANCE_MODE = "MAINTENANCE_MODE"
const val FLAG_HIDE_AVATAR = "hide_avatar"

const val V1_SEE_LIST_TYPE = "V1_SEE_LIST_TYPE"

const val PAYMENT_METHOD_MASTERCARD = "Mastercard"
const val PAYMENT_METHOD_VISA = "Visa"
const val PAYMENT_METHOD_APPLE_PAY = "Apple"
const val PAYMENT_METHOD_TOKENIZATION_METHOD_SPREEDLY = "Spreedly"

const val IS_USER_AUTHORIZED_VIA_SSO = "is_user_authorized_via_sso"
const val FLAG_SEND_LOGS_TO_HELIX = "SEND_ACCESS_ANALYTICS_TO_HELIX"

const val HTTP_CODE_FORBIDDEN = 403
const val HTTP_CODE_BAD_GATEWAY = 502
const val HTTP_CODE_NEW_PASSWORD_ALREADY_USED = 409

const val DEFAULT_REGISTRATIONS_STEPS_COUNT = 5
const val LANG_PARAM = "lang"
const val SIGNIN_EMAIL = "signin_email"

const val SYSTEM_LANGUAGE = "system_language"
const val SELECTED_LANGUAGE = "selected_language"

const val HOME_FRAGMENT_TAG = "HomeFragment"

const val APP_NAME = "APP_NAME"
const val HEADER_AUTHORIZATION = "Authorization"
const val PARAMETER_BEARER = "bearer"
const val EVENT_ERROR = "error"
const val EVENT_STATUS = "status"
/**
 * Strings, not Booleans, so they only match by text comparison.
 */
const val EVENT_TRUE = "true"
const val EVENT_FALSE = "false"
const val EVENT_COMPLETE = "complete"
const val SCHEME_START = "http"
const val UTF8 = "UTF-8"
const val PDF_EXTENSION = ".pdf"
/**
 * Holds no scheme, which GOOGLE_DRIVE_SCHEME supplies, and the trailing url= makes whatever is
 * appended the value of that query parameter.
 */
const val GOOGLE_DRIVE_URL = "docs.google.com/gview?embedded=true&url="
const val GOOGLE_MAPS_URL = "maps.googleapis.com"
const val GOOGLE_MAPS_CROSS_PLATFORM_URL = "google.com/maps"
const val GOOGLE_DRIVE_SCHEME = "https://"
const val INSTAGRAM_URL_HOST = "instagram.com"
const val MAPS_PACKAGE = "com.google.android.apps.maps"
const val WHITELABEL_BASE_URL = "whitelabelBaseUrl"
const val THEME_PRIMARY_COLOR = "themePrimaryColor"
const val PLATFORM_NAME = "android"

const val USER_EMAIL_INFO = "USER_EMAIL_INFO"

const val PROXY_NO_EMAIL_CLIENTS = "PROXY_NO_EMAIL_CLIENTS"

const val BRANCH_FEATURE_KEY = "feature"
const val BRANCH_FEATURE_VALUE = "sharing"

const val BRANCH_CUSTOM_UUID_KEY = "content_uuid"
const val BRANCH_CUSTOM_TYPE_KEY = "content_type"
const val BRANCH_REFEREE_UUID_KEY = "referee_uuid"
const val BRANCH_CAMPAIGN_KEY = "campaign"

const val PROXY_SDK_SUCCESS = "Success"
const val PROXY_SDK_IMPLEMENTATION = "proxySdkImplementation"
const val PROXY_SDK_AUTH = "Go to auth"
const val PROXY_SDK_FAILED_TO_SETUP = "Failed to setup."
const val PROXY_SDK_GET_USER = "Get user"
const val PROXY_SDK_ERROR_USER = "There was an error getting user."
const val PROXY_SDK_REVOKE_TOKEN = "Revoke token"
const val PROXY_SDK_CANCELED = "Canceled"
const val PROXY_SDK_NO_FOUND_FILE = "No found log file"
const val PROXY_SDK_NO_FOUND_CARDS = "No found cards"
const val PROXY_SDK_NO_PERMISSIONS = "No permissions"
const val PROXY_SDK_TYPE = "type"
const val PROXY_SDK_PROXIMITY = "proximity"
const val PROXY_SDK_SCANNER_STARTED = "Scanner started success"
const val PROXY_CLIENT_ID = "ROXY_CLIENT_ID"
const val PROXY_APPLICATION_ID = "PROXY_APPLICATION_ID"
const val PROXY_SDK_ERROR_MOBILE_KEYS = "There was an error getting your mobile keys."
const val SCANNING_NO_BACKGROUND_PERMISSION = "No background permission. Stopping scanning service"

const val DALLANEX = "Dallanex"

const val MAC_NO_CREDENTIALS_MESSAGE = "noCredentialsMessage"
const val MAC_ACS_INITIATED_FLOW = "ACSInitiatedFlow"
const val MAC_SERVER_NAME = "macServerName"
const val MAC_SITE_NAME = "macSiteName"
const val MAC_CONFIG_NAME = "macConfigName"
const val MAC_INTEGRATION_NAME = "macIntegrationName"
const val MAC_SHOW_REQUEST_ACCESS_BUTTON = "showRequestAccessButton"
const val MAC_METADATA_ACCESS_TOKEN = "macMetadataAccessToken"
const val MAC_IMPLEMENTATION_ENABLED = "macImplementationEnabled"
const val MAC_IMPLEMENTATION = "macImplementation"
/**
 * A full address with scheme and port, unlike the other MAC_ strings, which are identifiers.
 */
const val MAC_STID_SERVER_NAME_DEFAULT = "https://stidmobile-id.com:9092"
const val MAC_IMPLEMENTATION_DISABLED_VALUE = 0

const val OPENPATH = "Openpath"
