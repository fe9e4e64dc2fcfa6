/*
 * Dialog for picking staff in a created-by filter, with a search box to narrow the list and a tap
 * on a row to select it. When the view is created it loads contacts through BaseServerDataHelper
 * behind a progress bar. On success, initStaffList keeps only contacts whose property id is among
 * the current user's associated properties, and puts the same Staff objects into staffList (the
 * full set) and searchResult (the shown subset). Typing rebuilds searchResult from staffList and
 * attaches a new adapter, and a tap flips isSelected on the shared Staff object. OK dismisses and
 * calls onClickDone, while close dismisses and clears every selection.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

open class CreatedByFragment : BaseDialogFragment() {
    // property / accessor forms the callers use
    @JvmName("getStaffList_k") fun getStaffList() = staffList
    /**
     * Only cleared and refilled, never reassigned, so anyone holding the list returned by
     * getStaffList sees later changes.
     */
    val staffList = ArrayList<Staff>()
    /**
     * The adapter and the click listener both index into this list, so row positions refer to it
     * and not to staffList.
     */
    var searchResult = ArrayList<Staff>()
    var adapter: StaffListAdapter? = null
    var mListener: Listener? = null

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    interface Listener {
        fun onClickDone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_created_by, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.common_created_by)

        view.findViewById<EditText>(R.id.etSearchQuery).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // If the fragment's view is already gone, the !! throws and the catch drops
                    // that keystroke.
                    search(this@CreatedByFragment.view!!.findViewById<EditText>(R.id.etSearchQuery).text.toString())
                } catch (e: NullPointerException) {
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()

            // Selections are reset only on close; OK leaves them set so the listener can read them
            // from staffList.
            for (item in staffList) {
                item.isSelected = false
            }
        }

        view.findViewById<ImageView>(R.id.ivOk).setOnClickListener {
            dismiss()
            mListener?.onClickDone()
        }

        context?.let { context ->
            view.findViewById<View>(R.id.pbCreatedBy).visible()
            val baseServerDataHelper = BaseServerDataHelper(context)

            baseServerDataHelper.getAllPmContacts(object : BaseServerDataHelper.UsersDataListener {
                override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                    // A result that arrives after the dialog stops being visible is dropped, so
                    // the view is not touched once it is gone.
                    if (isVisible) {
                        this@CreatedByFragment.view!!.findViewById<View>(R.id.pbCreatedBy).gone()
                        result?.let { initStaffList(it) }
                    }
                }

                // Unlike the success path, this runs without a visibility check and does nothing
                // once the view is gone.
                override fun onUserDataFailed() {
                    this@CreatedByFragment.view?.findViewById<View>(R.id.pbCreatedBy)?.gone()
                }
            })
        }
    }

    /**
     * If userData or its associated properties are null, allowedPropIds stays empty and no contact
     * is shown. Example: with allowed ids "p1" and "p2", a contact on "p3" is skipped, and so is a
     * contact on "p1" whose id is null.
     */
    open fun initStaffList(list: ArrayList<UserContact>) {
        val allowedPropIds = ArrayList<String>()
        dbHelper.userData?.associatedProperties?.let { associatedProperties ->
            for (model in associatedProperties) {
                model.propertyId?.let { propertyId ->
                    allowedPropIds.add(propertyId)
                }
            }
        }

        staffList.clear()
        searchResult.clear()
        for (item in list) {
            if (allowedPropIds.contains(item.propertyId)) {
                val staff = item.id?.let { id -> Staff(item.userDisplayName, id, false) }
                if (staff != null) {
                    staffList.add(staff)
                    searchResult.add(staff)
                }
            }
        }

        adapter = StaffListAdapter(searchResult)
        val mLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rvStaffList).layoutManager = mLayoutManager
        view!!.findViewById<RecyclerView>(R.id.rvStaffList).adapter = adapter

        // set on item click listener
        RvItemClickSupport.addTo(view?.findViewById<RecyclerView>(R.id.rvStaffList)).setOnItemClickListener(object : RvItemClickSupport.OnItemClickListener {
            override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                searchResult[position].isSelected = !searchResult[position].isSelected
                adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Only staffList is emptied; the rows already in searchResult stay shown until the next search
     * rebuilds it.
     */
    fun clearList() {
        staffList.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Case-insensitive substring match in the app locale, e.g. "ann" matches "Joanna". An empty
     * query matches every item, which restores the full list.
     */
    fun search(query: String) {
        searchResult.clear()
        for (item in staffList) {
            if (item.name.lowercase(LocaleHelper.appLocale).contains(query.lowercase(LocaleHelper.appLocale))) {
                searchResult.add(item)
            }
        }

        // A fresh adapter is attached on each search; selections survive because they live on the
        // Staff objects, not in the adapter.
        adapter = StaffListAdapter(searchResult)
        view!!.findViewById<RecyclerView>(R.id.rvStaffList).adapter = adapter
    }

    companion object {
        const val TAG = "search_criteria_search"
    }
}
