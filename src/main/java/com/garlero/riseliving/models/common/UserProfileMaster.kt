/*
 * Pairs the signed-in user's record with their property record; both start null until a caller
 * fills them.
 */
package com.garlero.riseliving.models.common

import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData

/**
 * What the profile and settings screens show: the signed-in user and their property, from the
 * local database.
 */
class UserProfileMaster {
    var usersData: UsersData? = null
    var propertyData: PropertyData? = null
}
