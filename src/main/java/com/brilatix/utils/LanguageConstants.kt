/*
 * Declares top-level String constants with no logic, shared state or required call order. The
 * values come in two shapes: brace-wrapped tokens such as {title}, and underscore-separated
 * identifiers grouped by a screen or feature prefix such as auth_, profile_ or Office_Requests_.
 * Each is a const val, so the Kotlin compiler copies the literal into every use site; an edited
 * value only reaches modules that are recompiled. Kotlin String equality and replace are
 * case-sensitive by default, so a value matches only text with the same spelling, casing and
 * repeated prefixes. The constant names do not reliably describe their values, so read the value
 * before reusing a constant.
 */
package com.brilatix.utils

/**
 * Brace-wrapped values like this one are literal tokens, and the braces are part of the text. For
 * example, "Welcome to {commonAppName}".replace(COMMON_APP_NAME_KEY, "X") gives "Welcome to X",
 * while a string holding only commonAppName without braces is left unchanged.
 */
const val COMMON_APP_NAME_KEY = "{commonAppName}"
const val COMMON_NAME_KEY = "{commonName}"
/**
 * The value is not built from the name: VIEW_ALL_TITLE holds "Viewall_title", with a lower-case a
 * and no underscore between the two words.
 */
const val VIEW_ALL_TITLE = "Viewall_title"
/**
 * This is a separate string from SETTINGS_OPEN_SOURCE_ATTRIBUTIONS further down; the two share
 * neither prefix nor suffix, so they cannot be swapped for each other.
 */
const val OPEN_SOURCE_TITLE = "Opensource_title_android"
const val WHITE_LABEL_BLOCKER_ANDROID = "White_Label_Blocker_android"
const val APP_BRAND_KEY = "{appBrand}"
const val OUTAGE_PAGE_TITLE = "Outage_Page_title"
const val OUTAGE_PAGE_PROXY_DESCRIPTION = "Outage_Page_proxy_description"
const val OUTAGE_PAGE_VORNADO_DESCRIPTION = "Outage_Page_vornado_description"
/**
 * The value repeats the Outage_Page_ prefix twice. It must stay exactly as written, because
 * dropping the repeat produces a different string that no longer equals this constant.
 */
const val OUTAGE_PAGE_EMPTY_DESCRIPTION = "Outage_Page_Outage_Page_empty_description"
const val OUTAGE_PAGE_DESCRIPTION = "Outage_Page_description"
/**
 * These three have no screen prefix, so SUCCESS ("Success") and PASSWORD_SUCCESS
 * ("password_Success") are two distinct strings even though both names mention success.
 */
const val NONE = "None"
const val VALID_INPUT = "Valid_input"
const val SUCCESS = "Success"

/**
 * CLOSE ("Close") and AUTH_CLOSE ("auth_Close") are not interchangeable, and the same holds for
 * CANCEL and AUTH_CANCEL.
 */
const val CLOSE = "Close"

const val STILL_GOING = "Still_going"
/**
 * FILTER ("Filter") and FILTERS ("Filters") differ by a single letter. Using the wrong one still
 * compiles but yields the other string.
 */
const val FILTER = "Filter"
const val CHECK_OUT_THE = "Check_out_the"
const val ALL = "All"
const val CANCEL = "Cancel"
const val DISCOVER_NO_FILTER_RESULT = "No_filter_result_body"
const val APPLY = "Apply"
const val DISCOVER_NO_CONTENT = "Discover_no_content"
const val NAV_BOTTOM_DISCOVER = "nav_bottom_Discover"
const val DISCOVER_SCREEN_EVENTS = "Discover_Screen_Events"
const val DISCOVER_SCREEN_POSTS = "Discover_Screen_Posts"
const val DISCOVER_SCREEN_DEALS = "Discover_Screen_Deals"
const val DISCOVER_SCREEN_CATEGORY = "Discover_Screen_Category"
/**
 * The value ends in animatedText, in camel case, while the other Discover_Screen_ values use
 * capitalised words after the prefix.
 */
