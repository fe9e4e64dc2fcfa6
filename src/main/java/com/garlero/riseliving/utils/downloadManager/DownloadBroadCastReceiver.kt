/*
 * Turns each completion broadcast into either a view-model event or a toast, depending on whether
 * a view model was given at construction. Success is checked by querying DownloadManager for the
 * id's status. Only a status row holding some other status counts as failure, so a missing
 * service, an empty cursor, a missing column or a query error all count as success.
 */
package com.garlero.riseliving.utils.downloadManager

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.downloadManager.viewmodel.DownloadCompleteViewModel

/**
 * Receives DownloadManager.ACTION_DOWNLOAD_COMPLETE. With a view model, successful completions are
 * posted to it (the screen then opens the file); without one the user is told the download ended.
 */
class DownloadBroadCastReceiver @JvmOverloads constructor(
    private val downloadCompleteViewModel: DownloadCompleteViewModel? = null
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val successful = isSuccessful(context, downloadId)
        if (downloadCompleteViewModel != null) {
            // On this path a failed download produces nothing. postValue delivers on the main
            // thread, and several ids posted before it runs reach observers as only the last one.
            if (successful) downloadCompleteViewModel.mutableDownLoadComplete.postValue(downloadId)
        } else {
            Toast.makeText(
                context,
                if (successful) R.string.download_complete else R.string.download_failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun isSuccessful(context: Context, downloadId: Long): Boolean {
        // -1 is the default read above when the intent carries no id.
        if (downloadId == -1L) return false
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return true
        return try {
            manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                if (!cursor.moveToFirst()) return@use true
                val column = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                column < 0 || cursor.getInt(column) == DownloadManager.STATUS_SUCCESSFUL
            } ?: true
        } catch (e: Exception) {
            true
        }
    }
}
