/*
 * Shows a list of visits as expandable cards, inflated from view_visit through data binding. On
 * each bind the holder gives the model a numbered label, sets it on the binding, shows or hides
 * sections by the visit's expanded flag and scheduling fields, and wires click handlers. The
 * expand and collapse icons change the model's expanded flag and then rebind the row. All other
 * taps only send a VisitState event to the view model. The shared visitList is read at bind time,
 * so its size and order decide the header and the delete button.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ViewVisitBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.fetchPassType
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.MonthlyPickerController
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.WeeklyPickerController
import com.garlero.riseliving.visible

import java.util.ArrayList
import java.util.Calendar

/**
 * visitList is held by reference, and getItemCount, the header check and the delete check all read
 * it directly.
 */
class VisitInfoRVAdapter(
    val visitList: ArrayList<VisitInfo>,
    val viewModel: GuestDetailScheduleViewModel
) : RecyclerView.Adapter<VisitInfoRVAdapter.VisitInfoViewHolder>() {
    inner class VisitInfoViewHolder(val binding: ViewVisitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * setVisitLabel runs before binding.visit is assigned, so the layout already sees the
         * numbered label when it binds.
         */
        fun bind(visitInfo: VisitInfo, position: Int){
            val context = binding.root.context
            fetchPassType(visitInfo, context)
            setVisitLabel(position, visitInfo)
            binding.visit = visitInfo
            showViews(visitInfo)
            setOnClickListeners(position, visitInfo)
        }

        private fun setVisitLabel(position: Int, visitInfo: VisitInfo?) {
            val visitLabel = binding.root.context.resources.getString(R.string.visitor_visit)
            // The label is written onto the model, so row 0 gets the visitor_visit string followed
            // by " 1". It is rewritten whenever the row is rebound at a new position.
            visitInfo?.visitLabel = "$visitLabel ${position + 1}"
        }

        private fun removeVisitHeaderIfSingleVisit() {
            binding.clVisitHeader.gone()
        }

        private fun showVisitHeader() {
            binding.clVisitHeader.visible()
        }

        // The scheduling type (1-4) and, for type 2, the repeat option (1-3) decide which sections are shown
        private fun setUpViewsByPassType(visitInfo: VisitInfo) {
            binding.clPassType.visible()
            // With no else branch, a scheduling type outside 1–4, or a null one, only makes
            // clPassType visible. Every other section keeps whatever visibility the recycled view
            // already had.
            when (visitInfo.schedulingType?.toInt()) {
                1 -> {
                    binding.clStartAndEndTime.visible()
                    binding.clStartAndEndDate.gone()
                    binding.clSelectDate.gone()
                    binding.clSelector.gone()
                }

                // Type 4 shows one specific date plus start and end times, with no date range or
                // day picker.
                4 -> {
                    binding.clSelectDate.visible()
                    binding.clStartAndEndTime.visible()
                    binding.clStartAndEndDate.gone()
                    binding.clSelector.gone()
                }

                2 -> {
                    // For type 2, option 1 shows a date range with no picker, option 2 adds the
                    // weekly grid and option 3 adds the monthly grid.
                    when (visitInfo.option?.toInt()) {
                        1 -> {
                            binding.clStartAndEndTime.visible()
                            binding.clStartAndEndDate.visible()
                            binding.clSelectDate.gone()
                            binding.clSelector.gone()
                        }
                        2 -> {
                            binding.apply {
                                clStartAndEndTime.visible()
                                clStartAndEndDate.visible()
                                clSelectDate.gone()
                                clSelector.visible()
                                daySelectorWeekly.visible()
                            }
                            if (visitInfo.option?.toInt() == 2) {
                                // A new controller is built on every bind, so grid state comes
                                // only from visitInfo and is not kept between binds.
                                val weeklyOptionController =
                                    WeeklyPickerController(binding.root.context)
                                if (visitInfo.expanded == true) {
                                    weeklyOptionController.initWeekly(
                                        binding.daySelectorWeekly,
                                        visitInfo
                                    )
                                    // When days is null the weekly grid is cleared, so it never
                                    // shows selections left over from a recycled row.
                                    visitInfo.days?.apply {
                                        weeklyOptionController.setDayInWeek(this)
                                    } ?: weeklyOptionController.clearDaysInWeek()
                                    binding.daySelector.gone()
                                } else {
                                    weeklyOptionController.clearGridView(binding.daySelectorWeekly)
                                }
                            }
                        }
                        3 -> {
                            binding.apply {
                                clStartAndEndTime.visible()
                                clStartAndEndDate.visible()
                                clSelectDate.gone()
                                clSelector.visible()
                                daySelector.visible()
                                daySelectorWeekly.gone()
                            }
                            if (visitInfo.option?.toInt() == 3) {
                                val monthlyPickerController =
                                    MonthlyPickerController(binding.root.context)
                                if (visitInfo.expanded == true) {
                                    monthlyPickerController.initCalendar(
                                        binding.daySelector,
                                        visitInfo
                                    )
                                    // A missing day of month defaults to today and is saved back
                                    // into the model. For example, on the 15th the model gets
                                    // "15", and setDayInMonth(15) then marks that day.
                                    visitInfo.dayOfMonth =
                                        visitInfo.dayOfMonth ?: Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                                    // Null has already been replaced just above, so only a stored
                                    // empty value reaches clearDay.
                                    if (visitInfo.dayOfMonth.isNullOrEmpty())
                                    {
                                        monthlyPickerController.clearDay()
                                    }
                                    else
                                    {
                                        visitInfo.dayOfMonth?.toInt()
                                            ?.let { monthlyPickerController.setDayInMonth(it) }
                                    }
                                } else {
                                    monthlyPickerController.clearGridView(binding.daySelector)
                                }
                            }

                        }
                    }
                }

                // Type 3 keeps only the pass-type row and hides every date and time section.
                3 -> {
                    binding.apply {
                        clStartAndEndTime.gone()
                        clStartAndEndDate.gone()
                        clSelectDate.gone()
                        clSelector.gone()
                    }
                }
            }
        }

        private fun showExpandIcon(){
            binding.apply {
                ivCollapseIcon.visibility = View.GONE
                ivExpandIcon.visibility = View.VISIBLE
            }
        }

        private fun showCollapseIcon(){
            binding.apply {
                ivCollapseIcon.visibility = View.VISIBLE
                ivExpandIcon.visibility = View.GONE
            }
        }

        /**
         * The handlers capture the position from bind time. Each bind replaces them, so they
         * always point at the row's latest position and model.
         */
        fun setOnClickListeners(position: Int, visitInfo: VisitInfo) {
            binding.apply {
                ivExpandIcon.setOnClickListener {
                    expandCurrentVisit(visitInfo)
                    // notifyItemChanged rebinds this row through onBindViewHolder, which reapplies
                    // bind with the updated expanded flag.
                    notifyItemChanged(position)
                }
                ivCollapseIcon.setOnClickListener {
                    collapseCurrentVisit(visitInfo)
                    notifyItemChanged(position)
                }
                tvPassType.setOnClickListener {
                    // These taps only send events. Any change to the model and the later refresh
                    // are left to the view model.
                    viewModel.onEvent(VisitState.PassType(visitInfo))
                }
                tvStartTime.setOnClickListener {
                    viewModel.onEvent(VisitState.StartTime(visitInfo))
                }
                tvEndTime.setOnClickListener {
                    viewModel.onEvent(VisitState.EndTime(visitInfo))
                }
                binding.tvStartDate.setOnClickListener {
                    viewModel.onEvent(VisitState.StartDate(visitInfo))
                }
                binding.tvEndDate.setOnClickListener {
                    viewModel.onEvent(VisitState.EndDate(visitInfo))
                }
                binding.tvSelectDate.setOnClickListener {
                    viewModel.onEvent(VisitState.SpecificDate(visitInfo))
                }
                binding.tvDeleteVisit.setOnClickListener {
                    viewModel.onEvent(VisitState.DeleteVisit(visitInfo))
                }

            }

        }

        /**
         * The header appears only when the list has more than one visit. A collapsed card hides
         * every section, including pass type, and shows only the expand icon.
         */
        private fun showViews(visitInfo: VisitInfo) {
            hideDeleteButtonForFirstVisit(visitInfo)
            if (visitList.size == 1) {
                removeVisitHeaderIfSingleVisit()
            } else {
                showVisitHeader()
            }
            if (visitInfo.expanded == true) {
                showCollapseIcon()
                setUpViewsByPassType(visitInfo)
            } else {
                binding.apply {
                    showExpandIcon()
                    clPassType.gone()
                    clStartAndEndTime.gone()
                    clStartAndEndDate.gone()
                    clSelectDate.gone()
                    clSelector.gone()
                }
            }
        }

        private fun hideDeleteButtonForFirstVisit(visitInfo: VisitInfo) {
            // The first visit in the list can never be deleted. A visit that indexOf cannot find
            // returns -1 and so still shows the delete button.
            if(visitList.indexOf(visitInfo) == 0){
                binding.tvDeleteVisit.gone()
            }else{
                binding.tvDeleteVisit.visible()
            }
        }

        private fun expandCurrentVisit(visitInfo: VisitInfo) {
            // binding.visit is the same object that bind assigned, so this sets the flag on the
            // list entry. notifyItemChanged then redraws from that flag.
            binding.visit?.expanded = true
            showCollapseIcon()
            showViews(visitInfo)
        }

        /**
         * This mirrors expandCurrentVisit: it clears the flag, so the following showViews and
         * rebind hide all sections.
         */
        private fun collapseCurrentVisit(visitInfo: VisitInfo) {
            binding.apply {
                showExpandIcon()
            }
            binding.visit?.expanded = false
            showViews(visitInfo)
        }
    }

    override fun onBindViewHolder(holder: VisitInfoViewHolder, position: Int) {
        // The adapter position is passed along both for the visit label and for the refresh done
        // by the click handlers.
        holder.bind(visitList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitInfoViewHolder {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding = DataBindingUtil.inflate<ViewVisitBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_visit,
            parent,
            false
        )
        return VisitInfoViewHolder(binding)
    }

    /**
     * The count reads the shared list on every call, so the rows always match the list's current
     * size.
     */
    override fun getItemCount() = visitList.size
}