const val DISCOVER_SCREEN_ANIMATED_TEXT = "Discover_Screen_animatedText"
const val DISCOVER_SCREEN_CONTENT_TYPE = "Discover_Screen_Content_type"
const val FILTERS = "Filters"

/**
 * The shuttle group shares the shuttle_screen_ prefix. SHUTTLE_TITLE, at the end of the group,
 * holds shuttle_screen_animated_text rather than anything named title.
 */
const val SHUTTLE_ACTIVE = "shuttle_screen_shuttle_active"
const val SHUTTLE_INACTIVE = "shuttle_screen_shuttle_inactive"
const val SHUTTLE_MIN = "shuttle_screen_min"
const val SHUTTLE_NOT_ACTIVE = "shuttle_screen_not_active"
const val SHUTTLE_WARNING = "shuttle_screen_warning_text"
const val SHUTTLE_OPEN_MAP = "shuttle_screen_open_map"
const val SHUTTLE_MORE_INFORMATION = "shuttle_screen_more_information"
const val SHUTTLE_NEXT_AT = "shuttle_screen_next_at"
const val SHUTTLE_TITLE = "shuttle_screen_animated_text"

const val EMAIL_ACCEPTANCE = "login_email_acceptance"
const val CF_EMAIL_ACCEPTANCE = "login_cf_email_acceptance"
/**
 * TITLE_KEY is a brace token like COMMON_APP_NAME_KEY, not a prefixed identifier, so it is used as
 * text to find and replace rather than as a key.
 */
const val TITLE_KEY = "{title}"

/**
 * APP_NAME_SSO_KEY ("{app_name}") and APP_NAME_KEY ("{appName}") are two separate tokens.
 * Replacing one leaves the other in place: "{app_name} / {appName}".replace(APP_NAME_KEY, "X")
 * gives "{app_name} / X".
 */
const val APP_NAME_SSO_KEY = "{app_name}"
const val EMAIL_MARKETING_SUBJECT_HEADER = "Email_marketing_subject_header"
const val APP_NAME_KEY = "{appName}"
const val APP_FOR = "app_for"
const val PASSWORD_CHANGE_PASSWORD = "password_Change_Password"
const val PASSWORD_CURRENT_PASSWORD = "password_Current_Password"
const val PASSWORD_ENTER_CURRENT_PASSWORD = "password_enter_current_password"
const val PASSWORD_NEW_PASSWORD = "password_New_Password"
const val PASSWORD_MINIMUM_CHARACTERS = "password_password_minimum_characters"
const val PASSWORD_UPDATE_PASSWORD = "password_Update_Password"
const val PASSWORD_CONFIRM_NEW_PASSWORD = "password_Confirm_New_Password"
const val PASSWORD_SUCCESS = "password_Success"
const val PASSWORD_PASSWORD_UPDATED = "password_password_updated"
const val PASSWORD_CONTACT_US = "password_Contact_Us"
const val COMPANIES_TITLE = "Company_Directory"
const val COMPANY_VIEW_DETAILS = "company_View_details"
const val COMPANIES_NO_CONTENT = "Companies_no_content"
const val CANCEL_RSVP = "Cancel_RSVP"
const val CONFIRM_RSVP = "Confirm_RSVP"
const val CANCEL_ATTENDANCE = "cancel_attendance"
const val PLEASE_CONFIRM = "Please_confirm"
const val ABOUT_CONFIRM = "about_confirm"
const val ADD_TO_CALENDAR = "Add_to_calendar"
const val CONFIRM = "Confirm"
const val CONFIRMED = "Confirmed"
const val YOU_WILL_BE_ATTENDING = "You_will_be_attending"
const val YOUR_BOOKING_WITH = "Your_booking_with"
const val IS_CONFIRMED_FOR = "is_confirmed_for"
/**
 * Unlike its neighbours, this value is camel case with no underscores, so it is matched as
 * "isAtCapacity" exactly.
 */
const val IS_AT_CAPACITY = "isAtCapacity"
const val HOSTED_BY = "Hosted_By"
const val DONE = "Done"
/**
 * OK holds upper-case "OK" while ON holds lower-case "on". Under case-sensitive comparison, "ok"
 * or "On" would equal neither.
 */
