/*
 * Copies content into files under the app's external cache directory, from either a content Uri or
 * a byte array. writeUriToFile and writeBytesToFile create a one-level subdirectory named dirName,
 * then hand the write to writeDataByUri or writeDataByBytes. Those helpers log and swallow
 * failures instead of throwing. getFileSizeKb reports a file's size in whole kilobytes.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

/**
 * Integer division truncates, so 1500 bytes gives 1, and any file under 1024 bytes gives 0.
 */
fun getFileSizeKb(file: File): Int {
    val bytes: Long = file.length()
    var kilobytes: Long = bytes / 1024
    return kilobytes.toInt()
}

fun writeUriToFile(context: Context, fileUri: Uri, dirName: String, fileName: String): File? {
    val mediaFileDir = File(getCacheFolder(context),dirName)

    var areDirsCreated = true

    if (!mediaFileDir.exists()) {
        // mkdir creates only this last level, so it succeeds only when the cache folder already
        // exists.
        areDirsCreated = mediaFileDir.mkdir()
    }

    val formattedFile = File(mediaFileDir, fileName)

    if (areDirsCreated) {
        writeDataByUri(context, fileUri, formattedFile)
    }else{
        Timber.d("Error creating media file, check storage permissions")
        return null
    }

    // The File is returned whether or not the copy succeeded, because writeDataByUri reports
    // failures only to the log.
    return formattedFile
}

fun writeDataByUri(context: Context, uri: Uri, dstFile: File) {
    var bin: BufferedInputStream? = null
    var out: BufferedOutputStream? = null
    try {
        // Open the URI as an input stream
        val inStream = context.contentResolver.openInputStream(uri)

        if (inStream == null) {
            Timber.d("Error, something went with uri")
            return
        }

        bin = BufferedInputStream(inStream)
        // Write output to the destination file
        val fout = FileOutputStream(dstFile, false)
        out = BufferedOutputStream(fout)
        val buf = ByteArray(1024)
        var read = bin.read(buf)

        // read returns -1 at end of stream, and each pass writes only the bytes read, since the
        // last chunk may be shorter than 1024.
        while (read != -1) {
            out.write(buf, 0, read)
            read = bin.read(buf)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception: " + e.message)
    }
    finally {
        try {
            bin?.close()
            // Closing out flushes its buffer, so the end of the data reaches the file only here.
            out?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.d("IOException: " + e.message)
        }
    }
}

fun writeBytesToFile(context: Context, bytes: ByteArray?, dirName: String, fileName: String): File? {
    val imageFile = File(getCacheFolder(context),dirName)

    var areDirsCreated = true

    if (!imageFile.exists()) {
        areDirsCreated = imageFile.mkdir()
    }

    val formattedFile = File(imageFile, fileName)

    if (areDirsCreated) {
        writeDataByBytes(bytes, formattedFile)
    }else{
        Timber.d("Error creating media file, check storage permissions")
        return null
    }

    return formattedFile
}

fun writeDataByBytes(bytes: ByteArray?, dstFile: File) {
    try {
        val fos = FileOutputStream(dstFile)
        // Writes bytes from the specified byte array to this file output stream
        fos.write(bytes!!)
        // Close Stream
        fos.close()
    } catch (e: Exception) {
        println("Exception: $e")
    }
}


fun getCacheFolder(context: Context): File? {
    // Android returns null here when shared storage is unavailable.
    return context.externalCacheDir
}
