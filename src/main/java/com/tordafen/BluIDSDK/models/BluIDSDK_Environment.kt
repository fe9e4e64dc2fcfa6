/*
 * Lists the environments the SDK can target; Gson reads and writes each constant as the name in
 * its annotation.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

enum class BluIDSDK_Environment {
    @SerializedName("Production")
    PRODUCTION,
    @SerializedName("QA")
    QA,
    @SerializedName("QA Test2")
    QA_TEST_2,
    @SerializedName("QA Test3")
    QA_TEST_3
}
