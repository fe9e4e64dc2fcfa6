/*
 * Reuses the resident-at-unit picker but replaces its next button so the chosen resident leads
 * into adding visitors. A tap copies the selected contact's unit id, unit number, resident id and
 * display name into a bundle. It then alerts when no resident is selected, opens
 * BulkGuestsActivity when the intent's is_bulk_add flag is true, and otherwise opens
 * AddNewGuestActivity without keeping history.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedAddNew

import android.os.Bundle
import android.widget.TextView

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.BulkGuestsActivity
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentAtUnitActivity
import com.garlero.riseliving.utils.BaseUtil

class SelectResidentForVisitorsActivity : SelectResidentAtUnitActivity() {
    override fun setOnNextButtonListener() {
        findViewById<TextView>(R.id.btnNext).setOnClickListener {
            val bundle = Bundle()
            // Each key repeats the search for the first selected contact. With nothing selected
            // every value is null, but that case only shows the alert.
            bundle.putString(
                "unit_id_extra",
                searchResult.find { userContact -> userContact.isSelected }?.unitsId
            )
            bundle.putString(
                "unit_number_extra",
                searchResult.find { userContact -> userContact.isSelected }?.unit?.unitNumber
            )
            bundle.putString(
                "resident_id",
                searchResult.find { userContact -> userContact.isSelected }?.id
            )
            bundle.putString(
                "resident_name",
                searchResult.find { userContact -> userContact.isSelected }?.userDisplayName
            )
            when {
                // all() on an empty searchResult is true, so an empty list also shows the
                // select-resident alert, with BaseUtil.getResidentString filled into the message.
                searchResult.all { userContact -> !userContact.isSelected } -> showDialogAlert(
                    String.format(
                        getString(R.string.common_select_resident_validation),
                        BaseUtil.getResidentString(this)
                    ),
                    ""
                )

                intent.getBooleanExtra("is_bulk_add", false) -> {
                    BaseUtil.startActivity(
                        applicationContext,
                        BulkGuestsActivity::class.java,
                        bundle
                    )
                }

                else -> {
                    BaseUtil.startActivityWhithoutHistory(
                        applicationContext,
                        AddNewGuestActivity::class.java,
                        bundle
                    )
                }
            }
        }
    }
}
