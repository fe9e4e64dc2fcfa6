/*
 * Saves and looks up form list items in the Realm passed to the two-argument constructor; with the
 * empty constructor the realm stays null, so writes do nothing and lookups return null.
 */
package com.garlero.riseliving.ui.resident.forms

import android.content.Context
import com.garlero.riseliving.models.common.forms.FormListItem
import io.realm.Realm

class FormDBHelper() {

    var context: Context? = null

    var mRealm: Realm? = null

    constructor(context: Context, realm: Realm) : this(){
        this.context = context
        mRealm = realm

    }

    fun writeOrUpdateToDB(formListItem: FormListItem) {
        mRealm?.executeTransaction {
            mRealm?.copyToRealmOrUpdate(formListItem)
        }
    }

    fun getFormById(id: String): FormListItem? {
        return mRealm?.where(FormListItem::class.java)?.equalTo("id", id)?.findFirst()
    }

}