const val OK = "OK"
const val ON = "on"
const val COMMUNITY_FORUM_COMMENTS = "community_forum_comments"
const val COMMUNITY_FORUM_RESPONSES_WILL_BE = "community_forum_responses_will_be"
const val COMMUNITY_FORUM_COMMENT_POSTED = "community_forum_comment_posted"
const val COMMUNITY_FORUM_COMMENTS_POSTED = "community_forum_comments_posted"
/**
 * Despite the community_forum_ name, this constant holds the brace token {count} rather than a
 * community_forum_ identifier, so it belongs with the other brace-wrapped tokens. For example,
 * "{count} comments".replace(COMMUNITY_FORUM_COMMENTS_POSTED_COUNT, "3") gives "3 comments".
 */
const val COMMUNITY_FORUM_COMMENTS_POSTED_COUNT = "{count}"
const val COMMUNITY_FORUM_TAP_TO_MESSAGE = "community_forum_tap_to_message"
const val COMMUNITY_FORUM_POST_TO_FORUM = "community_forum_post_to_forum"
const val COMMUNITY_FORUM_POST_A_REPLY = "community_forum_post_a_reply"
const val COMMUNITY_FORUM_WILL_DELETE = "community_forum_will_delete"
const val COMMUNITY_FORUM_ENTER_MESSAGE_BODY = "community_forum_enter_message_body"
const val COMMUNITY_FORUM_POST_DELETED = "community_forum_post_deleted"
const val COMMUNITY_FORUM_CREATE_POST = "community_forum_create_post"
const val COMMUNITY_FORUM_ANONYMOUS = "community_forum_Anonymous"
const val COMMUNITY_FORUM_FILL_IN_REQUIRED_FIELDS = "community_forum_fill_in_required_fields"
const val COMMUNITY_FORUM_SEND_EMAIL = "community_forum_send_email"
const val COMMUNITY_FORUM_EMAIL_SENT = "community_forum_email_sent"
const val COMMUNITY_FORUM_YOUR_EMAIL_SENT = "community_forum_your_email_sent"
const val COMMUNITY_FORUM_YOUR_POST_IS_LIVE = "community_forum_your_post_is_live"
const val COMMUNITY_FORUM_YOUR_POST_WILL_BE_VIEWABLE = "community_forum_your_post_will_be_viewable"
const val COMMUNITY_FORUM_BACK_TO_FORUM = "community_forum_back_to_forum"
const val COMMUNITY_FORUM_POSTED_ME = "community_forum_posted_me"
const val COMMUNITY_FORUM_POSTED = "community_forum_posted"
const val COMMUNITY_FORUM_YOU_ARE_ABLE_EMAIL_ONCE = "community_forum_you_are_able_email_once"
const val COMMUNITY_FORUM_EMAIL = "community_forum_Email"
const val COMMUNITY_FORUM_RECIPIENT = "community_forum_recipient"
const val COMMUNITY_FORUM_SUBJECT_LINE = "community_forum_subject_line"
const val COMMUNITY_FORUM_MESSAGE_BODY = "community_forum_message_body"
const val COMMUNITY_FORUM_DELETED = "community_forum_deleted"
const val COMMUNITY_FORUM_YES_SEND = "community_forum_yes_send"

/**
 * The ARTICLE_ names hold promotionText_ values. Searching by the name prefix will not find these
 * strings.
 */
const val ARTICLE_PEOPLE_ATTENDING_THIS = "promotionText_people_attending_this"
const val ARTICLE_HAVE_CLAIMED_THIS = "promotionText_have_claimed_this"
const val OOPS = "Oops"
/**
 * OOPS_WENT_WRONG carries the mobile_access_screen_ prefix and is a different string from
 * WENT_WRONG ("constants_went_wrong") further down.
 */
const val OOPS_WENT_WRONG = "mobile_access_screen_went_wrong"
const val WORK_ORDER_TRY_LATER_ERROR_MESSAGE = "work_order_try_later_error_message"

