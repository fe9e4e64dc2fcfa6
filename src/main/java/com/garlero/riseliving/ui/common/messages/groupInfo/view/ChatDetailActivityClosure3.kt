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
 * If every result is a user contact, passes them to the callback listener
 */
class ChatDetailActivityClosure3<T : RealmModel>(private val helper: DBHelper, private val dbDataLoadedListener: OnCacheLoadListener<UserContact>) : RealmChangeListener<RealmResults<T>> {
    /**
     * Called each time the observed results change, not just once.
     */
    override fun onChange(results: RealmResults<T>) {
        // If any result is not a UserContact the filtered list is shorter and nothing is sent.
        // Empty results give 0 == 0, so an empty list is sent.
        if (results.isLoaded()) {
            ((results as RealmResults<RealmObject>).filterIsInstance<UserContact>())
                    .run { if (this.size == results.size) this else null }
                    ?.let { userContacts ->
                        if (results.isValid && results.isValid) dbDataLoadedListener.onResponse(userContacts)
                    }
        }
        // Queued on every callback, whether or not the callback above fired.
        helper.mRealm.executeTransactionAsync(DBHelperGetDataListByParameterClosure1x3)
    }
}
