/*
 * File names in internal storage for the cached splash background and logo bitmaps.
 */
package com.brilatix.modules.splash.view

const val BACKGROUND_IMAGE_FILE_NAME = "default_app_background.png"
const val LOGO_IMAGE_FILE_NAME = "default_app_logo.png"
