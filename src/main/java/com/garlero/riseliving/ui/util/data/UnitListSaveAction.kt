/*
 * Used with runOnUiThread to start an asynchronous save of one page of units, which
 * UnitListSaveListener follows.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.models.staff.UnitModel

class UnitListSaveAction(
    private val dbHelper: DBHelper,
    private val unitsList: java.util.ArrayList<UnitModel>?
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        dbHelper.saveUnitListToDBAsync(unitsList, UnitListSaveListener())
    }
}
