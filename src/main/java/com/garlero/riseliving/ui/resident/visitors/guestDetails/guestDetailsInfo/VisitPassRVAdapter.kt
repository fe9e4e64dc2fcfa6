/*
 * Shows visit passes in a RecyclerView, one data-bound view_visit_pass row per VisitInfo. On each
 * bind, the holder picks a helper by schedulingType, and by option for recurring passes. The
 * helper writes display text into the item's visitLabel, visitPassDate and visitPassTime and
 * toggles the date, time or whole info views. Only then is the item handed to the binding.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ViewVisitPassBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.utils.TimeUtil
import java.util.ArrayList

/**
 * The list is read directly by position and size; the adapter never changes it.
 */
class VisitPassRVAdapter(private val visitList: ArrayList<VisitInfo>
): RecyclerView.Adapter<VisitPassRVAdapter.VisitPassViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitPassViewHolder {
        return VisitPassViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_visit_pass,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VisitPassViewHolder, position: Int) {
        holder.bind(visitList[position])
    }

    override fun getItemCount(): Int = visitList.size

    inner class VisitPassViewHolder(val binding: ViewVisitPassBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The helper must run before binding.visit is set, so the binding reads this item's
         * freshly computed text. The text is written onto the list's own VisitInfo objects.
         */
        fun bind(visitInfo: VisitInfo) {
            setVisitPassInfoBySchedulingType(visitInfo)
            binding.visit = visitInfo
        }

        /**
         * For example, type 2 with option 2 goes to the weekly helper. Type 2 with any other
         * option outside 1 to 3 changes nothing.
         */
        private fun setVisitPassInfoBySchedulingType (visitInfo: VisitInfo) {
            when(visitInfo.schedulingType) {
                // today
                1 -> {
                    setVisitPassInfoForToday(visitInfo)
                }
                // recurring pass, kind given by option
                2 -> {
                    when (visitInfo.option) {
                        1 -> {
                            setVisitPassInfoForDailyPass(visitInfo)
                        }
                        2 -> {
                            setVisitPassInfoForWeeklyPass(visitInfo)
                        }
                        3 -> {
                            setVisitPassInfoForMonthlyPass(visitInfo)
                        }
                    }
                }
                // indefinite
                3 -> {
                    setVisitPassInfoFoIndefinitePeriod(visitInfo)
                }
                // specific day
                4 -> {
                    setVisitPassInfoForSpecificDayPass(visitInfo)
                }
                // A null type sets no text and leaves every view's visibility as the recycled row
                // had it.
                null -> {
                }
                else -> {
                    hideAllViews()
                }
            }
        }

        /**
         * The time becomes startTime and endTime joined by " - ", e.g. 09:00 and 17:00 give "09:00
         * - 17:00". visitPassDate is not touched.
         */
        private fun setVisitPassInfoForToday(visitInfo: VisitInfo) {
            visitInfo.apply {
                visitLabel = binding.root.context.resources.getString(R.string.common_today)
                visitPassTime = startTime + " - " + endTime
            }
            // The pass date is hidden for today, daily and indefinite passes and shown again by
            // the weekly, monthly and specific-day helpers.
            binding.tvPassDate.setVisible(false)
        }

        private fun setVisitPassInfoForWeeklyPass(visitInfo: VisitInfo) {
            // Turned back on because a recycled row may have hidden them in the today, daily or
            // indefinite helper.
            binding.tvPassDate.setVisible(true)
            binding.tvPassTime.setVisible(true)
            val stringBuilder = StringBuilder()
            val days = visitInfo.days
            if (days != null && days.isNotEmpty()) {
                // Joins the days with ", ", e.g. [Mon, Wed, Fri] gives "Mon, Wed, Fri". An empty
                // list gives an empty label.
                for (i in 0 until days.size - 1) {
                    stringBuilder.append("${days[i]}, ")
                }
                // The non-empty check above keeps days.size - 1 from being -1 here.
                stringBuilder.append(days[days.size - 1])
            }
            visitInfo.apply {
                visitLabel = stringBuilder.toString()
                visitPassDate = startDate + " - " + endDate
                visitPassTime = startTime + " - " + endTime
            }
        }

        private fun setVisitPassInfoForMonthlyPass(visitInfo: VisitInfo) {
            binding.tvPassDate.setVisible(true)
            binding.tvPassTime.setVisible(true)
            visitInfo.apply {
                // A null dayOfMonth passes 0 to the suffix lookup.
                visitLabel = TimeUtil.getDayOfMonthSuffix(dayOfMonth?.toInt() ?: 0)
                visitPassDate = startDate + " - " + endDate
                visitPassTime = startTime + " - " + endTime
            }
        }

        private fun setVisitPassInfoForDailyPass(visitInfo: VisitInfo) {
            // The label is the date range, e.g. startDate 01/05 and endDate 01/10 give "01/05 -
            // 01/10". The date view is hidden and the time view's visibility is left as it was.
            visitInfo.visitLabel = visitInfo.startDate + " - " + visitInfo.endDate
            binding.tvPassDate.gone()
            visitInfo.apply {
                visitPassDate = startDate + " - " + endDate
                visitPassTime = startTime + " - " + endTime
            }
        }

        /**
         * Only the label is set; visitPassDate and visitPassTime keep their earlier values while
         * both views are hidden.
         */
        private fun setVisitPassInfoFoIndefinitePeriod(visitInfo: VisitInfo) {
            visitInfo.visitLabel = binding.root.context.resources.getString(R.string.common_indefinite_pass)
            binding.tvPassDate.setVisible(false)
            binding.tvPassTime.setVisible(false)
        }

        /**
         * Same layout as weekly and monthly passes, differing only in the fixed
         * common_specific_day_pass label.
         */
        private fun setVisitPassInfoForSpecificDayPass(visitInfo: VisitInfo) {
            binding.tvPassDate.setVisible(true)
            binding.tvPassTime.setVisible(true)
            visitInfo.apply {
                visitLabel = binding.root.context.resources.getString(R.string.common_specific_day_pass)
                visitPassDate = startDate + " - " + endDate
                visitPassTime = startTime + " - " + endTime
            }
        }

        /**
         * Hides the whole info block, unlike the other helpers, which only toggle the date and
         * time views inside it.
         */
        private fun hideAllViews() {
            binding.clVisitPassInfo.setVisible(false)
        }
    }

}
