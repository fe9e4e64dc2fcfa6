/*
 * Realm-stored menu entry keyed by id, its primary key, so no two stored entries share an id;
 * position and unreadCount default to 0 until set.
 */
package com.garlero.riseliving.ui.staff.features.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** An entry of the staff features menu, cached in Realm. */
open class MenuItem : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var profileImage: String? = null
    var position: Int = 0
    var unreadCount: Int = 0
}
