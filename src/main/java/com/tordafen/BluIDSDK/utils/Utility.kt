/*
 * Holds stateless helpers: mapping an HTTP status to an SDK error, hex and SHA-256 dumps of bytes,
 * reading a little-endian 32-bit value, and saving a downloaded body to a file. Only
 * writeResponseBodyToDisk touches shared state, the file system. It reports failure through
 * PrintLogger and a false result instead of throwing.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

object Utility {

    /** HTTP status of a failed cloud call to the SDK error the caller sees. */
    fun getSDKError(code: Int): BluIDSDKError {
        // For example, 401 becomes LOGIN_EXPIRED and 503 becomes SERVER_ERROR, while 302 or 429
        // falls to SERVER_ERROR_RESPONSE. The status code itself is kept in the error.
        val type = when (code) {
            400 -> BluIDSDKErrorType.SERVER_BAD_REQUEST
            401 -> BluIDSDKErrorType.LOGIN_EXPIRED
            403 -> BluIDSDKErrorType.SERVER_UNAUTHORIZED
            404 -> BluIDSDKErrorType.NOT_FOUND
            in 500..599 -> BluIDSDKErrorType.SERVER_ERROR
            else -> BluIDSDKErrorType.SERVER_ERROR_RESPONSE
        }
        return BluIDSDKError(type, "Server responded with $code", code)
    }

    /** "0x0A 0xFF" style dump. */
    fun toHexString(bytes: ByteArray?): String =
        bytes?.joinToString(" ") { String.format("0x%02X", it) } ?: ""

    /** Unsigned little-endian 32-bit value at offset. */
    fun getUInt32At(bytes: ByteArray, offset: Int): UInt {
        var value = 0u
        for (i in 3 downTo 0) {
            // Byte offset+3 goes in first and ends in the top bits. Fewer than four bytes from
            // offset makes the read throw.
            value = (value shl 8) or (bytes[offset + i].toUInt() and 0xFFu)
        }
        return value
    }

    /** Lower-case hex SHA-256 of bytes. */
    fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { String.format("%02x", it) }

    /** Writes bytes to directory/fileName (a missing name writes "firmware.bin"); false on failure. */
    fun writeResponseBodyToDisk(bytes: ByteArray, directory: String, fileName: String?): Boolean {
        return try {
            val dir = File(directory)
            // The result of mkdirs is not checked. If the directory is still missing, opening the
            // stream throws FileNotFoundException, an IOException, and the method returns false.
            if (!dir.exists()) dir.mkdirs()
            FileOutputStream(File(dir, fileName ?: "firmware.bin")).use { it.write(bytes) }
            true
        } catch (e: IOException) {
            PrintLogger.logError("Utility", "writeResponseBodyToDisk failed: ${e.message}")
            false
        }
    }
}
