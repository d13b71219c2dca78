package com.brilatix.modules.microfrontend.router

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract
import com.brilatix.modules.microfrontend.view.MicroFrontendFragment
import javax.inject.Inject

class MicroFrontendRouter @Inject constructor(
    private val fragment: MicroFrontendFragment
): MicroFrontendContract.Router {

    override fun openFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptTypes: String?) {
        fragment.activity?.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            filePathCallback?.onReceiveValue(arrayOf(uri))
        }?.launch(acceptTypes)
    }

    override fun openMultipleFilesChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptTypes: String?) {
        fragment.activity?.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { list ->
            filePathCallback?.onReceiveValue(list.toTypedArray())
        }?.launch(acceptTypes)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
