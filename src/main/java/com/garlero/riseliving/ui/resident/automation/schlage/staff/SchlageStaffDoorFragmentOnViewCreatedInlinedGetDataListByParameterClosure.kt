/*
 * Realm change listener that forwards cached Schlage devices to an OnCacheLoadListener. Once the
 * results have loaded, each item is cast to SchlageDevice, and the list is passed on only when
 * every item casts, so mixed results deliver nothing. After every change, loaded or not, it starts
 * DBHelperGetDataListByParameterClosure2x3 as an asynchronous transaction on dbHelper's Realm.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DBHelperGetDataListByParameterClosure2x3

import io.realm.RealmChangeListener
import io.realm.RealmResults

class SchlageStaffDoorFragmentOnViewCreatedInlinedGetDataListByParameterClosure<T : io.realm.RealmModel>(
    private val dbHelper: DBHelper,
    private val dbDataLoadedListener: OnCacheLoadListener<SchlageDevice>
) : RealmChangeListener<RealmResults<T>> {

    override fun onChange(results: RealmResults<T>) {
        if (results.isLoaded) {
            // Only delivered when every result is a SchlageDevice
            val dataList = results.mapNotNull {
                it as? SchlageDevice
            }.takeIf {
                it.size == results.size
            }
            val listener = this.dbDataLoadedListener
            dataList?.let {
                if (results.isValid && results.isValid) {
                    listener.onResponse(it)
                }
            }
        }
        dbHelper.mRealm.executeTransactionAsync(DBHelperGetDataListByParameterClosure2x3)
    }
}
