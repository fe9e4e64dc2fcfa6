/*
 * Uploads the guests staged in DBGuestsHelper as one bulk request as soon as the screen opens. The
 * server's answer is split into an accepted list and a rejected list, each shown with its own
 * header and RecyclerView. Three lists are shared state: validList, invalidList and guestIdsList.
 * They are changed by the network callback, the delete listener and the edit dialog's confirm
 * callback, and each change is followed by notifyDataSetChanged. Tapping a row loads it into the
 * reused EditValidGuestFragment, which later reports back through onClickConfirm. The schedule
 * button passes both lists on through DBGuestsHelper to GuestDetailsScheduleActivity.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsResponse
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import kotlinx.android.synthetic.main.activity_valid_guests.*
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber

class ValidGuestsActivity : BaseActivity() {

    /**
     * Both adapters are created in initAdapter and stay null until then, so every use goes through
     * a safe call.
     */
    var validGuestsAdapter: ValidGuestsAdapter? = null
    var invalidGuestsAdapter: InvalidGuestsAdapter? = null

    /**
     * These two lists are changed in place and never reassigned here. validList feeds rvDataValid
     * under tvValidGuests, and invalidList feeds rvDataAlready under tvAlreadyGuests.
     */
    var validList = ArrayList<Guest>()
    var invalidList = ArrayList<Guest>()

    /**
     * One dialog instance serves every edit; onEditClicked overwrites its fields each time before
     * showing it.
     */
    val editValidGuestFragment: EditValidGuestFragment = EditValidGuestFragment()

    /**
     * Holds the ids of guests on both lists and is handed to the edit dialog as the existing ids.
     * Every add or remove on the two lists makes the matching change here.
     */
    var guestIdsList: ArrayList<String> = ArrayList()

    /**
     * Kept so that a new watchlist error first dismisses the previous alert and only one stays on
     * screen.
     */
    private var watchlistAlertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_valid_guests)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Starts the upload first. The headers and lists hidden just below are made visible again
        // only by the response callback or by a confirmed edit.
        addBulkGuests()

        // tvInvalid is hidden here and no code in this class shows it again.
        tvAlreadyGuests.gone()
        tvValidGuests.gone()
        tvInvalid.gone()
        rvDataValid.gone()
        rvDataAlready.gone()
        rvDataInvalid.gone()

        val residentId = intent.getStringExtra("resident_id")
        // Staff screens pass the guest owner's id as the resident_id extra; without it the
        // signed-in user's id is used.
        editValidGuestFragment.setGuestsResidentId(residentId ?: dataManager.getUserId())
        editValidGuestFragment.setListener(object : EditValidGuestFragment.Listener {

            override fun onGuestUpdateError(errorMessage: String?) {
                // A null message shows nothing.
                errorMessage?.let {
                    SnackbarUtil.displaySnackbarLongTime(btnAddShedule, it)
                }
            }

            override fun onVisitorWatchListError(errorMessage: String?) {
                errorMessage?.let {
                    // Dismisses any earlier watchlist alert before the new one replaces the field.
                    watchlistAlertDialog?.let {
                        it.dismissDialog()
                    }
                    watchlistAlertDialog = alert(
                        it, null, ValidGuestsActivityOnCreateOnVisitorWatchListErrorClosure1x1x1(this@ValidGuestsActivity)
                    ).show()
                }
            }

            // Only acts when isEdited is true; otherwise the lists are left as they are.
            override fun onClickConfirm(
                isEdited: Boolean, scheduleId: String?, guestData: AddSingleGuestResponse.GuestData?
            ) {
                if (isEdited) {
                    val guest = Guest()
                    guest.setGuestId(guestData?.id)

                    // guest1 has only the edited row's id set. The remove calls below drop
                    // whatever entry in each list compares equal to it under Guest's equals.
                    val guest1 = Guest()
                    guest1.setGuestId(editValidGuestFragment.getGuestId())

                    // Same-id case: the returned id still matches the row at the stored position
                    // in the list the edit came from, so that row is refreshed in place. For
                    // example, editing validList[2] and getting back the same id updates only
                    // validList[2]. getPosition is used as an index, so it must still be within
                    // that list.
                    if (validList.isNotEmpty() && editValidGuestFragment.isValidGuestEdit() && validList[editValidGuestFragment.getPosition()]
                            .getGuestId() == guestData?.id
                    ) {
                        updateListItemWithGuestData(
                            editValidGuestFragment.getPosition(), validList, guestData
                        )
                    } else if (invalidList.isNotEmpty() && !editValidGuestFragment.isValidGuestEdit() && invalidList[editValidGuestFragment.getPosition()].getGuestId() == guestData?.id) {
                        updateListItemWithGuestData(
                            editValidGuestFragment.getPosition(), invalidList, guestData
                        )
                    } else {
                        invalidList.remove(guest1)
                        validList.remove(guest1)
                        guest1.getGuestId()?.let { guestIdsList.remove(it) }
                        // An empty or null scheduleId puts the new guest on the accepted list. Any
                        // other value puts it on the rejected list together with the server
                        // message.
                        if (scheduleId.isNullOrEmpty()) {
                            val guest2 = Guest()
                            guestData?.firstname?.let { guest2.setFirstname(it) }
                            guestData?.lastname?.let { guest2.setLastname(it) }
                            guestData?.email?.let { guest2.setEmail(it) }
                            guestData?.phoneNo?.let { guest2.setPhoneNo(it) }
                            guestData?.id?.let { guest2.setGuestId(it) }
                            validList.add(guest2)
                            guestData?.id?.let { guestIdsList.add(it) }
                        } else {
                            val guest2 = Guest()
                            guestData?.firstname?.let { guest2.setFirstname(it) }
                            guestData?.lastname?.let { guest2.setLastname(it) }
                            guestData?.email?.let { guest2.setEmail(it) }
                            guestData?.phoneNo?.let { guest2.setPhoneNo(it) }
                            guestData?.id?.let { guest2.setGuestId(it) }
                            guestData?.message?.let { guest2.setMessage(it) }
                            invalidList.add(guest2)
                            guestData?.id?.let { guestIdsList.add(it) }
                        }
                    }

                    // Both sections are shown or hidden again from list emptiness, so a section
                    // emptied by moving its last guest disappears.
                    if (invalidList.isEmpty()) {
                        tvAlreadyGuests.gone()
                        rvDataAlready.gone()
                    } else {
                        tvAlreadyGuests.visible()
                        rvDataAlready.visible()
                    }

                    if (validList.isEmpty()) {
                        tvValidGuests.gone()
                        rvDataValid.gone()
                    } else {
                        tvValidGuests.visible()
                        rvDataValid.visible()
                    }
                    validGuestsAdapter?.notifyDataSetChanged()
                    invalidGuestsAdapter?.notifyDataSetChanged()
                }
            }
        })
        btnAddShedule.setOnClickListener {
            // Needs at least one guest in either list before moving on.
            if (validList.isEmpty() && invalidList.isEmpty()) {
                SnackbarUtil.displaySnackbar(
                    btnAddShedule, resources.getString(R.string.visitor_no_records_error_message)
                )
            } else {
                val bundle = Bundle()
                // The lists travel through DBGuestsHelper, not the Bundle. The unit and resident
                // extras are copied forward, and is_bulk_guests marks the schedule screen's bulk
                // mode.
                DBGuestsHelper.setValidGuestList(validList)
                DBGuestsHelper.setInValidGuestList(invalidList)
                bundle.putString(
                    "unit_id_extra", intent.getStringExtra("unit_id_extra")
                )
                bundle.putString(
                    "unit_number_extra",
                    intent.getStringExtra("unit_number_extra")
                )
                bundle.putString(
                    "resident_id", intent.getStringExtra("resident_id")
                )
                bundle.putBoolean("is_bulk_guests", true)
                BaseUtil.startActivity(
                    applicationContext, GuestDetailsScheduleActivity::class.java, bundle
                )
            }
        }
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the user is a resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.getResidentValidVisitor())
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.getStaffValidVisitor())
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Overwrites only first name, last name, email and phone, trimmed. The id and message are
     * kept. A null guestData or field writes null into the row. index must be valid for list.
     */
    fun updateListItemWithGuestData(
        index: Int, list: ArrayList<Guest>, guestData: AddSingleGuestResponse.GuestData?
    ) {
        list[index].setFirstname(guestData?.firstname?.trim())
        list[index].setLastname(guestData?.lastname?.trim())
        list[index].setEmail(guestData?.email?.trim())
        list[index].setPhoneNo(guestData?.phoneNo?.trim())
    }

    /**
     * Loads the row into the dialog. The position and isValidGuestEdit are kept there so
     * onClickConfirm can find the same row in the same list later.
     */
    fun onEditClicked(index: Int, isValidGuestEdit: Boolean, list: ArrayList<Guest>) {

        editValidGuestFragment.setFirstName(list[index].getFirstname())
        editValidGuestFragment.setLastName(list[index].getLastname())
        editValidGuestFragment.setEmail(list[index].getEmail())
        editValidGuestFragment.setPhone(list[index].getPhoneNo())
        editValidGuestFragment.setGuestId(list[index].getGuestId())
        editValidGuestFragment.setPosition(index)
        editValidGuestFragment.setValidGuestEdit(isValidGuestEdit)
        editValidGuestFragment.setExistingGuestIdsList(guestIdsList)
        editValidGuestFragment.show(supportFragmentManager, "editValidGuestFragment")
    }

    fun initAdapter() {
        validGuestsAdapter = ValidGuestsAdapter(validList, applicationContext)

        // The accepted list uses WrapContentLinearLayoutManager, while the rejected list further
        // down uses a plain LinearLayoutManager.
        val wrapLayoutManager = WrapContentLinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        rvDataValid.adapter = validGuestsAdapter
        rvDataValid.setHasFixedSize(true)
        rvDataValid.layoutManager = wrapLayoutManager
        rvDataValid.isNestedScrollingEnabled = false

        val clickSupportValid = RvItemClickSupport.addTo(rvDataValid)
        // The bounds check drops taps whose position is -1 or past the end, for example during a
        // refresh.
        clickSupportValid.setOnItemClickListener { _, position, _ ->
            if (position >= 0 && position < validList.size) {
                onEditClicked(position, true, validList)
            }
        }
        invalidGuestsAdapter = InvalidGuestsAdapter(invalidList, applicationContext)
        invalidGuestsAdapter?.setOnDeleteListener(object :
            InvalidGuestsAdapter.OnDeleteClickListener {
            override fun onDeleteClick(position: Int) {
                // Removes the row and its id. The section is hidden once the last rejected guest
                // is deleted. position is used without a bounds check.
                val deletedGuest = invalidList[position]

                invalidList.removeAt(position)
                deletedGuest.getGuestId()?.let { guestIdsList.remove(it) }

                invalidGuestsAdapter?.notifyDataSetChanged()

                if (invalidList.isEmpty()) {
                    tvAlreadyGuests.gone()
                    rvDataAlready.gone()
                }
            }
        })
        invalidGuestsAdapter?.setOnEditClickListener(object :
            InvalidGuestsAdapter.OnEditClickListener {
            override fun onEditClick(position: Int) {
                // Same bounds guard as the accepted list, with isValidGuestEdit false so the edit
                // maps back to invalidList.
                if (position >= 0 && position < invalidList.size) {
                    onEditClicked(position, false, invalidList)
                }
            }
        })
        val layoutManager = LinearLayoutManager(this@ValidGuestsActivity.applicationContext)

        rvDataAlready.adapter = invalidGuestsAdapter
        rvDataAlready.setHasFixedSize(true)
        rvDataAlready.layoutManager = layoutManager
        rvDataAlready.isNestedScrollingEnabled = false

        val clickSupport = RvItemClickSupport.addTo(rvDataAlready)
        clickSupport.setOnItemClickListener { _, position, _ ->
        }
    }

    private fun addBulkGuests() {
        progressBar.visible()
        val request = AddBulkGuestsRequest()
        val serverResidentAPI: ServerResidentAPI =
            App.appResidentComponent.serverResidentAPI

        // A resident notifies and owns the guests themself. Staff take the resident and unit from
        // the intent extras.
        if (dataManager.isResident()) {
            request.setNotifyId(dataManager.getUserId())
            request.setResidentId(dataManager.getUserId())
        } else {
            request.setResidentId(intent.getStringExtra("resident_id"))
            request.setNotifyId(intent.getStringExtra("resident_id"))
            request.setUnitNumber(intent.getStringExtra("unit_number_extra"))
            request.setUnitsId(intent.getStringExtra("unit_id_extra"))
        }
        // Copies each staged guest's email, phone and names into the request. Any other Guest
        // fields are not sent.
        for (guest in DBGuestsHelper.getBulkGuestList()) {
            Timber.d("ValidGuestsActivity, guest: $guest")
            val guestsDatum = AddBulkGuestsRequest.GuestsDatum()
            guestsDatum.setEmail(guest.email)
            guestsDatum.setPhone(guest.phoneNo)
            guestsDatum.setFirstname(guest.firstname)
            guestsDatum.setLastname(guest.lastname)
            request.getGuestsData().add(guestsDatum)
        }
        // The staging list is cleared right after the request is built, before any reply, so it is
        // empty even if the upload fails.
        DBGuestsHelper.clearBulkGuestListData()
        val call = serverResidentAPI.addBulkGuests(request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddBulkGuestsResponse> {
            override fun onResponse(response: AddBulkGuestsResponse?) {
                // Hiding the progress bar is wrapped so that a failure there cannot stop the
                // handling below.
                try {
                    progressBar?.invisible()
                } catch (e: java.lang.Exception) {
                }
                // Only a non-null response with code 200 fills the lists. For anything else the
                // lists stay empty, but the watchlist check below still runs.
                if (response != null && response.getCode() == 200) {

                    // A header and its list are shown only when the server returned entries for
                    // that side.
                    if (response.getValidIds()?.isNotEmpty() == true) {
                        tvValidGuests.visible()
                        rvDataValid.visible()
                    }

                    if (response.getInValidIds()?.isNotEmpty() == true) {
                        tvAlreadyGuests.visible()
                        rvDataAlready.visible()
                    }

                    // Each accepted entry becomes a Guest, and its id, when present, is recorded
                    // in guestIdsList.
                    response.getValidIds()?.forEach {
                        val guest = Guest()
                        it.getFirstname()?.let { guest.setFirstname(it) }
                        it.getLastname()?.let { guest.setLastname(it) }
                        it.getEmail()?.let { guest.setEmail(it) }
                        it.getPhoneNo()?.let { guest.setPhoneNo(it) }
                        it.getGuestId()?.let { guest.setGuestId(it) }
                        validList.add(guest)
                        it.getGuestId()?.let { it1 -> guestIdsList.add(it1) }
                    }

                    // Rejected entries also keep the server's per-guest message.
                    response.getInValidIds()?.forEach {
                        val guest = Guest()
                        it.getFirstname()?.let { guest.setFirstname(it) }
                        it.getLastname()?.let { guest.setLastname(it) }
                        it.getEmail()?.let { guest.setEmail(it) }
                        it.getPhoneNo()?.let { guest.setPhoneNo(it) }
                        it.getGuestId()?.let { guest.setGuestId(it) }
                        it.getMessage()?.let { guest.setMessage(it) }
                        invalidList.add(guest)
                        it.getGuestId()?.let { it1 -> guestIdsList.add(it1) }
                    }
                    validGuestsAdapter?.notifyDataSetChanged()
                    invalidGuestsAdapter?.notifyDataSetChanged()
                }
                // Joins the watchlist names with ", " and skips null names. For example, names A,
                // null and B give "A, B".
                var watchListUsers = ""
                response?.getWatchListGuests()?.forEach {
                    var name = it.getName() ?: return@forEach
                    if (watchListUsers.isNotEmpty()) {
                        name = ", $name"
                    }
                    watchListUsers = watchListUsers + name
                }
                // Called for every response, null or not. displayWatchListError itself returns
                // when there is nothing to show.
                displayWatchListError(watchListUsers, response?.getWatchListMessage())
            }

            // A failure only hides the progress bar. No message is shown and the lists stay empty.
            override fun onFailure(
                call: Call<AddBulkGuestsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean
            ) {
                try {
                    progressBar?.invisible()
                } catch (e: java.lang.Exception) {
                }
            }

        })
    }

    /**
     * Shows nothing unless there is at least one name and a non-empty message. Otherwise the names
     * become the alert body and the message becomes a custom bold title.
     */
    private fun displayWatchListError(watchListUsers: String, message: String?) {
        if (watchListUsers.isEmpty() || message.isNullOrEmpty()) {
            return
        }
        val builder = alert(watchListUsers, message) {
            positiveButton(R.string.common_ok, ValidGuestsActivityDisplayWatchListErrorClosure1x1(this@ValidGuestsActivity))
        }
        // The custom title replaces the builder's own title text.
        val title = TextView(this)
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.resources.getDimension(R.dimen.dimen_18sp)
        )
        title.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        title.setTypeface(null, Typeface.BOLD)
        val outValue = TypedValue()
        val dialogPadding: Int
        // Uses the theme's dialogPreferredPadding when it resolves, otherwise dimen_25dp. The
        // bottom padding is always dimen_8dp.
        dialogPadding = if (this.theme.resolveAttribute(
                android.R.attr.dialogPreferredPadding, outValue, true
            )
        ) {
            TypedValue.complexToDimensionPixelSize(outValue.data, resources.displayMetrics)
        } else {
            this.resources.getDimensionPixelSize(R.dimen.dimen_25dp)
        }
        title.setPadding(
            dialogPadding, dialogPadding, dialogPadding, this.resources.getDimensionPixelSize(
                R.dimen.dimen_8dp
            )
        )
        title.text = message
        builder.customTitle = title
        val dialog = builder.build()
        // The dialog cannot be dismissed by back or by an outside touch; only the positive button
        // closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Skips showing the dialog when the activity is already finishing.
        if (!this.isFinishing) {
            dialog.show()
        }
    }
}
