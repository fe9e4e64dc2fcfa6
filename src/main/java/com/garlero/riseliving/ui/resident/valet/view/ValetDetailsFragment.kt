/*
 * Displays one valet request, identified by the "service_id" argument, and lets the resident
 * cancel it or open the comment block. onViewCreated gets an activity-scoped shared view model and
 * a fragment-scoped one, builds the UI and dialogs, then requests details. Each details response
 * goes through onValetDetailsLoaded, which stores serviceData, sets the cancel button's visibility
 * and attaches a child CommentsFragment once. A cancel tap either shows an informational dialog
 * for CVPS properties with an assignment service, or asks for confirmation and sends the request;
 * success notifies the shared view model and reloads. Opening the comment block hides the cancel
 * button and enlarges the bottom padding, and hideCommentView reverses both.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentValetDetailsBinding
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.common.dialogs.RetryAlertDialog
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetSharedViewModel
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel
import com.garlero.riseliving.utils.Utils

/**
 * Shows the details of a valet request.
 */
class ValetDetailsFragment : BaseFragmentWithComment(), ObservableScrollViewCallbacks {
    /**
     * Set in onCreateView and always read through safe calls, so any call made before inflation
     * does nothing.
     */
    private var binding: FragmentValetDetailsBinding? = null
    private var valetSharedViewModel: ValetSharedViewModel? = null
    private var valetViewModel: ValetViewModel? = null
    /**
     * Null until the first successful load, and replaced by each later one; setValetDetail and
     * cancelRequestConfirmDialog read it.
     */
    var serviceData: ResidentValetDetailsResponse.ServiceData? = null
    /**
     * Created on the first successful load and kept, so reloads reuse the same child fragment.
     */
    private var valetCommentsFragment: CommentsFragment? = null
    private var cancelRequestAlertDialog: ActionAlertDialog? = null
    /**
     * Built the first time it is needed and reused afterwards.
     */
    private var cancelRequestMessageDialog: RetryAlertDialog? = null
    private var progressAlertDialog: ProgressAlertDialog? = null
    /**
     * Set once a response without an error message arrives and never reset; hideCommentView uses
     * it to recompute the cancel button only from server data.
     */
    private var isServerDataLoaded: Boolean = false
    
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValetDetailsBinding.inflate(inflater, container, false)
        return context?.let { binding?.root } ?: binding?.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the hosting activity, so other fragments of the same activity receive the
            // same instance.
            valetSharedViewModel = ViewModelProvider(it).get(ValetSharedViewModel::class.java)
        }
        valetViewModel = ViewModelProvider(this).get(ValetViewModel::class.java)
        // initUi hides the comment block and attaches the click listener before the first response
        // can arrive.
        initUi()
        getValetDetails()
    }
    
    override fun scrollToCommentBlock() {
        // post defers the scroll until pending layout has run, so fullScroll sees the final
        // content height.
        binding?.nestedScroll?.post { binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN) }
    }
    
    override fun scrollToView() {
        binding?.nestedScroll?.post { binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN) }
    }
    
    override fun hideCommentView() {
        //hide comment block
        binding?.commentLayout?.clCommentBlock?.let {
            if (it.isVisible()) {
                it.gone()
            }
        }
        // displayCommentPostView hid the cancel button; this restores its server-based visibility.
        // Before any data has loaded, the button stays gone.
        if (isServerDataLoaded) {
            setValetDetail()
        }
        //reset bottom padding of valet content
        binding?.clValetContent?.setPadding(0, 0, 0, context?.resources?.getDimensionPixelSize(R.dimen.dimen_30dp) ?: 0)
    }
    
    /**
     * Send view event for firebase analytics
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentValetDetails)
    }
    
    fun checkPushNotificationUpdate(serviceId: String) {
        // If the argument is missing, the comparison is false and push updates are ignored;
        // updates for other requests are ignored too.
        if (serviceId.equals(arguments?.getString("service_id"))) {
            // The shared view model is notified first, then this screen reloads its own details.
            valetSharedViewModel?.onItemUpdate()
            getValetDetails()
        }
    }
    
    fun getValetDetails() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        valetViewModel?.getValetDetail(arguments?.getString("service_id"))?.observe(viewLifecycleOwner, Observer { response ->
            onValetDetailsLoaded(response)
        })
    }
    
    private fun onValetDetailsLoaded(response: ResidentValetDetailsResponse?) {
        // The loader is hidden and the content shown whatever the outcome, so errors also reveal
        // the scroll view.
        binding?.pbLoader?.gone()
        binding?.nestedScroll?.visible()
        // A null response has a null errorMessage, so it takes this branch: isServerDataLoaded
        // becomes true, but the let block is skipped and nothing is shown.
        if (response?.errorMessage.isNullOrEmpty()) {
            isServerDataLoaded = true
            response?.let {
                serviceData = it.serviceData
                setValetDetail()
                binding?.tvDescription?.text = serviceData?.message
                initValetCommentFragment()
            }
        } else {
            displayError(response?.errorMessage)
        }
    }
    
    fun setValetDetail() {
        // Any cancelledy value hides the button. Otherwise it shows only when all four flags are
        // exactly false. A null flag, or a null serviceData, makes that test false and the button
        // gone.
        if (serviceData?.cancelledy != null) {
            binding?.btnCancel?.gone()
        } else if (serviceData?.isSigned == false && serviceData?.isClosed == false && serviceData?.isDeleted == false && serviceData?.isCompleted == false) {
            binding?.btnCancel?.visible()
        } else {
            binding?.btnCancel?.gone()
        }
    }
    
    /**
     * Initialise all ui elements
     */
    private fun initUi() {
        // Starts hidden and is shown by displayCommentPostView.
        binding?.commentLayout?.clCommentBlock?.gone()
        // One listener serves every bound view; onUiClick dispatches by view id.
        binding?.clickListener = View.OnClickListener { v -> onUiClick(v) }
        initComments()
        // Built only when a context exists; otherwise the dialog stays null and later show calls
        // do nothing.
        cancelRequestAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(R.string.valet_cancel_request)
                .setMessage(R.string.valet_cancel_request_confirmation_message)
                .setCancelBtnLabel(R.string.common_back)
                .setActionBtnLabel(R.string.common_confirm)
                .setActionBtnColor(R.color.dark_sky_blue)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                .build()
        }
        
        progressAlertDialog = context?.let {
            ProgressAlertDialog.Builder(it)
                .setMessage(Utils.getStringWithEllipsize(context, R.string.common_canceling_request))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
        }
    }
    
    /**
     * Ui click events
     */
    private fun onUiClick(v: View) {
        val id = v.id
        // If binding is null, both id lookups are null and no branch matches.
        if (id == binding?.tvNewComment?.id) {
            displayCommentPostView()
        } else if (id == binding?.btnCancel?.id) {
            cancelRequestConfirmDialog()
        }
    }
    
    /**
     * Confirmation dialog for valet cancel request.
     */
    private fun cancelRequestConfirmDialog() {
        // For CVPS properties with an assignment service, no cancel request is sent: the dialog
        // built below shows a message with only an OK button.
        if (dbHelper.isCVPSProperty && serviceData?.assignmentService != null) {
            if (cancelRequestMessageDialog == null) {
                    context?.let {
                    // A stored message from dbHelper is preferred; the string resource is used
                    // when it is null or empty.
                    var message: String? = dbHelper.cVPSCancelMessage
                    if (message.isNullOrEmpty()) {
                        message = it.resources?.getString(R.string.cancel_valet_request_pm_message)
                    }
                    cancelRequestMessageDialog = RetryAlertDialog.Builder(it)
                        .setTitle(message)
                        .setActionBtnLabel(R.string.common_ok)
                        .setActionBtnColor(R.color.dark_sky_blue)
                        .setTitleTextStyle(R.style.alertDialogTitleTextStyleWhiteNormal)
                        .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                        .build()
                    }
            }
            // If there was no context when building, the dialog is still null and nothing shows;
            // the next tap tries again.
            cancelRequestMessageDialog?.show()
        } else {
            // The request is sent only from onActionClick, after the user confirms.
            cancelRequestAlertDialog?.show(object :
                ActionAlertDialog.OnActionClickListener {
                override fun onActionClick() {
                    sendValetCancelRequest()
                }
            })
        }
    }
    
    private fun sendValetCancelRequest() {
        // Dismissed in onCancelValetResponse after the response arrives.
        progressAlertDialog?.show()
        valetViewModel?.cancelValetRequest(arguments?.getString("service_id"))?.observe(viewLifecycleOwner, Observer { response ->
            onCancelValetResponse(response)
        })
    }
    
    private fun onCancelValetResponse(response: ResidentCancelValetResponse?) {
        // On success the button is hidden at once, and the reload then recomputes it through
        // setValetDetail.
        if (response?.errorMessage.isNullOrEmpty()) {
            binding?.btnCancel?.gone()
            valetSharedViewModel?.onItemUpdate()
            getValetDetails()
        }
        displayError(response?.message)
        progressAlertDialog?.dismiss()
    }
    
    /**
     * Init valet comment fragment to display valet comments
     */
    private fun initValetCommentFragment() {
        // This guard stops each reload, such as after a cancel or a push update, from replacing
        // the child fragment.
        if (valetCommentsFragment == null) {
            val serviceId = arguments?.getString("service_id")
            // Without a service id no comments fragment is added, but tvActivity is still shown.
            if (serviceId != null) {
                valetCommentsFragment = CommentsFragment.newInstance(
                        serviceId, "5629c4de3949c780667d5c5e", true, false
                )
                valetCommentsFragment?.let {
                    // Added through childFragmentManager, so the comments fragment follows this
                    // fragment's lifecycle.
                    childFragmentManager.beginTransaction()
                            .replace(R.id.fcViewComment, it)
                            .commit()
                }
            }
        }
        binding?.tvActivity?.visible()
    }
    
    /**
     * Display comment post ui and post new comment event
     */
    private fun displayCommentPostView() {
        binding?.commentLayout?.clCommentBlock?.let {
            if (it.isGone()) {
                it.visible()
            }
        }
        // Hidden while a comment is being written; hideCommentView brings it back through
        // setValetDetail.
        binding?.btnCancel?.gone()
        //make room for the comment block below the valet content
        binding?.clValetContent?.setPadding(0, 0, 0, context?.resources?.getDimensionPixelSize(R.dimen.dimen_75dp) ?: 0)
        // Sets the base-class flag before calling openKeyBoardAndScroll.
        isScrollOnKeyBoardOpen = true
        openKeyBoardAndScroll()
    }
    
    /**
     * Make comment ui elements small size.
     */
    private fun initComments() {
        // Fragment.resources needs an attached fragment; this runs from initUi inside
        // onViewCreated, where that holds.
        binding?.commentLayout?.clCommentBlock?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        binding?.commentLayout?.clCommentBlock?.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0)
    }
    
    companion object {
        /**
         * @return A new instance of fragment ValetDetailsFragment.
         */
        fun newInstance(args: Bundle?): ValetDetailsFragment {
            val fragment = ValetDetailsFragment()
            // Every lookup in this fragment reads the "service_id" key from these arguments.
            fragment.arguments = args
            return fragment
        }
    }
}
