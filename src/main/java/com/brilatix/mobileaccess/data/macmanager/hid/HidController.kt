package com.brilatix.mobileaccess.data.macmanager.hid

/**
 * These keys name the fields of a credential entry.
 */
const val CARD_NUMBER = "cardNumber"

const val IS_ACTIVATED = "isActivated"

const val LABEL = "label"

const val IDENTIFIER = "identifier"

const val EXTERNAL_ID = "externalId"

const val ISSUER = "issuer"

const val TYPE = "type"

/**
 * Kept private to this file, so other files cannot read it.
 */
private const val LOCK_SERVICE_CODE = 2

private const val TAG = "HidController"

private const val ORIGO_CONFIG_APP = "HID-HQO-HQO-"

private const val HID_ONBOARDING_COMPLETED = "isHidOnboardingCompleted"