const val RSVP = "RSVP"
const val TODAY = "Today"
/**
 * EVENT_RSVP ("eventcart_RSVP") and RSVP ("RSVP") are distinct values; only the second is the bare
 * word.
 */
const val EVENT_RSVP = "eventcart_RSVP"
const val EVENT_AT = "eventcart_at"
const val SEND = "Send"

const val LOGIN_LETS_GO = "login_Lets_go"
const val LOGIN_UPDATED = "login_Updated"
const val LOGIN_FARM_UPDATE_TO = "login_Farm_updated_to"
const val LOGIN_FARM_REMOVED = "login_Farm_removed"
/**
 * PRIVACY_POLICY holds the same value as SETTINGS_PRIVACY_POLICY, "settings_Privacy_Policy".
 * Equality cannot tell the two apart, and in a when on that value only the first of the two
 * branches would ever be taken.
 */
const val PRIVACY_POLICY = "settings_Privacy_Policy"
const val LOGIN_AGREE_TO = "login_agree_to"
const val LOGIN_AND_THE = "login_and_the"
const val LOGIN_PASSWORD = "login_Password"
const val LOGIN_FORGOT_PASSWORD = "login_Forgot_Password"
const val LOGIN_TERMS_AND_CONDITIONS = "login_terms_and_conditions"

const val ORDER_OFFERS_AND = "Order_Offers_And"
/**
 * HOME is upper case here while the other nav_bottom_ values mix cases, so the exact casing must
 * be kept.
 */
const val NAV_BOTTOM_HOME = "nav_bottom_HOME"
const val NAV_BOTTOM_NOTIFICATIONS = "nav_bottom_Notifications"
const val NAV_BOTTOM_REWARDS = "nav_bottom_Rewards"
const val NAV_LEFT_BUILDINGS = "nav_left_Buildings"
const val NAV_LEFT_SETTINGS = "nav_left_Settings"
const val NAV_LEFT_MY_PROFILE = "nav_left_My_profile"
const val NAV_LEFT_PUSH_NOTIFICATIONS = "nav_left_Push_notifications"
const val NAV_LEFT_PAYMENT = "nav_left_Payment"
const val NAV_LEFT_REFERRAL_PROGRAM = "nav_left_Referral_Program"
/**
 * The value repeats nav_left_ twice; like the other doubled prefixes in this file, it is kept
 * character for character.
 */
const val NAV_LEFT_REFERRAL_LINK_FULL = "nav_left_nav_left_Referral_Link_full"
const val NAV_LEFT_SHARE_LINK = "nav_left_Share_Link"
/**
 * These five forum values start with community_forum_Community_forum_, a second prefix with a
 * capital C. The other forum constants use only the single community_forum_ prefix.
 */
const val COMMUNITY_FORUM_CATEGORY_MY_POSTS = "community_forum_Community_forum_category_my_posts"
const val COMMUNITY_FORUM_CREATE_POST_TOS = "community_forum_Community_forum_create_post_tos"
const val COMMUNITY_FORUM_RE_SUBJECT = "community_forum_Community_forum_re_subject"
const val COMMUNITY_FORUM_DELETE = "community_forum_Community_forum_delete"
const val COMMUNITY_FORUM_CLICK_BELOW_TO_START = "community_forum_Community_forum_click_below_to_start_thread"
const val COMMUNITY_FORUM_ARE_YOU_SURE = "community_forum_are_you_sure"
const val COMMUNITY_FORUM_YES_POST = "community_forum_yes_post"
const val COMMUNITY_FORUM_YES_DELETE = "community_forum_yes_delete"
const val COMMUNITY_FORUM_TERMS_OF_USE = "community_forum_terms_of_use"
const val COMMUNITY_FORUM_TITLE = "community_forum_community_forum"
const val COMMUNITY_FORUM_NO_POSTS = "community_forum_no_posts"
const val PROCEED_TO_COMMUNITY_FORUM = "service_provider_Proceed_to_Community_Forum"
const val PROCEED_TO_OFFICE_CAPACITY = "service_provider_Proceed_to_Office_Capacity"
const val PROCEED_TO_SECONDARY_CONTENT = "service_provider_Proceed_to_Secondary_Content"
/**
 * LINK_KEY is another brace token, for finding and replacing a {link} placeholder within a larger
 * string.
 */
