/*
 * Shows three event-type toggles and keeps their checkboxes in step with the selected-name list in
 * the activity-scoped EventFilterViewModel. On view creation the fragment first ticks the boxes
 * whose label text is already in that list. It then sets the submissions row's visibility from the
 * resident flag and wires the row click handlers. Each click flips its checkbox and adds or
 * removes the matching string-resource text in the view model. Because the view model belongs to
 * the activity, the selection outlives this fragment's view and is shared with other fragments of
 * the same activity.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventTypeBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel

class EventTypeFragment : BaseFragment() {

    companion object {
        /**
         * Builds the fragment with the given bundle attached as its arguments.
         */
        fun newInstance(args: Bundle): EventTypeFragment {
            val fragment = EventTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resolved from the host activity, so this fragment and its siblings read and write the same
     * filter list.
     */
    private val eventFilterViewModel : EventFilterViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEventTypeBinding

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, picking the resident or staff screen name from the
        // same flag that controls the submissions row.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentEventTypeScreen)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffEventTypeScreen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventTypeBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring state sets isChecked directly and does not go through the row click handlers,
        // so it never edits the view model's list.
        updateCheckBoxes()
        setEventTypeVisibility()
        setOnClickListeners()
    }

    private fun setEventTypeVisibility(){
        // Visibility follows dataManager.isResident, so the submissions row is only hidden or
        // shown, never removed.
        binding.llSubmission.setVisible(dataManager.isResident)
    }

    private fun updateCheckBoxes() {
        // A null list leaves the boxes at their layout defaults, and entries that match none of
        // the three labels are ignored. Boxes are only ever set to checked here. When the fragment
        // is detached, every branch evaluates to null, so nothing is ticked.
        eventFilterViewModel.eventTypeFilterNameList.value?.let { data ->
            data.forEach { eventTypeName ->
                when (eventTypeName) {
                    context?.resources?.getString(R.string.common_im_attending) -> {
                        binding.cbAttending.isChecked = true
                    }
                    context?.resources?.getString(R.string.common_past_events) -> {
                        binding.cbPastEvent.isChecked = true
                    }
                    context?.resources?.getString(R.string.common_my_submissions) -> {
                        binding.cbMySubmission.isChecked = true
                    }
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        // The box is flipped first and its new state picks the action; for example, a click on an
        // unchecked row checks it and adds the "attending" label. With no context the click does
        // nothing.
        binding.llAttending.setOnClickListener {
            context?.let {
                it.resources?.let { res ->
                    binding.cbAttending.isChecked = !binding.cbAttending.isChecked
                    if (binding.cbAttending.isChecked) {
                        res.getString(R.string.common_im_attending).let { eventType ->
                            eventFilterViewModel.addEventTypeNames(eventType)
                        }
                    } else {
                        res.getString(R.string.common_im_attending).let { eventType ->
                            eventFilterViewModel.removeEventTypeNames(eventType)
                        }
                    }
                }
            }
        }
        // Same toggle-then-sync pattern as the attending row, using the past-events label.
        binding.llPastEvent.setOnClickListener {
            context?.let {
                it.resources?.let { res ->
                    binding.cbPastEvent.isChecked = !binding.cbPastEvent.isChecked
                    if (binding.cbPastEvent.isChecked) {
                        res.getString(R.string.common_past_events).let { filterText ->
                            eventFilterViewModel.addEventTypeNames(filterText)
                        }
                    } else {
                        res.getString(R.string.common_past_events).let { filterText ->
                            eventFilterViewModel.removeEventTypeNames(filterText)
                        }
                    }
                }
            }
        }
        // Same pattern, for the submissions label; this row is only reachable when it is visible.
        binding.llSubmission.setOnClickListener {
            context?.let {
                it.resources?.let { res ->
                    binding.cbMySubmission.isChecked = !binding.cbMySubmission.isChecked
                    if (binding.cbMySubmission.isChecked) {
                        res.getString(R.string.common_my_submissions).let { eventType ->
                            eventFilterViewModel.addEventTypeNames(eventType)
                        }
                    } else {
                        res.getString(R.string.common_my_submissions).let { eventType ->
                            eventFilterViewModel.removeEventTypeNames(eventType)
                        }
                    }
                }
            }
        }
    }
}
