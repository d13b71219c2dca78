/*
 * Fixed key strings for deep-link params. Code must use keyName, not the constant name, because
 * the two differ in case and, for some keys, in the plus prefix.
 */
package com.brilatix.modules.main

/**
 * Keys read from the referring params of a Branch link and written into the tracked event. The
 * "+" keys are the ones Branch itself adds to a session's params.
 */
enum class DeepLinkKeys(val keyName: String) {
    APP_INSTALL("app_install"),
    BUILDING_UUID("building_uuid"),
    CLICKED_BRANCH_LINK("+clicked_branch_link"),
    CONTENT_TYPE("content_type"),
    CONTENT_UUID("content_uuid"),
    IS_FIRST_SESSION("+is_first_session"),
    REFEREE_UUID("referee_uuid"),
    REFERRAL("referral"),
    SCREEN("screen")
}
