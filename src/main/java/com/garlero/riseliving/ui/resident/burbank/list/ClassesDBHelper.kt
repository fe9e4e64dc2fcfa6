/*
 * Wraps a Realm instance for reading and writing class items. It saves one item inside a
 * transaction, looks one up by ID and returns a detached copy, or returns live results for all
 * items. With no Realm supplied, as with the no-argument constructor, the methods do nothing or
 * return null. closeRealm belongs after the last other call.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import io.realm.Realm
import io.realm.RealmResults
import timber.log.Timber

class ClassesDBHelper {
    var context: Context? = null
    var mRealm: Realm? = null

    constructor(){}
    constructor(context: Context, mRealm: Realm) {
        this.context = context
        this.mRealm = mRealm
    }

    fun writeOrUpdateToDB(classesLifeStartItem: ClassesLifeStartItem?) {
        Timber.d("writeOrUpdateToDB " + classesLifeStartItem?.ID.toString())
        // copyToRealmOrUpdate inserts the item or replaces the stored one that has the same
        // primary key. A null item runs an empty transaction.
        mRealm?.executeTransaction {
            if (classesLifeStartItem != null)
                mRealm?.copyToRealmOrUpdate(classesLifeStartItem)
        }
    }

    fun getClassById(id: Int?): ClassesLifeStartItem? {
        var result: ClassesLifeStartItem? = null
        // A null id or no match returns null. A match is copied out, so the result stays usable
        // after the Realm closes.
        val classesLifeStartItem = mRealm?.where(ClassesLifeStartItem::class.java)?.equalTo("ID", id)?.findFirst()
        if (classesLifeStartItem != null) {
            result = mRealm?.copyFromRealm(classesLifeStartItem)
        }
        return result
    }

    fun getAllData(): RealmResults<ClassesLifeStartItem>? {
        // These results are managed and can only be read while this Realm is open.
        return mRealm?.where(ClassesLifeStartItem::class.java)?.findAll()
    }

    fun closeRealm() {
        mRealm?.close()
    }

    companion object {
        const val LOG_TAG = "ClassesDBHelper"
    }
}
