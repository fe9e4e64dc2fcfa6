package com.garlero.riseliving.ui.util.data

import io.realm.Realm

/**
 * Stateless singleton Realm.Transaction; execute leaves the given realm untouched.
 */
object DBHelperGetDataListByParameterClosure2x3 : Realm.Transaction {
    override fun execute(realm: Realm) {
    }
}
