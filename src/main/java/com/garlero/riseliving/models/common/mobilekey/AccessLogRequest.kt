/*
 * Gson request body for one access log entry: the app and lock platform it came from, the command,
 * a status flag and the reader used. The top-level constants give numeric codes for source_type
 * and platform_type, plus the unlock command. A new request starts as resident app, platform 1,
 * status true, with an empty command and an empty reader.
 */
package com.garlero.riseliving.models.common.mobilekey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

const val SOURCE_RESIDENT_APP = 1
const val SOURCE_STAFF_APP = 3

const val PLATFORM_SCHLAGE = 1
const val PLATFORM_HID = 2
const val PLATFORM_OPEN_PATH = 3
const val PLATFORM_DALLANEX = 4
const val PLATFORM_SALTO = 5
const val PLATFORM_SALTO_SVN = 6
const val PLATFORM_VINGCARD = 7
const val PLATFORM_BLUBOX = 9
const val PLATFORM_PROXY = 10

const val COMMAND_UNLOCK = "unlock"

open class AccessLogRequest {
    // property / accessor forms the callers use
    @JvmName("setSourceType_k") fun setSourceType(value: Int) { sourceType = value }
    @SerializedName("access_type")
    @Expose
    var accessType = 10

    @SerializedName("source_type")
    @Expose
    var sourceType: Int = SOURCE_RESIDENT_APP

    /**
     * The literal 1 is the value of PLATFORM_SCHLAGE.
     */
    @SerializedName("platform_type")
    @Expose
    var platformType = 1

    @SerializedName("status")
    @Expose
    var status = true

    @SerializedName("command")
    @Expose
    var command = ""

    @SerializedName("reader_info")
    @Expose
    var readerInfo = ReaderInfo()

    /**
     * Prints the reader's id and label inline, because ReaderInfo has no toString of its own.
     */
    override fun toString(): String {
        return "AccessLogRequest(accessType=$accessType, sourceType=$sourceType, platformType=$platformType, status=$status, command='$command', readerId=${readerInfo.readerId}, readerName=${readerInfo.readerName})"
    }

    class ReaderInfo {
        @SerializedName("id")
        @Expose
        var readerId = ""

        @SerializedName("label")
        @Expose
        var readerName = ""
    }
}