const val LINK_KEY = "{link}"
const val SHARE_LINK_TEXT = "share_link_text"
const val MORE_INFORMATION = "More_Information"
const val PROFILE = "Profile"
const val ADD_CARD_SCREEN_DEFAULT = "add_card_screen_default"

const val REWARDS_PAGE_FOOTER = "rewards_page_footer"
const val PROFILE_CAMERA = "profile_camera"
const val PROFILE_CHANGE_PICTURE = "profile_change_picture"
const val PROFILE_CHOOSE_IMAGE = "profile_choose_image"
const val PROFILE_GALLERY = "profile_gallery"
const val PROFILE_SIGN_OUT = "profile_Profile_sign_out"
const val PROFILE_PERSONAL_INFO = "profile_Profile_personal_info"
const val PROFILE_FEATURE_PREFERENCES = "profile_Profile_feature_preferences"
const val PROFILE_ADD_CARD = "profile_Profile_add_card"
const val PROFILE_CARD_ENDING = "profile_Profile_card_ending"
const val PROFILE_PHOTO_PERMISSION = "profile_Profile_photo_permission"
/**
 * The value spells permision with one s. It must be kept as written, because a corrected spelling
 * is a different string.
 */
const val PROFILE_GALLERY_PERMISSION = "profile_Profile_gallery_permision"
const val PROFILE_ALLOW_OTHER_TITLE = "profile_allow_others_title"
const val PROFILE_ALLOW_OTHER_DESCRIPTION = "profile_allow_others_description"
const val PROFILE_HIDE_MY_TITLE = "profile_hide_my_title"
const val PROFILE_HIDE_MY_DESCRIPTION = "profile_hide_my_description"
const val PROFILE_PRIMARY_BUILDING = "profile_primary_building"
const val PROFILE_SET_BUILDING_TO = "profile_set_building_to"
const val PROFILE_COMMUNITY_FORUM = "profile_community_forum"
const val PROFILE_SUCCESSFULLY_UPDATE = "profile_successfully_update"
const val PROFILE_MY_PROFILE = "profile_my_profile"
const val AUTH_ENTER_CODE = "auth_Enter_code"
const val AUTH_CHECK_EMAIL_FOUR_DIGIT_CODE = "auth_Check_email_four_digit_code"
const val AMENITIES_TITLE = "Amenities_title"
const val AUTH_CANCEL = "auth_Cancel"
const val AUTH_ARE_YOU_SURE = "auth_Are_you_sure"
/**
 * The value ends in a mixed-case suffix that must be kept as written, because comparison is
 * case-sensitive.
 */
const val AUTH_WELCOME_TO_HQO = "auth_Welcome_to_HqO"
const val AUTH_ACCESS_THE_APP_WITH_EMAIL = "auth_Auth_access_the_app_with_email"
const val AUTH_DONT_HAVE_A_WORK_EMAIL = "auth_Auth_dont_have_a_work_email"
const val AUTH_TAP_TO_TYPE_WORK_EMAIL = "auth_Auth_tap_to_type_work_email"
const val AUTH_YOU_AGREE_TO_OUR = "auth_you_agree_to_our"
const val AUTH_REVIEW_APP_POLICIES = "auth_Review_app_policies"
const val AUTH_LETS_GO = "auth_lets_go"
const val AUTH_NEXT = "auth_Next"
const val AUTH_SELECT_ONE = "auth_Auth_select_one"
const val AUTH_SELECT = "auth_Select"
const val AUTH_WORK_EMAIL_NOT_PERSONAL_ADDRESS = "auth_work_email_not_personal_address"
const val AUTH_EMAIL_NOT_REGISTERED_TO_BUILDINGS = "auth_email_not_registered_to_buildings"
const val AUTH_VERIFY_ACCOUNT = "auth_Verify_account"
/**
 * The name says SELECTION but the value reads auth_Farm_Section, so the value cannot be derived
 * from the constant name.
 */
