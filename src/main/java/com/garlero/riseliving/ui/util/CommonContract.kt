/*
 * Contract for a system document picker: createIntent turns the array of MIME types into an
 * open-document intent, and parseResult reads the chosen Uri back.
 */
package com.garlero.riseliving.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Lets the user pick one document of the given MIME types with the system picker
 * (ACTION_OPEN_DOCUMENT); the result is its content Uri, or null when cancelled.
 */
class CommonContract : ActivityResultContract<Array<String>, Uri?>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (input.size == 1) {
            intent.type = input[0]
        } else {
            intent.type = "*/*"
            if (input.isNotEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, input)
        }
        return intent
    }

    /**
     * Any result other than RESULT_OK, or an OK result without an intent, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
