/*
 * Gson request body for answering a poll: the poll id plus the list of chosen answers, each sent
 * with its choice text and choice id.
 */
package com.garlero.riseliving.models.common.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmitPollAnswerRequest {
    @SerializedName("pollId")
    @Expose
    var pollsId: String? = null

    @SerializedName("selectedAnswers")
    @Expose
    var selectedAnswerList: ArrayList<SelectedAnswer> = ArrayList()

    class SelectedAnswer {
        @SerializedName("choice")
        @Expose
        var choice: String? = null

        @SerializedName("choice_id")
        @Expose
        var choiceId: String? = null
    }
}
