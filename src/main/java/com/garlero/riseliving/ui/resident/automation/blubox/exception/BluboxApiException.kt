/*
 * Carries the SDK error and the door involved, both optional. The view holder reads bluBoxError to
 * detect an expired login.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.exception

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation

open class BluboxApiException(val bluBoxError: BluIDSDKError? = null,
                              message: String? = null,
                              val deviceInformation: BluBoxDeviceInformation? = null
) : Exception()
