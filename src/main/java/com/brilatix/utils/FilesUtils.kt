/*
 * Creates an empty, uniquely named JPEG file to hold a captured image.
 */
package com.brilatix.utils

import android.content.Context
import android.os.Environment

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FilesUtils {

    fun createImageFile(context: Context?): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // With a null context the directory is null, so the file is created in the system temp
        // directory.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }
}
