/*
 * Listens for changes to a Realm query result and passes the results to the cache listener once
 * they are loaded, but only when every item is a UserContact. After every change it also starts an
 * asynchronous transaction on the helper's realm.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.view

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DBHelperGetDataListByParameterClosure1x3
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

/**
 *This class used for check, the result status is loaded or not
 * helper -> Used for referencing the helper class object
 */
class ChatDetailActivityClosure2<T : RealmModel>(private val helper: DBHelper, private val dbDataLoadedListener: OnCacheLoadListener<UserContact>) : RealmChangeListener<RealmResults<T>> {
    override fun onChange(results: RealmResults<T>) {
        // If the results are not loaded yet, nothing is delivered on this change. For example, 5
        // results holding 4 contacts give 4 not equal to 5, so the list becomes null and is
        // skipped.
        if (results.isLoaded()) {
            ((results as RealmResults<RealmObject>).filterIsInstance<UserContact>())
                    .run { if (this.size == results.size) this else null }
                    ?.let { userContacts -> if (results.isValid && results.isValid) dbDataLoadedListener.onResponse(userContacts) }
        }
        // This runs whether or not anything was delivered above.
        helper.mRealm.executeTransactionAsync(DBHelperGetDataListByParameterClosure1x3)
    }
}
