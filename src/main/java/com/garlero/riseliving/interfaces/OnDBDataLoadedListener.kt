/*
 * Callbacks for Realm data loads and saves. Every method has an empty default body, so
 * implementers override only the events they need.
 */
package com.garlero.riseliving.interfaces

import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import io.realm.RealmObject
import io.realm.RealmResults

interface OnDBDataLoadedListener {
    fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {}

    /**
     * The user and property save callbacks pass the saved HomeCheckResponse back to the listener.
     */
    fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {}
    fun onPropertyDBDataSaved(homeCheckResponse: HomeCheckResponse) {}
    fun onDBDataSaved() {}
}
