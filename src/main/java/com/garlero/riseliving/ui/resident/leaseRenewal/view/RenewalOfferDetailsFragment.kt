/*
 * Shows the details of one lease renewal offer, lets the resident pick optional rentable add-ons
 * section by section, keeps the displayed price current, and submits the renewal request.
 * onViewCreated asks the view model for the offer and the rentable items, and the observers route
 * each result into the view. Offer details set the base total, and rentable items create one
 * section view per entry. A section's select button opens a shared bottom sheet whose callback
 * records the chosen IDs in selectedItemsMap, rebuilds that section's rows and adds every
 * section's sum to the base price. Submit asks for confirmation, then sends the offer term and the
 * selections as JSON and closes the screen on success.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.RenewalOfferDetailsFragmentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.ContentUpdateListener
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.SelectedItemListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import org.json.JSONObject

class RenewalOfferDetailsFragment : BaseFragment() {

    private var binding: RenewalOfferDetailsFragmentBinding? = null
    private var viewModel: OfferDetailsViewModel? = null
    private var leaseOffers: LeaseOffers? = null
    private var rentableItemsResponse: RentableItemsResponse? = null
    private var progressAlertDialog: ProgressAlertDialog? = null
    private var actionAlertDialog: ActionAlertDialog? = null
    var rootView: View? = null
    /**
     * One sheet instance serves every section; each time a section opens it, its listener is
     * replaced, so selections go to the section that opened it last.
     */
    private val rentableItemFragment = RentableItemFragment.newInstance()
    private var contentUpdateListener: ContentUpdateListener? = null
    /**
     * Base offer price only; add-on sums are kept in sectionTotals and added at display time,
     * never stored here.
     */
    private var totalAmount = 0.0
    /**
     * Keyed by each section's row container, so choosing again in a section replaces that
     * section's sum instead of adding to it; cleared when rentable items are loaded again.
     */
    private val sectionTotals: HashMap<LinearLayout?, Double> = HashMap()
    var termId: String = ""
    /**
     * Maps a rentable data id to the IDs of its selected items; submitRequest serializes this map.
     */
    var selectedItemsMap: HashMap<String, ArrayList<String>> = HashMap()

    fun setOnContentUpdateListener(listener: ContentUpdateListener) {
        this.contentUpdateListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RenewalOfferDetailsFragmentBinding.inflate(inflater, container, false)
        context?.let {
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "0" when the fragment was created without a "termId" argument.
        termId = arguments?.getString("termId") ?: "0"
        viewModel = ViewModelProvider(this).get(OfferDetailsViewModel::class.java)

        //Call api to get the offers details
        viewModel?.getOfferDetails(termId)
        //Call api to get the rentable items, e.g. Optional items with their prices
        viewModel?.getRentableItemsRequest()

        setDataObservables()

        binding?.clickListener = View.OnClickListener {

            // Any click that is not on tvClose is handled as Submit, so every other view wired to
            // this listener opens the confirmation dialog.
            when {
                it.id == binding?.tvClose?.id -> {
                    //Click on Close (X) button
                    activity?.onBackPressed()
                }
                else -> {
                    //Click on the Submit button
                    actionAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
                        override fun onActionClick() {
                            submitRequest()
                        }
                    })
                }
            }
        }

        // Define submitting request progress dialog properties
        progressAlertDialog = context?.let {
            ProgressAlertDialog.Builder(it)
                .setMessage(Utils.getStringWithEllipsize(context, R.string.common_submitting_request))
                .setCancelable(true).setCanceledOnTouchOutside(true).build()
        }

        // Define alert dialog before final submission to api
        actionAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(R.string.are_you_sure_want_to_submit_confirmation_msg)
                .setMessage(R.string.lease_request_submit_confirmation_msg)
                .setCancelBtnLabel(R.string.common_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .setActionBtnColor(R.color.dark_sky_blue)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                .build()
        }
    }

    /**
     * displayBottomOptionSheet
     *
     * Show the rentable item sheet and, on selection, set label of button like Edit/Select.
     */
    private fun displayBottomOptionSheet(
        btnSelect: TextView,
        listView: LinearLayout?,
        rentableData: RentableItemsResponse.RentableData
    ) {
        // The sheet gets a copy of the stored IDs, so changes made in the sheet reach
        // selectedItemsMap only through the callback below.
        val tempSelectedItemIds = arrayListOf<String>()
        val tempId: String? = rentableData.id
        if (selectedItemsMap.containsKey(tempId)) {
            val tempSelectedIds: List<String>? = selectedItemsMap[rentableData.id]
            if (tempSelectedIds != null) {
                tempSelectedItemIds.addAll(tempSelectedIds)
            }
        }
        // setData is called only when the section has items; otherwise the sheet opens without new
        // data.
        rentableItemFragment.show(childFragmentManager, "")
        val items: ArrayList<RentableItems>? = rentableData.rentableItems
        if (items != null) {
            rentableItemFragment.setData(rentableData.description, tempSelectedItemIds, items)
        }

        rentableItemFragment.setListener(object : SelectedItemListener {
            override fun onSelectItem(
                selectedItems: ArrayList<String>,
                selectedItemList: ArrayList<RentableItems>
            ) {

                val rentableItemsId = rentableData.id
                if (rentableItemsId != null) {
                    // An empty selection removes the entry, so submitRequest sends nothing for
                    // this section.
                    if (selectedItems.isEmpty()) {
                        selectedItemsMap.remove(rentableItemsId)
                    } else {
                        selectedItemsMap[rentableItemsId] = selectedItems
                    }
                }
                setDataInListContainer(listView, selectedItemList)
                btnSelect.text = if (selectedItems.size > 0) {
                    context?.resources?.getString(R.string.common_edit)
                } else {
                    context?.resources?.getString(R.string.common_select)
                }

                //Reset the value to false for all the items of this particular rentable item object
                rentableData.rentableItems?.forEach { item ->
                    item.isSelected = false
                }
            }
        })
    }

    /**
     * setDataInListContainer
     *
     * Add data of selected item in view. Also set total amount.
     */
    fun setDataInListContainer(rentableItemView: LinearLayout?, selectedItemList: ArrayList<RentableItems>) {
        // Rows are rebuilt from scratch on every selection, so no row from the previous choice
        // remains.
        rentableItemView?.removeAllViews()

        var mTotal = 0.0
        // Rows are sorted by description; an item with a null rent still gets a row but adds
        // nothing to the sum.
        for (rentableItems in selectedItemList.sortedBy { it.description }) {
            addSelectedItemInView(
                rentableItemView,
                rentableItems.description,
                rentableItems.rentWithCurrency
            )
            rentableItems.rent?.let { rent ->
                mTotal += rent
            }
        }
        // The sum of each section is kept per section, and the price shown combines every
        // section's selected items.
        sectionTotals[rentableItemView] = mTotal
        // Example: base total 1200.0 with section sums 50.0 and 25.5 shows "$1275.5" formatted to
        // two places by MathUtil.
        setTotalAmount(sectionTotals.values.sum())
    }

    // Set observables on the data variables
    private fun setDataObservables() {
        viewModel?.leaseOfferDetails?.observe(viewLifecycleOwner, { leaseOffers ->
            setDataInView(leaseOffers)
        })
        viewModel?.rentableItems?.observe(viewLifecycleOwner, { rentableItemsResponse ->
            setRentableItemsInView(rentableItemsResponse)
        })
    }

    // Set data in view
    fun setDataInView(offers: LeaseOffers?) {
        this.leaseOffers = offers
        binding?.let {
            it.leaseOffers = offers
            it.executePendingBindings()
        }

        // Runs only for non-null offers; a null total keeps the previous totalAmount, and the
        // price is shown with no add-on amount because tempTotal defaults to 0.0.
        this.leaseOffers?.let {
            it.total?.let { total ->
                totalAmount = total
            }
            setTotalAmount()
        }
    }

    // Set rentable items in view
    private fun setRentableItemsInView(rentableItemsResponse: RentableItemsResponse?) {
        binding?.progressBar?.gone()
        this.rentableItemsResponse = rentableItemsResponse
        // Sums from earlier sections are discarded before the new sections are built.
        sectionTotals.clear()

        // rentableItemsResponse?.rentableData has items
        if (rentableItemsResponse?.rentableData.isNullOrEmpty().not()) {
            binding?.tvOptionalAddons?.visible()
            // Loop through the items
            rentableItemsResponse?.rentableData?.forEach { rentableData ->
                val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                // Inflated without a parent, so the root's layout parameters come from addView on
                // addonsContainer.
                val viewer = inflater?.inflate(R.layout.lease_renewal_addons_view, null)
                val tvHeader = viewer?.findViewById<TextView>(R.id.tvSectionHeader)
                val btnSelect = viewer?.findViewById<TextView>(R.id.tvSelect)
                val listView = viewer?.findViewById<LinearLayout>(R.id.listViewSection)
                var tf = Typeface.createFromAsset(context?.assets, "fonts/sf_pro_display_light.otf")
                tvHeader?.typeface = tf
                tvHeader?.text = rentableData.description
                tf = Typeface.createFromAsset(context?.assets, "fonts/SFProTextSemibold.otf")
                btnSelect?.typeface = tf

                binding?.addonsContainer?.addView(viewer)
                // Click on specific rentable item
                btnSelect?.setOnClickListener { displayBottomOptionSheet(btnSelect, listView, rentableData) }
            }
        }
    }

    // Call the submit lease request api
    fun submitRequest() {
        //Create request object
        val request = LeaseSubmitRequest()
        // Both values are null if the offer details have not been delivered yet.
        request.leaseId = leaseOffers?.termId
        request.leaseTerm = leaseOffers?.minTerm

        // rentableItems is left unset when nothing is selected.
        if(selectedItemsMap.size > 0) {
            val jsonObject = JSONObject()
            selectedItemsMap.forEach { (key, value) ->
                if (value.isNotEmpty()) {
                    jsonObject.put(key, value)
                }
            }
            // The replacements remove quotes around bracketed values and every backslash. A value
            // written as the string "[12, 13]" therefore becomes the array [12, 13] before Gson
            // parses it again.
            val selectedRentableItems = jsonObject.toString()
                .replace("\"[", "[")
                .replace("]\"", "]")
                .replace("\\","")
            val jsonParser = JsonParser()
            // The result must be a JSON object for this cast, which holds because
            // jsonObject.toString() starts as an object.
            request.rentableItems = jsonParser.parse(selectedRentableItems) as JsonObject
        }

        // The progress dialog is dismissed in the observer below, whatever the outcome.
        progressAlertDialog?.show()
        // Each submit observes a new LiveData returned by the view model, bound to the view
        // lifecycle.
        viewModel?.submitLeaseRequest(request)?.observe(
            viewLifecycleOwner, { leaseSubmitResponse ->
                progressAlertDialog?.dismiss()
                // A null or empty errorMessage counts as success: the listener is told the content
                // changed and the screen is popped.
                if (leaseSubmitResponse.errorMessage.isNullOrEmpty()) {
                    contentUpdateListener?.onContentUpdate()
                    activity?.onBackPressed()
                } else {
                    //Display error message
                    displayError(leaseSubmitResponse.errorMessage)
                }
            })
    }

    /**
     * setTotalAmount
     *
     * Set total amount in textView
     */
    private fun setTotalAmount(tempTotal: Double = 0.0) {
        // Adds the base price and the add-on sum passed in, rounds to two places and prefixes "$".
        binding?.tvOfferPrice?.text = "$" + MathUtil.roundAndShowDouble(totalAmount + tempTotal, 2)
    }

    /**
     * addSelectedItemInView
     *
     * Add rentable item, price in the view
     */
    private fun addSelectedItemInView(listView: LinearLayout?, title: String?, price: String?) {
        // Does nothing when the fragment is detached, so no row is added.
        context?.let {
            val linearLayout = LinearLayout(context)
            buildLinearLayout(linearLayout)

            val linearLayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // Both text views share these params with weight 1, so the title and the price split
            // the row width equally.
            linearLayoutParams.weight = 1.0f
            val tfMedium: Typeface? =
                Typeface.createFromAsset(context?.assets, "fonts/SFProTextSemibold.otf")
            val mTvDescription = TextView(context)
            mTvDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.dimen_16sp)
            )
            mTvDescription.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.textColorSecondary
                )
            )
            mTvDescription.typeface = tfMedium
            // The title is aligned to the start of its half and the price, below, to the end, so
            // prices line up on the right edge.
            mTvDescription.gravity = Gravity.START
            mTvDescription.text = title
            mTvDescription.layoutParams = linearLayoutParams

            val mTvPrice = TextView(context)
            mTvPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.dimen_16sp)
            )
            mTvPrice.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.textColorSecondary
                )
            )
            mTvPrice.typeface = tfMedium
            mTvPrice.gravity = Gravity.END
            mTvPrice.text = price
            mTvPrice.layoutParams = linearLayoutParams
            linearLayout.addView(mTvDescription)
            linearLayout.addView(mTvPrice)
            listView?.addView(linearLayout)
        }
    }

    // Set the orientation and layout params of a selected item row
    private fun buildLinearLayout(llItem: LinearLayout) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // getDimension returns pixels as a float; toInt truncates the fraction.
        layoutParams.bottomMargin = resources.getDimension(R.dimen.dimen_8dp).toInt()
        llItem.orientation = LinearLayout.HORIZONTAL
        // The weight takes effect because rows are added to the listViewSection LinearLayout.
        layoutParams.weight = 2f
        llItem.layoutParams = layoutParams
    }

    companion object {
        /**
         * Callers are expected to put "termId" in args; without it onViewCreated uses "0".
         */
        fun newInstance(args: Bundle): RenewalOfferDetailsFragment {
            val renewalOfferDetailsFragment = RenewalOfferDetailsFragment()
            renewalOfferDetailsFragment.arguments = args
            return renewalOfferDetailsFragment
        }
    }
}
