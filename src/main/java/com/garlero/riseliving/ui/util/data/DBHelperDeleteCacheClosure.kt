package com.garlero.riseliving.ui.util.data

import io.realm.Realm
import io.realm.RealmObject

/**
 * Runs inside a Realm transaction, removing every object of the class whose id equals fieldValue.
 */
class DBHelperDeleteCacheClosure(private val clazz: Class<out RealmObject>, private val fieldValue: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val result = realm.where(clazz).equalTo("id", fieldValue).findAll()
        // When nothing matches, the delete leaves the database unchanged.
        result?.deleteAllFromRealm()
    }
}
