/*
 * Realm query callback for resident data: once the results are loaded, they are copied out of the
 * helper's realm and handed to the users listener. An empty async transaction is queued
 * afterwards.
 */
package com.garlero.riseliving.ui.util.data

import io.realm.RealmObject
import io.realm.RealmResults

class DBHelperGetAllResidentsClosure(private val usersListener: BaseServerDataHelper.UsersDataListener,
                                     private val helper: DBHelper) : (RealmResults<out RealmObject>) -> Unit {
    override fun invoke(results: RealmResults<out RealmObject>) {
        if (results.isLoaded) {
            // The safe cast passes null to the listener if the copied list is not an ArrayList.
            // Element types are not checked.
            usersListener.onUsersLoaded(helper.mRealm
                .copyFromRealm(results) as? ArrayList<ResidentListMetaData>)
        }
        helper.mRealm.executeTransactionAsync { }
    }
}
