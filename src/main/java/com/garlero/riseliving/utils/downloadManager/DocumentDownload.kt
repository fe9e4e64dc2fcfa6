/*
 * Builds one DownloadManager request per call and enqueues it. Each call picks a file name, sets a
 * notification that shows while the download runs and after it completes, allows metered and
 * roaming networks, adds a MIME type when the URL's extension maps to one, and chooses the
 * destination from the path and the API level. Any failure while the request is built or queued is
 * logged and reported as -1, so callers only need to check the id.
 */
package com.garlero.riseliving.utils.downloadManager

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import timber.log.Timber
import java.io.File

/**
 * Queues a file download with the system DownloadManager.
 *
 * Destination: [destinationPath]/[fileName] when a path is given; otherwise the app's external
 * files directory — its "Download" subfolder from Android Q on, the directory itself before Q
 * (where the PDF screens look for the file).
 */
class DocumentDownload {

    /** @return the download id, or -1 when nothing was queued. */
    @JvmOverloads
    fun downloadFile(
        context: Context?,
        downloadManager: DownloadManager,
        url: String?,
        fileName: String?,
        destinationPath: String = ""
    ): Long {
        if (context == null || url.isNullOrEmpty()) return -1L
        // An empty fileName falls back to the URL's last path segment, so a URL ending in
        // /files/lease.pdf saves as lease.pdf. A URL with no path gives "document".
        val name = if (fileName.isNullOrEmpty()) Uri.parse(url).lastPathSegment ?: "document" else fileName
        return try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setDescription(context.getString(R.string.download_in_progress))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
            // Without a known extension, no MIME type is set on the request.
            mimeTypeOf(url)?.let { request.setMimeType(it) }
            when {
                destinationPath.isNotEmpty() -> {
                    val dir = File(destinationPath)
                    // The directory is created first because the request only names the target
                    // file.
                    if (!dir.exists()) dir.mkdirs()
                    request.setDestinationUri(Uri.fromFile(File(dir, name)))
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                    request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name)
                else ->
                    request.setDestinationInExternalFilesDir(context, "", name)
            }
            // Returns the id that DownloadManager assigns; the completion broadcast later carries
            // the same id in EXTRA_DOWNLOAD_ID.
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            Timber.e(e, "DocumentDownload: cannot queue $url")
            -1L
        }
    }

    private fun mimeTypeOf(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        // Lowercased because the extension map uses lowercase keys, so "PDF" still resolves.
        return if (extension.isNullOrEmpty()) null
        else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}
