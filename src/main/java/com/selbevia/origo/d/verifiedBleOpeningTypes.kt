/*
 * Builds a list of credential serial numbers from the mobile keys API's mobile keys, and holds a
 * private routine that rewrites a string two chars at a time through
 * supportsSeamless.verifiedBleOpeningTypes.
 */
@file:JvmName("verifiedBleOpeningTypes")

package com.selbevia.origo.d

import com.d.b.supportsSeamless
import com.selbevia.origo.api.OrigoMobileKeysApi

/**
 * These four chars go to that routine as its extra arguments, in the order bleVerified,
 * nfcVerified, verifiedBleOpeningTypes, recommendedRssiSensitivity.
 */
private val bleVerified = '\u82db'
private val nfcVerified = '\u2446'
private val recommendedRssiSensitivity = '\u8426'
private val verifiedBleOpeningTypes = '\u8c8d'

/**
 * Adds one entry per key, with "" where a key has no serial number. If listing the keys throws,
 * the list comes back empty.
 */
fun nfcVerified(): List<String> {
    val ret: MutableList<String> = ArrayList()
    try {
        val origoMobileKeysApi = OrigoMobileKeysApi.getInstance()
        val mobileKeyList = origoMobileKeysApi.mobileKeys.listMobileKeys()
        for (i in mobileKeyList.indices) {
            try {
                val mk = mobileKeyList[i]
                ret.add(mk.additionalMetadata.credentialSerialNumber ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                // One failing key ends the loop, so later keys are skipped but entries already
                // added are kept.
                break
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ret
}

private fun nfcVerified(origo: String): String {
    val origoChars = origo.toCharArray()
    val value = CharArray(origoChars.size)
    val data = CharArray(2)

    var i = 0
    while (i < origoChars.size) {
        data[0] = origoChars[i]
        data[1] = origoChars[i + 1]
        // The pair is read back from data after this call, so whatever the call leaves there lands
        // in value at the same two indices.
        supportsSeamless.verifiedBleOpeningTypes(data, bleVerified, nfcVerified, verifiedBleOpeningTypes, recommendedRssiSensitivity)

        value[i] = data[0]
        value[i + 1] = data[1]

        i += 2
    }

    // The first decoded char holds the length of the text that follows
    val len = value[0].code
    // This takes len chars starting at index 1, leaving out the length char. For example, six
    // chars with value[0].code of 3 give value[1] to value[3].
    return String(value, 1, len)
}
