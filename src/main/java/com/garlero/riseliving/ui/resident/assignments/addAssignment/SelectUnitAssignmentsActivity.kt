/*
 * Lets the user pick a unit in the assignment flow. It then opens the resident picker with that
 * unit and with the incoming category and resident-facing extras. Whatever the resident picker
 * returns is passed straight back to this activity's caller.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitActivity

class SelectUnitAssignmentsActivity : SelectUnitActivity() {

    /**
     * Registered at construction, as the result API requires before the activity starts. Any
     * outcome closes this screen, but only RESULT_OK copies the resident picker's data into this
     * activity's result.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Handle the resulting data from the second activity here
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK, result.data)
            }
            finish()
        }

    override fun redirectionOnNextButtonClick() {
        // Without a selection the alert is shown and nothing is launched, and with several
        // selected only the first unit is used.
        if (searchResult.any { it.isSelected }) {
            val bundle = Bundle()
            bundle.putString(
                "unit_id_extra",
                searchResult.firstOrNull { it.isSelected }?.id
            )
            bundle.putString(
                "unit_number_extra",
                searchResult.firstOrNull { it.isSelected }?.unitNumber
            )

            bundle.putString(
                "category_name",
                intent.getStringExtra("category_name")
            )
            bundle.putString(
                "category_id",
                intent.getStringExtra("category_id")
            )
            bundle.putBoolean("is_resident_facing",
                intent.getBooleanExtra("is_resident_facing", true)
            )

            val intent = Intent(this, SelectResidentAssignmentsActivity::class.java)
            intent.putExtras(bundle)

            resultLauncher.launch(intent)
        } else {
            showAlertDialogSelectUnit()
        }
    }
}
