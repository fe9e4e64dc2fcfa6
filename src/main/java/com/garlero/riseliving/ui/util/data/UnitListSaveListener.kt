/*
 * Follows the save of a unit-list page. Each method falls back to the interface's default, and
 * only a finished save also posts a unit-list-loaded event on EventBus.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import io.realm.RealmObject
import io.realm.RealmResults

class UnitListSaveListener : OnDBDataLoadedListener {
    override fun onDBDataLoaded(results: RealmResults<RealmObject>) {
        super.onDBDataLoaded(results)
    }

    override fun onPropertyDBDataSaved(response: HomeCheckResponse) {
        super.onPropertyDBDataSaved(response)
    }

    override fun onUserDBDataSaved(response: HomeCheckResponse) {
        super.onUserDBDataSaved(response)
    }

    override fun onDBDataSaved() {
        super.onDBDataSaved()
        // This fires once per saved page, so a multi-page load can post several events.
        EventBus.passEvent(Event().getUnitListLoaded())
    }
}
