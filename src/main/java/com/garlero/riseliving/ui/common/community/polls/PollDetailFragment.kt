/*
 * Shows one poll, lets the user choose options, submits those choices and can share the poll text
 * through an email chooser. onViewCreated reads the poll id, builds the adapter, wires the clicks
 * and observers, then starts the fetch. Poll data can come from this fragment's NewsFeedViewModel
 * request or be pushed in by the activity-scoped NewsFeedSharedViewModel, and both paths render
 * through setPollDetail. pollOptionList backs the adapter and is changed in place by taps, by
 * refills from fresh data and by the statistics pass. After a successful submit, the shared model
 * gets the voted id and the poll is fetched again.
 */
package com.garlero.riseliving.ui.common.community.polls

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPollDetailBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.common.community.polls.adapter.PollAnswerAdapter
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class PollDetailFragment : BaseFragmentWithComment() {

    private lateinit var pollsDetailBinding: FragmentPollDetailBinding
    private val newsFeedViewModel: NewsFeedViewModel by viewModels()
    private val newsFeedSharedViewModel: NewsFeedSharedViewModel by activityViewModels()
    /**
     * Filled from the "service_id" argument in onViewCreated and stays empty when that argument is
     * absent. Both the detail request and the submit request use it.
     */
    private var pollId: String = ""
    /**
     * Holds the latest poll from either source. It is null until the first one arrives, and every
     * isMultiple and statistics check here treats null as false.
     */
    private var pollDetailResponse: NewsFeedItem? = null
    private var pollAnswerAdapter: PollAnswerAdapter? = null
    private var shareContentDescription = ""
    /**
     * The adapter is given this same list instance, so initQuestion clears and refills it rather
     * than replacing it. Taps and the statistics pass also mutate its items directly.
     */
    private val pollOptionList = ArrayList<PollOptionData>()
    /**
     * Result-bar colours are matched to options by position. Only the first ten options get one;
     * any later option keeps whatever progressColor it already had.
     */
    private val pollOptionColor = intArrayOf(
        R.color.poll_option_one, R.color.poll_option_two,
        R.color.poll_option_three, R.color.poll_option_four,
        R.color.poll_option_five, R.color.poll_option_six,
        R.color.poll_option_seven, R.color.poll_option_eight,
        R.color.poll_option_nine, R.color.poll_option_ten
    )

    companion object {
        // The bundle is expected to carry the poll id under "service_id", which onViewCreated
        // reads.
        fun newInstance(bundle: Bundle): PollDetailFragment {
            val fragment = PollDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        pollsDetailBinding = FragmentPollDetailBinding.inflate(inflater, container, false)
        context ?: return pollsDetailBinding.root
        return pollsDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pollId = arguments?.getString("service_id") ?: ""
        initUi()
        initSetOnClickListener()
        observeLiveData()
        // Runs last, so the adapter and the observers already exist when the fetch emits Loading
        // and then its result.
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the current user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPollsDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPollsDetails)
        }
    }

    fun initUi() {
        initPollOptionAdapter()
    }

    private fun initSetOnClickListener() {
        pollsDetailBinding.setClickListener { view ->
            when (view.id) {
                R.id.ivBack -> {
                    activity?.onBackPressed()
                }
                R.id.ivShare -> {
                    generateEmail()
                }
                R.id.btnSubmit -> {
                    submitAnswer()
                }
            }
        }
    }

    override fun onContentLoadStart() {
        getPollDetail()
    }

    fun getPollDetail() {
        newsFeedViewModel.getPollDetail(pollId)
    }

    private fun initPollOptionAdapter() {
        // The adapter stays null when there is no context. Taps outside the list are ignored. In a
        // multiple-choice poll a tap toggles that option. Otherwise all options are cleared and
        // only the tapped one is selected, so tapping index 2 of three leaves just index 2
        // selected. Either way, the submit button is restyled afterwards.
        pollAnswerAdapter = context?.let { PollAnswerAdapter(it, pollOptionList,
            object : OnItemClickListener {
                override fun onClick(position: Int) {
                    if (position < 0 || position >= pollOptionList.size) {
                        return
                    }
                    if (pollDetailResponse?.isMultiple == true) {
                        pollOptionList[position].isSelected = !pollOptionList[position].isSelected
                        pollAnswerAdapter?.notifyDataSetChanged()
                    } else {
                        for (pollOptionData in pollOptionList) {
                            pollOptionData.isSelected = false
                        }
                        pollOptionList[position].isSelected = true
                        pollAnswerAdapter?.notifyDataSetChanged()
                    }
                    changeSubmitButtonBG()
                }
            }) }
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        pollsDetailBinding.rvAnswer.adapter = pollAnswerAdapter
        pollsDetailBinding.rvAnswer.layoutManager = layoutManager
    }

    /*************   Live Data & Api Hitting  *****************/

    private fun observeLiveData() {
        // Success renders the pollData of the response. Failure shows the exception message, or
        // the generic string when the message is null. Loading only shows progress.
        newsFeedViewModel.pollDetailEvent.observe(viewLifecycleOwner) { visitsResult ->
            when (visitsResult) {
                is Result.Success -> {
                    hideProgress()
                    pollDetailResponse = (visitsResult.data as PollsDetailResponse).pollData
                    setPollDetail()
                }

                is Result.Failure -> {
                    hideProgress()
                    val errorMessage =
                        visitsResult.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong)
                    displayError(errorMessage)
                }

                Result.Loading -> {
                    showProgress()
                }
            }
        }

        // A poll pushed through the shared model is shown without a new request, but only when it
        // is non-null and has a non-empty id.
        newsFeedSharedViewModel.mutableSetPollDetail.observe(viewLifecycleOwner) { pollDetail ->
            if (pollDetail != null && pollDetail.id.isNotEmpty()) {
                pollDetailResponse = pollDetail
                setPollDetail()
            }
        }

        newsFeedViewModel.submitPollEvent.observe(viewLifecycleOwner) { visitsResult ->
            when (visitsResult) {
                is Result.Success -> {
                    hideProgress()
                    // Publishing the voted id lets other screens sharing the activity model react.
                    // The refetch then brings back the poll as it stands after the vote.
                    newsFeedSharedViewModel.setVotedPollItemId(pollId)
                    getPollDetail()
                }

                is Result.Failure -> {
                    hideProgress()
                    val errorMessage =
                        visitsResult.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong)
                    displayError(errorMessage)
                }

                Result.Loading -> {
                    showProgress()
                }
            }
        }
    }

    /*************   UI Handling  *****************/

    private fun setPollDetail() {
        pollsDetailBinding.clMainLayout.visible()
        // executePendingBindings applies the new binding data at once, before the avatar, name and
        // question views below are set.
        pollsDetailBinding.pollDetailData = pollDetailResponse
        pollsDetailBinding.executePendingBindings()

        context?.apply {
            ViewUtil.loadAvatarImage(
                pollDetailResponse?.author?.profileImg, pollDetailResponse?.author?.symbolName,
                pollsDetailBinding.ivAvatar, this, pollsDetailBinding.progressBarAvatar)
            // A missing author leaves the name empty rather than the text "null".
            pollsDetailBinding.tvUserName.text = String.format(resources.getString(R.string.community_poll_from), pollDetailResponse?.author?.userDisplayName ?: "")
        }
        changeSubmitButtonBG()
        initQuestion()
    }

    private fun initQuestion() {
        pollsDetailBinding.tvPollQuestion.displayExpandableText(pollDetailResponse?.questions)
        // When the poll has no options list, the previous options stay in place.
        pollDetailResponse?.options?.let { pollOptionData ->
            pollOptionList.clear()
            pollOptionList.addAll(pollOptionData)
        }

        val isMultiple = pollDetailResponse?.isMultiple == true
        // Every option is stamped with the poll-wide multiple-choice flag.
        for (pollOptionData in pollOptionList) {
            pollOptionData.isMultiple = isMultiple
        }
        // When statistics are shown, initPollStatistics computes percentages and refreshes the
        // adapter. Otherwise the adapter is refreshed here.
        if (pollDetailResponse?.statistics == true) {
            initPollStatistics()
        } else {
            pollAnswerAdapter?.notifyDataSetChanged()
        }
    }

    private fun changeSubmitButtonBG() {
        val context = context ?: return
        val isEnable = isSubmitButtonEnable()
        // The button looks active and is clickable only when some option is selected and
        // statistics are not shown. In every other case it turns grey and isClickable is set to
        // false.
        if (isEnable && pollDetailResponse?.statistics != true) {
            pollsDetailBinding.btnSubmit.setTextColor(
                ContextCompat.getColor(context,
                    R.color.white))
            ViewUtil.changeBackground(context,
                pollsDetailBinding.btnSubmit, R.color.dark_sky_blue)
            pollsDetailBinding.btnSubmit.isClickable = true
        } else {
            pollsDetailBinding.btnSubmit.setTextColor(
                ContextCompat.getColor(context,
                    R.color.textLightGrey))
            ViewUtil.changeBackground(context,
                pollsDetailBinding.btnSubmit, R.color.greyPasswordBackground)
            pollsDetailBinding.btnSubmit.isClickable = false
        }
    }

    private fun isSubmitButtonEnable(): Boolean {
        return pollOptionList.any { it.isSelected }
    }

    private fun submitAnswer() {
        // The request pairs pollId with the id and answer text of each selected option, so a
        // single-choice poll sends at most one answer.
        val submitPollAnswerRequest = SubmitPollAnswerRequest()
        submitPollAnswerRequest.pollsId = pollId
        val selectedAnswerList = pollOptionList.filter {
            it.isSelected
        }.map {
            SubmitPollAnswerRequest.SelectedAnswer().apply {
                choiceId = it.id
                choice = it.answer
            }
        }
        submitPollAnswerRequest.selectedAnswerList.clear()
        submitPollAnswerRequest.selectedAnswerList.addAll(selectedAnswerList)
        newsFeedViewModel.submitPollAnswer(submitPollAnswerRequest)
    }

    private fun initPollStatistics() {
        // The total of all result counts is the denominator for every percentage.
        var sum = 0
        pollDetailResponse?.results?.forEach {
            sum += it.count
        }
        pollDetailResponse?.results?.let { data ->
            for (i in pollOptionList.indices) {
                if (i in pollOptionColor.indices) {
                    pollOptionList[i].progressColor = pollOptionColor[i]
                }
                for (j in data.indices) {
                    // Once there is at least one result, every option is marked not enabled.
                    pollOptionList[i].optionEnable = false
                    if (pollOptionList[i].id == data[j]?.id) {
                        // No votes yet means every option stays at 0%
                        pollOptionList[i].percentage = data[j]?.let { if (sum > 0) (it.count * 100) / sum else 0 }
                        break
                    } else  {
                        pollOptionList[i].percentage = 0
                    }
                }
            }
            pollAnswerAdapter?.notifyDataSetChanged()
        }
    }

    /************** Share Intent *****************/

    private fun createDescriptionForShareIntent() {
        val strForSpannable = context?.resources?.getString(R.string.reservations_questions)
        // The body is the localized heading, the question, then the options text, wrapped in html
        // and body tags.
        shareContentDescription = "<html><body>" + strForSpannable + "<br><br>" + pollDetailResponse?.questions + getOptions() + "</body></html>"
    }

    private fun getOptions(): String? {
        var string = context?.resources?.getString(R.string.common_options)
        val options = pollDetailResponse?.options
        options?.let { data ->
            for (i in data.indices) {
                val questionAnswer = data[i]?.answer
                // Each option is added after ":<br><br>", numbered from 1, so two options read
                // "Options:<br><br>1 - A:<br><br>2 - B".
                string += ":<br><br>" + "${i + 1} - $questionAnswer"
            }
        }
        return string
    }

    private fun generateEmail() {
        // This must run first because shareContentDescription is read below when building the text
        // extra.
        createDescriptionForShareIntent()
        val emailExtra: Spanned?
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/*"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(Intent.EXTRA_SUBJECT, pollDetailResponse?.questions)
        // The HTML is converted to a Spanned with legacy mode, so the line breaks survive as
        // formatted text in the shared message.
        emailExtra = HtmlCompat.fromHtml(shareContentDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
        intent.putExtra(Intent.EXTRA_TEXT, emailExtra)
        // A chooser is shown so the user picks the app that receives the subject and text.
        startActivity(Intent.createChooser(intent, context?.resources?.getString(R.string.send_email_dot)))
    }
}