const val AUTH_FARM_SELECTION = "auth_Farm_Section"
const val AUTH_ENTER_FARM_URL = "auth_Enter_farm_url"
const val AUTH_ENTER_THE_FOUR_DIGIT_CODE = "auth_Enter_the_four_digit_code"
const val AUTH_NOT_GET_CODE = "auth_not_get_code"
const val AUTH_CLOSE = "auth_Close"
const val AUTH_CODE_INCORRECT = "auth_Code_incorrect"
const val AUTH_WE_SENT_YOU_EMAIL = "auth_We_sent_you_email"
const val AUTH_CODES_EXPIRE_24 = "auth_Codes_expire_after_24_hours"
const val AUTH_CORRECT_EMAIL_SEEING_ERROR = "auth_correct_email_seeing_error"

const val AUTH_COMPANY_EMAIL_NOT_FOUND = "auth_Company_Email_Not_Found"
const val AUTH_WELCOME_BACK = "auth_Welcome_back"
/**
 * SETTINGS and SETTINGS_TITLE further down both hold "Settings", so comparing by value cannot
 * distinguish them.
 */
const val SETTINGS = "Settings"
/**
 * SETTINGS_FARM_SELECTED holds "Farm_Selected" with no prefix. It is a different string from
 * NAV_LEFT_FARM_SELECTED at the end of the file, which adds nav_left_.
 */
const val SETTINGS_FARM_SELECTED = "Farm_Selected"
const val AUTH_SAVED_FARM = "auth_Saved_Farm"
const val AUTH_REPORT = "auth_Report"
const val AUTH_ONE_SPECIAL_CHARACTER = "auth_one_special_character"
const val AUTH_ONE_NUMBER = "auth_one_number"
const val AUTH_UPPER_AND_LOWER_CASES = "auth_upper_and_lower_cases"
const val AUTH_8_CHARACTERS = "auth_8_characters"
const val TAP_TO_TYPE_PASSWORD = "auth_tap_to_type_password"
const val AUTH_PASSWORD_SAVED_SUCCESSFULLY = "auth_password_saved_successfully"
const val AUTH_REMOVE_FARM = "auth_Auth_remove_farm"
const val AUTH_PASSWORD = "auth_Password"
const val AUTH_LOGIN = "auth_Login"
const val AUTH_TRY_LATER = "auth_try_later"
const val AUTH_HIDE = "auth_hide"
const val AUTH_LOGIN_TO = "auth_Login_to"
const val AUTH_SHOW = "auth_show"
const val AUTH_ACCOUNT_CREATED_SUCCESSFULLY = "auth_account_was_created_successfully"
const val AUTH_FIRST_NAME = "auth_First_name"
const val AUTH_TAP_TO_TYPE_FIRST_NAME = "auth_tap_to_type_first_name"
const val AUTH_LAST_NAME = "auth_Last_name"
const val AUTH_TAP_TO_TYPE_LAST_NAME = "auth_tap_to_type_last_name"

const val SSO_SIGN_IN_WITH_PROVIDER = "SSO_sign_in_with_provider"
/**
 * SSO_PROVIDER_KEY is a brace token in snake case, like {app_name}, unlike the camel-case
 * {appName} and {commonName} tokens.
 */
const val SSO_PROVIDER_KEY = "{sso_provider}"
const val SSO_SIGN_IN = "SSO_sign_in"
const val SSO_SIGN_IN_STANDARD = "SSO_sign_in_standard"
const val SSO_OR = "SSO_or"
const val SSO_SUPPORTED = "SSO_sso_supported"
const val SSO_CREATE_ACCOUNT_STANDARD = "SSO_create_account_standard"
const val SSO_CHOOSE_SIGN_IN = "SSO_choose_sign_in"

/**
 * SIGNUP_OF and SIGNUP_STEP hold single words rather than whole phrases, so they are pieces that
 * only make sense next to other text.
 */
