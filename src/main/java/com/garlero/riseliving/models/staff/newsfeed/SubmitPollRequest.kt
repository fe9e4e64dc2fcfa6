/*
 * Gson request body for poll answers, holding poll and user ids with a token and a list of
 * SelectedAnswer entries that each pair an answer id with its answer text.
 */
package com.garlero.riseliving.models.staff.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmitPollRequest {
    @SerializedName("polls_id")
    @Expose
    var pollsId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    /**
     * Starts as an empty list rather than null, so callers can append answers directly.
     */
    @SerializedName("selectedAnswer")
    @Expose
    var selectedAnswer: ArrayList<SelectedAnswer> = ArrayList()

    class SelectedAnswer {
        @SerializedName("ans_id")
        @Expose
        var ansId: String? = null

        @SerializedName("answer")
        @Expose
        var answer: String? = null
    }
}
