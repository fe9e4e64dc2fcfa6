package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.UserContact

/**
 * Row type of the local residents list (DBHelper.getAllResidents, DBHelperGetAllResidentsClosure):
 * residents are stored as [UserContact] rows, and BaseServerDataHelper.UsersDataListener receives
 * them as such, so this name is an alias of that model rather than a separate class.
 */
typealias ResidentListMetaData = UserContact
