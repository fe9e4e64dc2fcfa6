/*
 * Lists the known API error codes, each tied to the wire string that parseErrorCode matches
 * against. The enum is Parcelable: writeToParcel stores the constant name, and the creator
 * rebuilds the constant with valueOf.
 */
package com.sollarix.core.livedata.api

import android.os.Parcel
import android.os.Parcelable

enum class SollarixErrorCode(internal val errorCodeString: String) : Parcelable {
    ACCOUNT_LOCKED("ACCOUNT_LOCKED"),
    INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
    NO_DOORS_AVAILABLE("NO_DOORS_AVAILABLE"),
    /**
     * Here the wire string differs from the constant name, so lookups must go through
     * errorCodeString.
     */
    MISSING_SALTO_SVN_ACCOUNT_MAP_FIND_BY_ACCOUNT_AND_BUILDING(
            "MISSING_SALTOSVNACCOUNTMAP.FINDBYACCOUNTANDBUILDING"
    ),
    RETENTION_NOT_FOUND("RETENTION_NOT_FOUND"),
    INVALID_PASSWORD_FORMAT("INVALID_PASSWORD_FORMAT"),
    ALEXA_FOR_RESIDENTIAL_ECHOS_OFFLINE("A4R_ECHOS_OFFLINE"),
    PIN_CODE_ALREADY_EXISTS("PIN_CODE_ALREADY_EXISTS"),
    INVALID_PIN_CODE_FORMAT("INVALID_PIN_CODE_FORMAT"),
    ROOM_NAME_IN_USE("ROOM_NAME_IN_USE"),
    CONNECTION_ISSUE("CONNECTION_ISSUE"),
    UNKNOWN_ERROR_CODE("UNKNOWN_ERROR_CODE");

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name, not errorCodeString, because createFromParcel uses valueOf, which
     * accepts only constant names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SollarixErrorCode> = SollarixErrorCodeCreator()
    }
}

private class SollarixErrorCodeCreator : Parcelable.Creator<SollarixErrorCode> {
    override fun createFromParcel(parcel: Parcel): SollarixErrorCode =
            SollarixErrorCode.valueOf(parcel.readString())

    override fun newArray(size: Int): Array<SollarixErrorCode?> = arrayOfNulls(size)
}
