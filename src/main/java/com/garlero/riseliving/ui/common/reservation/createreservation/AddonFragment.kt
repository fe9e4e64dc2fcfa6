/*
 * Lists the add-on amenities held by the activity-scoped reservation ViewModel, shows a total of
 * flat price times chosen quantity, and relays back and next presses as flags on that ViewModel.
 * The adapter callback edits the shared item objects in place and reposts the list through
 * updateAddOnAmenities, so other steps of the flow see each change. The back button is disabled
 * and greyed on the first step.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddonBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters.SelectAddonAmenitiesAdapter
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.AddonAmenitiesSelectable
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class AddonFragment : BaseFragment() {

    companion object {
        /**
         * The args are read in initUi for the "index" key, which decides whether the back button
         * is enabled.
         */
        fun newInstance(args: Bundle): AddonFragment {
            val fragment = AddonFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var fragmentAddonFragmentBinding: FragmentAddonBinding? = null
    /**
     * Activity scope lets this fragment share selections with the other reservation steps.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    var addonAmenities: ArrayList<AddonAmenitiesSelectable>? = null
    var adapterAmenities: SelectAddonAmenitiesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAddonFragmentBinding = container?.let { FragmentAddonBinding.inflate(inflater, it, false) } ?: FragmentAddonBinding.inflate(inflater)
        context ?: return fragmentAddonFragmentBinding?.root
        return fragmentAddonFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * Builds a new list holding the same item objects with quantities set to 0, then replaces
     * addonAmenities and posts that list.
     */
    fun resetValues() {
        val amenities = arrayListOf<AddonAmenitiesSelectable>()
        addonAmenities?.forEach { addOnAmenitiesSelectable ->
            addOnAmenitiesSelectable.quantitySelected = 0
            amenities.add(addOnAmenitiesSelectable)
        }
        addonAmenities = amenities
        reservationSharedViewModel.updateAddOnAmenities.postValue(addonAmenities)
    }

    fun updateTotalAmount() {
        var totalAmount = 0.0
        addonAmenities?.forEach {
            // Items without a flat price add nothing; for example, quantity 2 at 10.0 plus
            // quantity 3 with no price gives 20.0.
            val flatPrice = it.flatPrice ?: return@forEach
            totalAmount += it.quantitySelected * flatPrice
        }

        // A zero total, including one from an empty or null list, hides the total row instead of
        // showing $0.
        if (totalAmount != 0.0) {
            fragmentAddonFragmentBinding?.tvTotal?.text =
                "$" + MathUtil.roundAndShowDouble(totalAmount, 2)
            fragmentAddonFragmentBinding?.clTotal?.visible()
        } else {
            fragmentAddonFragmentBinding?.clTotal?.gone()
        }
    }

    fun initUi() {
        addonAmenities = reservationSharedViewModel.addonAmenities
        // If the ViewModel holds no list, no adapter is attached.
        addonAmenities?.let { items ->
            adapterAmenities = SelectAddonAmenitiesAdapter(items) { position, quantity ->
                items[position].quantitySelected = quantity
                // An item counts as checked exactly when its quantity is non-zero.
                items[position].isChecked = quantity != 0
                updateTotalAmount()
                reservationSharedViewModel.updateAddOnAmenities.postValue(addonAmenities)
            }

            view?.findViewById<RecyclerView>(R.id.rvAddOnAmenity)!!.adapter = adapterAmenities
            view?.findViewById<RecyclerView>(R.id.rvAddOnAmenity)!!.layoutManager =
                WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        fragmentAddonFragmentBinding?.btnReject?.setOnClickListener {
            reservationSharedViewModel.previousButtonPressed.postValue(true)
        }

        fragmentAddonFragmentBinding?.btnConfirm?.setOnClickListener {
            reservationSharedViewModel.nextButtonPressed.postValue(true)
        }

        // Bundle.getInt yields 0 for a missing key, so a missing index disables the back button,
        // while null arguments leave it enabled.
        ViewUtil.setClickableButton(
            fragmentAddonFragmentBinding?.btnReject,
            arguments?.getInt("index") != 0, false
        )
        context?.let {
            fragmentAddonFragmentBinding?.btnReject?.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (arguments?.getInt("index") == 0) R.color.slotButtonDisableText else R.color.dark_sky_blue
                )
            )
        }
        // Computes the initial total so that preselected quantities show on first display.
        updateTotalAmount()
    }
}