const val SIGNUP_OF = "signup_of"
const val SIGNUP_STEP = "signup_Step"
const val SIGNUP_CREATE_ACCOUNT = "signup_Create_account"
const val SIGNUP_MY_BUILDING = "signup_My_building"
const val SIGNUP_SELECT_BUILDING = "signup_Select_building"
const val SIGNUP_RESET_PASSWORD = "signup_Reset_password"
/**
 * The name lacks the SIGNUP_ prefix but the value has signup_; it belongs to the signup group
 * despite its name.
 */
const val CREATE_PASSWORD = "signup_Create_password"
const val SIGNUP_CONGRATULATIONS = "signup_congratulations"

const val BUILDING_SELECTOR_NO_BUILDING = "building_selector_no_building"
const val BUILDING_SELECTOR_TAP_BUILDING = "building_selector_tap_building"
/**
 * DETAILS is all upper case, unlike most other unprefixed values such as "Done" or "Back".
 */
const val DETAILS = "DETAILS"

const val REWARDS_EMPTY_HEADER = "rewards_empty_rewards_header"
const val REWARDS_EMPTY_DESCRIPTION = "rewards_empty_rewards_desc"
const val REWARDS_REWARDS_HEADER = "rewards_rewards_header"

const val REWARDS_REWARDS_DESCRIPTION = "rewards_rewards_desc"
const val NOTIFICATIONS_PAGE_APP_SETTINGS = "notifications_page_app_settings"
/**
 * The value ends in notifications_android rather than settings_description, another case where the
 * name does not mirror the value.
 */
const val NOTIFICATIONS_PAGE_SETTINGS_DESCRIPTION = "notifications_page_notifications_android"
const val NOTIFICATIONS_PAGE_SETTINGS_HEADER = "notifications_page_page_header"
const val NOTIFICATIONS_PAGE_POP_UP_HEADER_WARNING = "notifications_page_pop_up_header_warning"

const val SETTINGS_TITLE = "Settings"
const val SETTINGS_OPEN_SOURCE_ATTRIBUTIONS = "settings_Open_Source_Attributions"
const val SETTINGS_PRIVACY_POLICY = "settings_Privacy_Policy"
/**
 * The language-name constants share the settings_ prefix and differ only in the word after it,
 * such as settings_French and settings_French_Canadian.
 */
const val SETTINGS_ENGLISH = "settings_English"
const val SETTINGS_SPANISH = "settings_Spanish"
const val SETTINGS_FRENCH = "settings_French"
const val SETTINGS_FRENCH_CANADIAN = "settings_French_Canadian"
const val SETTINGS_GERMAN = "settings_German"
const val SETTINGS_DUTCH = "settings_Dutch"
const val SETTINGS_TERMS_OF_SERVICE = "settings_Terms_Of_Service"
const val SETTINGS_UPDATE_PASSWORD = "settings_Update_Password"
const val SETTINGS_LOGOUT = "settings_Logout"
const val SETTINGS_DELETE_YOUR_ACCOUNT = "settings_Delete_Your_Account"
const val SETTINGS_REQUEST_DATA = "settings_Request_Data"
const val SETTINGS_CLEAR_CACHE = "settings_Clear_cache"

/**
 * This group uses the constants_ prefix, while VERSION and BACK below it have no prefix.
 */
const val UH_OH = "constants_Uh_Oh"
const val GO_BACK = "constants_Go_Back"
const val WENT_WRONG = "constants_went_wrong"
const val VERSION = "Version"
const val BACK = "Back"

const val OPEN_IN_MAPS = "Open_in_maps"

const val OFFICE_REQUESTS_NEW_REQUEST = "Office_Requests_New_Request"
/**
 * The name says WORKING_HOME but the value ends in Working_from, so look up this string by its
 * value.
 */
