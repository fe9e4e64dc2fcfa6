/*
 * Realm record of a user's do-not-disturb choice, keyed by userId so there is one row per user. In
 * the activity's list, date is an offset, but once saved it is an absolute end time.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class DoNotDisturbModel(var name: String = "",
                             var date: Date = Date(0),
                             var type: Int = 0, // status or specific
                             var startTime: String = "",
                             var endTime: String = "",
                             var isSelected: Boolean = false,
                             @PrimaryKey var userId: String = "") : RealmObject()
