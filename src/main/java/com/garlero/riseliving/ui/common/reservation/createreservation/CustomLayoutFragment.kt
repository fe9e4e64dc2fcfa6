/*
 * Lists the layout options held by the activity-scoped shared reservation view model and records
 * the one the user checks, both here and in that shared view model. The adapter reports each check
 * or uncheck through a callback, which updates the chosen id and then re-evaluates the Confirm
 * button. Previous and Confirm taps are not acted on here; they post flags on the shared view
 * model for whoever observes it. The 'index' argument decides whether Previous is usable, so a
 * value of 0 disables it.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCustomLayoutBinding
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.isVisible

class CustomLayoutFragment : BaseFragment() {
    var layoutModel: ArrayList<LayoutResponse>? = null
    private var fragmentCustomLayoutBinding: FragmentCustomLayoutBinding? = null
    var amenityCustomLayoutAdapter: AmenityCustomLayoutAdapter? = null
    /**
     * Id of the checked layout, or null when nothing is checked; Confirm can be enabled only while
     * this is non-null.
     */
    private var desiredLayoutId: String? = null

    /**
     * Scoped to the host activity, so the chosen layout and the button flags reach observers
     * outside this fragment.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    companion object {
        fun newInstance(args: Bundle): CustomLayoutFragment {
            return CustomLayoutFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentCustomLayoutBinding = FragmentCustomLayoutBinding.inflate(inflater, container, false)

        context ?: return fragmentCustomLayoutBinding?.root
        return fragmentCustomLayoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run after onCreateView, because every view it touches is reached through
        // fragmentCustomLayoutBinding.
        initUi()
    }

    fun resetValues() {
        desiredLayoutId = null
        // Posting null tells observers of the shared value that no layout is selected any more.
        reservationSharedViewModel.updateCustomLayout.postValue(null)
        updateConfirmButton()
    }

    fun initUi() {
        layoutModel = reservationSharedViewModel.layoutModel
        // When the shared view model holds no layouts, no adapter is attached and the list stays
        // empty.
        layoutModel?.let {
            amenityCustomLayoutAdapter = AmenityCustomLayoutAdapter(
                it,
                childFragmentManager
            ) { position, isChecked ->
                if (isChecked.not()) {
                    resetValues()
                } else {
                    // A row whose id is null is ignored, so the previous selection stays in place.
                    layoutModel?.get(position)?.id?.let { value ->
                        desiredLayoutId = value
                        reservationSharedViewModel.updateCustomLayout.postValue(value)
                        updateConfirmButton()
                    }
                }
            }
            fragmentCustomLayoutBinding?.rvDesiredLayout?.layoutManager =
                WrapContentLinearLayoutManager(context)
            fragmentCustomLayoutBinding?.rvDesiredLayout?.adapter = amenityCustomLayoutAdapter
        }
        fragmentCustomLayoutBinding?.btnReject?.setOnClickListener {
            reservationSharedViewModel.previousButtonPressed.postValue(true)
        }
        fragmentCustomLayoutBinding?.btnConfirm?.setOnClickListener {
            reservationSharedViewModel.nextButtonPressed.postValue(true)
        }
        // Previous is disabled only when 'index' is exactly 0; with no arguments the safe call
        // yields null, which is not 0, so the button stays enabled.
        ViewUtil.setClickableButton(
            fragmentCustomLayoutBinding?.btnReject,
            arguments?.getInt("index") != 0,
            false
        )
        context?.let {
            fragmentCustomLayoutBinding?.btnReject?.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (arguments?.getInt("index") != 0) R.color.dark_sky_blue else R.color.slotButtonDisableText
                )
            )
        }
        // Sets Confirm's starting state, which is disabled because nothing is selected yet.
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // Both conditions must hold: isVisible() must report true for the list and an id must be
        // chosen. For example, a chosen id with a hidden list still leaves Confirm disabled.
        val isEnabled = fragmentCustomLayoutBinding?.rvDesiredLayout?.isVisible() == true
                        && desiredLayoutId != null
        ViewUtil.setClickableButton(fragmentCustomLayoutBinding?.btnConfirm, isEnabled, false)
        context?.let {
            fragmentCustomLayoutBinding?.btnConfirm?.setTextColor(
                ContextCompat.getColor(
                    it, if (isEnabled) R.color.white else R.color.slotButtonDisableText
                )
            )
        }
    }
}