const val OFFICE_REQUESTS_WORKING_HOME = "Office_Requests_Working_from"
const val OFFICE_REQUESTS_I_AGREE = "Office_Requests_I_agree"
const val OFFICE_REQUESTS_AGREEMENT_EXPANDED = "Office_Requests_Agreement_expanded"
const val OFFICE_REQUESTS_COMPANY_NOT_ASSOCIATED = "Office_Requests_company_not_associated"
const val OFFICE_REQUESTS_REQUEST_APPROVED = "Office_Requests_Request_approved"
const val OFFICE_REQUESTS_MAXIMUM_CAPACITY = "Office_Requests_maximum_capacity"
const val OFFICE_REQUESTS_WILL_NOTIFY = "Office_Requests_will_notify"
const val OFFICE_REQUESTS_PRIORITY = "Office_Requests_Priority"
const val OFFICE_REQUESTS_HIGH = "Office_Requests_High"
const val OFFICE_REQUESTS_MEDIUM = "Office_Requests_Medium"
const val OFFICE_REQUESTS_LOW = "Office_Requests_Low"
const val OFFICE_REQUESTS_UPDATE = "Office_Requests_Update"
const val OFFICE_REQUESTS_SUBMIT = "Office_Requests_Submit"
const val OFFICE_REQUESTS_HERE_LINK = "Office_Requests_here_link"
const val OFFICE_REQUESTS_WILL_NOTIFY_YOU = "Office_Requests_will_notify_you"
const val OFFICE_REQUESTS_COMING_INTO_OFFICE = "Office_Requests_coming_into_office"
const val OFFICE_REQUESTS_TAP_TO_ENTER = "Office_Requests_Tap_to_enter"
const val OFFICE_REQUESTS_TERMS = "Office_Requests_Terms"
const val OFFICE_REQUESTS_LOOKING_FORWARD = "Office_Requests_looking_forward"
const val OFFICE_REQUESTS_APPROVED_REQUESTS = "Office_Requests_approved_requests"
const val OFFICE_REQUESTS_REQUEST_DENIED = "Office_Requests_Request_denied"
const val OFFICE_REQUESTS_REQUEST_CANNOT_BE = "Office_Requests_request_cannot_be"
const val OFFICE_REQUESTS_REQUEST_PENDING = "Office_Requests_Request_pending"
const val OFFICE_REQUESTS_SENT = "Office_Requests_Request_sent"
const val OFFICE_REQUESTS_ATTENDANCE_REQUEST = "Office_Requests_Attendance_Request"
const val OFFICE_REQUESTS_ATTENDANCE_TERMS = "Office_Requests_attendance_terms"
const val OFFICE_REQUESTS_ARRIVAL_TIME = "Office_Requests_Arrival_time"
const val OFFICE_REQUESTS_ARRIVAL_TIME_DESC = "Office_Requests_Arrival_time_desc"

const val OFFICE_REQUESTS_REASON = "Office_Requests_Reason"
const val OFFICE_REQUESTS_DEPARTMENT = "Office_Requests_Department"
const val OFFICE_REQUESTS_DATE = "Office_Requests_Date"
/**
 * The Home_Screen_ values repeat the prefix as Home_Screen_Home_screen_, with a lower-case s the
 * second time, in the first three constants only.
 */
const val HOME_SCREEN_I_UNDERSTAND = "Home_Screen_Home_screen_i_understand"
const val HOME_SCREEN_ACCEPTANCES_TITLE = "Home_Screen_Home_screen_acceptances_title"
const val HOME_SCREEN_ACCEPTANCES_DESCRIPTION = "Home_Screen_Home_screen_acceptances_description"
const val HOME_SCREEN_SEE_MORE = "Home_Screen_see_more"
const val HOME_SEE_LIST = "Home_Screen_See_list"



/**
 * The error_ group holds two values, both written in lower case.
 */
const val ERROR_INVALID_USER = "error_invalid_user"
const val ERROR_WARNING_NO_CONNECTION = "error_warning_no_connection"


/**
 * NAV_LEFT_FARM_SELECTED ("nav_left_Farm_Selected") and SETTINGS_FARM_SELECTED ("Farm_Selected")
 * are two different strings, so swapping one for the other changes which value is produced.
 */
const val NAV_LEFT_FARM_SELECTED = "nav_left_Farm_Selected"
