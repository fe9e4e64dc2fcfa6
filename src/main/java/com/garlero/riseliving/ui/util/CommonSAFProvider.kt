/*
 * Registers a system document picker on the given activity. When a document is chosen, it builds a
 * Document and resolves the file's name inside the activity's lifecycle coroutine scope.
 */
package com.garlero.riseliving.ui.util

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.garlero.riseliving.getFileName
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.base.BaseActivity

import kotlinx.coroutines.launch

class CommonSAFProvider(val activity: BaseActivity) {
    private val actionOpenDocument: ActivityResultLauncher<Array<String>>

    init {
        // Registration happens in the constructor because activity result launchers must be
        // registered before the activity starts.
        actionOpenDocument =
            activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) { imageUri: Uri? ->
                imageUri?.let {
                    activity.lifecycleScope.launch {
                        // the document and file name are created but not kept
                        Document()
                        getFileName(it, activity)
                    }
                }
            }
    }
}
