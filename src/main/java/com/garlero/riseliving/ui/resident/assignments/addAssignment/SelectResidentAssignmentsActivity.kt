/*
 * Handles Next on the resident picker in the assignment flow. It copies the unit and category
 * extras it was launched with and adds the first selected resident's id and display name. It then
 * hands all of these back to the caller as its result instead of opening another screen. If no
 * resident is chosen and the flow is resident facing, it shows an alert and stays open.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity
import com.garlero.riseliving.utils.BaseUtil

class SelectResidentAssignmentsActivity : SelectResidentActivity() {
    override fun setOnNextButtonListener() {
        findViewById<TextView>(R.id.btnNext).setOnClickListener {

            val bundle = Bundle()
            bundle.putString(
                "unit_id_extra",
                intent.getStringExtra("unit_id_extra")
            )

            bundle.putString(
                "unit_number_extra",
                intent.getStringExtra("unit_number_extra")
            )
            // firstOrNull means only the first selected entry is sent, and with none selected both
            // resident keys hold null.
            bundle.putString("resident_id", searchResult.firstOrNull { it.isSelected }?.id)
            bundle.putString(
                "resident_name",
                searchResult.firstOrNull { it.isSelected }?.userDisplayName
            )

            bundle.putString("category_name",
                intent.getStringExtra("category_name"))
            bundle.putString("category_id",
                intent.getStringExtra("category_id"))
            // True when no entry is selected, despite its name.
            val isResidentSelected = searchResult.none { it.isSelected }
            // The resident-facing extra defaults to true, so a caller that omits it also requires
            // a resident.
            if (isResidentSelected &&
                intent.getBooleanExtra("is_resident_facing", true)
            ) {
                showDialogAlert(
                    String.format(
                        getString(R.string.common_user_facing_message),
                        BaseUtil.getResidentString(this),
                        BaseUtil.getResidentString(this)
                    ),
                    "Alert"
                )
            } else {
                openAddAssignmentFragment(bundle)
            }
        }
    }

    private fun openAddAssignmentFragment(bundle: Bundle) {

        // These flags travel in the returned bundle for the receiving screen, and this activity
        // finishes right after setResult.
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putBoolean("isDisplaySearchIcon", false)

        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }
}
