/*
 * Lets the web page open the system content picker and close its screen. Each picker registers a
 * one-shot launcher on the host activity's result registry under a shared key. It launches the
 * picker with the MIME filter, passes the result to the WebView's callback, then unregisters. With
 * no attached activity nothing is registered or launched, and the callback is never answered.
 */
package com.brilatix.modules.microfrontend.router

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract
import com.brilatix.modules.microfrontend.view.MicroFrontendFragment
import javax.inject.Inject

class MicroFrontendRouter @Inject constructor(
    private val fragment: MicroFrontendFragment
): MicroFrontendContract.Router {

    // The page asks for files while the screen is running, when registerForActivityResult may no
    // longer be called; the registry's keyed register works at any time and is released after
    // the answer. A cancelled choice answers null, so the page can ask again.
    override fun openFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptTypes: String) {
        // Declared before the register call so the result lambda can capture it and unregister
        // itself after answering.
        var launcher: ActivityResultLauncher<String>? = null
        launcher = fragment.activity?.activityResultRegistry?.register(FILE_CHOOSER_KEY, ActivityResultContracts.GetContent()) { uri ->
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            launcher?.unregister()
        }
        launcher?.launch(acceptTypes)
    }

    override fun openMultipleFilesChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptTypes: String) {
        var launcher: ActivityResultLauncher<String>? = null
        // GetMultipleContents yields an empty list on cancel, so here the page gets an empty array
        // rather than null.
        launcher = fragment.activity?.activityResultRegistry?.register(FILE_CHOOSER_KEY, ActivityResultContracts.GetMultipleContents()) { list ->
            filePathCallback?.onReceiveValue(list.toTypedArray())
            launcher?.unregister()
        }
        launcher?.launch(acceptTypes)
    }

    override fun finish() {
        fragment.activity?.finish()
    }

    private companion object {
        /**
         * Both pickers register under this one key.
         */
        const val FILE_CHOOSER_KEY = "MicroFrontendRouter.FILE_CHOOSER"
    }
}
