package com.brilatix.mobileaccess.data.macmanager.openpath

/**
 * Tag for log output written by this controller.
 */
private const val TAG = "OpenpathController"
/**
 * Key under which completion of Openpath onboarding is stored; renaming it drops flags already
 * saved under the old key.
 */
private const val OPENPATH_ONBOARDING_COMPLETED = "isOpenpathOnboardingCompleted"
private const val OP_SUPPORT_EMAIL = "support@openpath.com"
private const val READER_TYPE = "reader"
private const val ENTRY_TYPE = "entry"
