/*
 * Holds one door code record in app form, built from a service response whose type string is
 * matched against the enum entries.
 */
package com.sollarix.core.model.doorcode

import com.sollarix.core.service.response.DoorCodeDetailResponse

data class DoorCodeDetail(
    val id: Long,
    val deviceId: Long,
    val unitId: Long,
    val pinCode: String?,
    val isCodeSet: Boolean,
    val type: DoorCodeDetailType
) {
    constructor(doorCodeDetailResponse: DoorCodeDetailResponse): this(
        doorCodeDetailResponse.id,
        doorCodeDetailResponse.deviceId,
        doorCodeDetailResponse.unitId,
        doorCodeDetailResponse.pinCode,
        doorCodeDetailResponse.isCodeSet,
        DoorCodeDetailType.values().firstOrNull { it.doorCodeDetailTypeString == doorCodeDetailResponse.type } ?: DoorCodeDetailType.UNKNOWN
    )
}
