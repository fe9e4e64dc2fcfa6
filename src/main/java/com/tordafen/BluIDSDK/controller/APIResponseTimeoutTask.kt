/*
 * Timer task that, when fired, tells the API client that the response for apiType timed out.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import java.util.TimerTask

class APIResponseTimeoutTask(val apiClient: BluPOINTAPI, val apiType: Byte) : TimerTask() {
    override fun run() {
        apiClient.apiResponseTimeout(apiType = apiType)
    }
}
