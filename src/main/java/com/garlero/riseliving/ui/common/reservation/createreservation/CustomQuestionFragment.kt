/*
 * Shows one custom booking question from the shared reservation view model, chosen by the
 * "question_index" argument, and lets the user step back or forward through the reservation flow.
 * initUi builds a multi-type adapter whose binders call updateConfirmButton on each answer change.
 * That method runs checkRequiredFields over the shown items, enables or greys the confirm button,
 * and writes the master question list back into the activity-scoped view model. Back and confirm
 * clicks only post true to the view model's previous and next signals, and their observers act on
 * them.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCustomQuestionsBinding
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.forms.questionsBinders.EmptyBinder
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class CustomQuestionFragment : BaseFragment() {

    /**
     * Full question list read from the shared view model; it is written back to the view model on
     * every updateConfirmButton call.
     */
    var customBookingQuestionsMaster : RealmList<Question>? = null
    /**
     * Holds at most one question, the one at "question_index"; this is the list the adapter shows.
     */
    var customBookingQuestions : RealmList<Question>? = null
    private var binding: FragmentCustomQuestionsBinding? = null
    /**
     * Assigned in initUi only when a context exists; updateConfirmButton reads it only while the
     * list is visible, and the list is made visible only after this assignment.
     */
    private lateinit var adapter: MultiTypeAdapter

    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomQuestionsBinding.inflate(inflater, container, false)
        context ?: return binding?.root

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initUi() {
        customBookingQuestionsMaster = reservationSharedViewModel.getCustomBookingQuestions()

        context?.let {
            adapter = MultiTypeAdapter().apply {
                // All four answer binders share the updateConfirmButton callback, so each answer
                // change re-checks the required questions; EmptyBinder renders any type linkClass
                // does not recognise.
                register(Question::class.java).to(
                    ReservationMultiChoiceBinder { updateConfirmButton() },
                    ReservationsCheckBoxBinder { updateConfirmButton() },
                    ReservationsShortAnswerBinder { updateConfirmButton() },
                    ReservationsParagraphAnswerBinder { updateConfirmButton() },
                    EmptyBinder()
                ).withClassLinker { _, model ->
                    linkClass(model)
                }
            }
        }

        customBookingQuestionsMaster?.let { questions ->
            customBookingQuestions = RealmList()

            // Bundle.getInt returns 0 when the key is absent, so a missing index shows the first
            // question. An out-of-range index leaves the list empty, but the list is still made
            // visible below, and an empty list passes validation.
            arguments?.getInt("question_index")?.let { index ->
                if(index >= 0 && index <= (questions.size - 1)) {
                    customBookingQuestions?.let {
                        it.add(questions[index])
                    }
                }
            }

            customBookingQuestions?.let {
                binding?.rvCustomQuestion?.layoutManager = WrapContentLinearLayoutManager(context)
                binding?.rvCustomQuestion?.adapter = adapter
                binding?.rvCustomQuestion?.visible()

                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        // Back and confirm only post signals; moving between steps is left to observers of the
        // shared view model.
        binding?.btnReject?.setOnClickListener {
            reservationSharedViewModel.getPreviousButtonPressed().postValue(true)
        }

        binding?.btnConfirm?.setOnClickListener {
            reservationSharedViewModel.getNextButtonPressed().postValue(true)
        }

        // Back is disabled and greyed on the first step, when "index" is 0 or absent, since getInt
        // then defaults to 0. With no arguments at all, null != 0 holds, so back stays enabled.
        ViewUtil.setClickableButton(binding?.btnReject, arguments?.getInt("index") != 0, false)
        context?.let {
            binding?.btnReject?.setTextColor(
                ContextCompat.getColor(
                    it,
                    if(arguments?.getInt("index") == 0) R.color.slotButtonDisableText else R.color.dark_sky_blue
                )
            )
        }

        // Sets the confirm button's starting state before any answer changes.
        updateConfirmButton()
    }

    /**
     * Picks the binder class that shows a question of the given type
     */
    private fun linkClass(data: Question): Class<out ItemViewBinder<Question, *>> {
        // The ids here must match the ones tested in checkRequiredFields, or a question would
        // render with one binder and be validated as another type.
        return when (data.type) {
            "5bd007fdb4a34fbfed9d3777" -> {
                ReservationMultiChoiceBinder::class.java
            }
            "5bd007fdb4a34fbfed9d3778" -> {
                ReservationsCheckBoxBinder::class.java
            }
            "5bd007fdb4a34fbfed9d377a" -> {
                ReservationsShortAnswerBinder::class.java
            }
            "5bd007fdb4a34fbfed9d377b" -> {
                ReservationsParagraphAnswerBinder::class.java
            }
            else -> {
                EmptyBinder::class.java
            }
        }
    }

    // Checks that every mandatory question has been answered
    private fun checkRequiredFields(questionsModels: List<Question>?): Boolean {
        // Holds one entry per required question: each required question appends true, then its
        // type branch may overwrite that last entry with false. Branches write only when the
        // question is required, so the last index always belongs to the current question. Example:
        // a required checkbox question with nothing ticked gives [false], then a required short
        // answer holding "abc" gives [false, true], so the result is false.
        val requiredQuestions = mutableListOf<Boolean>()

        // Boolean value true if all checked mandatory questions has condition satisfied
        questionsModels?.forEach {
            if (it.isRequired == true) requiredQuestions.add(true)

            when (it.type) {
                "5bd007fdb4a34fbfed9d3777" -> {
                    if (it.isRequired == true) {
                        // Passes when some option is selected; with null options, none returns
                        // null and null != true is true, so the question also passes.
                        requiredQuestions[requiredQuestions.size - 1] = it.options?.none { it.booleanValue == true } != true
                    }
                }

                "5bd007fdb4a34fbfed9d3778" -> {
                    if (it.isRequired == true) {
                        // Needs at least one ticked option; null options count as unanswered.
                        requiredQuestions[requiredQuestions.size - 1] = it.options?.any { it.booleanValue == true } ?: false
                    }
                }

                "5bd007fdb4a34fbfed9d377a" -> {
                    try {
                        it.options?.let { options ->
                            if (options.isNotEmpty()) {
                                // Text answers are read from the first option only; when options
                                // are empty, the entry stays true.
                                val tempValue = it.options?.get(0)?.value
                                if (tempValue.isNullOrEmpty() && it.isRequired == true) {
                                    requiredQuestions[requiredQuestions.size - 1] = false
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "5bd007fdb4a34fbfed9d377b" -> {
                    try {
                        it.options?.let { options ->
                            if (options.isNotEmpty()) {
                                val tempValue = it.options?.get(0)?.value
                                if (tempValue.isNullOrEmpty() && it.isRequired == true) {
                                    requiredQuestions[requiredQuestions.size - 1] = false
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                "5f96afe5ae495c694ba440e7" -> {
                    try {
                        it.options?.let { options ->
                            if (options.isNotEmpty()) {
                                // Checked the same way as the two text types above, by the value
                                // of the first option.
                                val tempValue = it.options?.get(0)?.value
                                if (tempValue.isNullOrEmpty() && it.isRequired == true) {
                                    requiredQuestions[requiredQuestions.size - 1] = false
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            }
        }
        // A null or empty input, or one with no required questions, yields true, because all()
        // over no entries is true.
        return requiredQuestions.all { it } // true if none of the checked mandatory questions has condition unsatisfied
    }

    /**
     * Enables the confirm button once the mandatory questions are answered
     */
    private fun updateConfirmButton() {
        // True if every required question is answered or none is required; false whenever the list
        // is not visible.
        val isSelectionValidWithRequiredFields =
            if (binding?.rvCustomQuestion?.isVisible() == true) {

                // Boolean value true if all checked mandatory questions has condition satisfied
                checkRequiredFields(adapter.items as? List<Question>)
                        || customBookingQuestions?.none { it.isRequired == true } ?: true
            } else false
        // While the list is not visible, confirm is enabled without any validation.
        val isAlertVisible = binding?.rvCustomQuestion?.isVisible() == false

        ViewUtil.setClickableButton(binding?.btnConfirm, isAlertVisible || isSelectionValidWithRequiredFields, false)
        // Pushes the master list back to the shared view model on each call, including the first
        // call from initUi.
        reservationSharedViewModel.setCustomBookingQuestions(customBookingQuestionsMaster)

        context?.let {
            binding?.btnConfirm?.setTextColor(
                ContextCompat.getColor(
                    it,
                    if(isAlertVisible || isSelectionValidWithRequiredFields) R.color.white else R.color.slotButtonDisableText
                )
            )
        }
    }

    companion object {
        /**
         * The bundle should carry "question_index" and "index", both read in initUi.
         */
        fun newInstance(args: Bundle): CustomQuestionFragment {
            val customQuestionFragment = CustomQuestionFragment()
            customQuestionFragment.arguments = args
            return customQuestionFragment
        }
    }
}
