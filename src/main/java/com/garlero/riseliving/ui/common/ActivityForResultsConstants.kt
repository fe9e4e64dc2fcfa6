/*
 * Holds distinct integer request codes for activity results and permission requests, so a returned
 * result can be matched to the request that started it.
 */
package com.garlero.riseliving.ui.common

object ActivityForResultsConstants {

    //region Intent Action
    const val PERMISSION_REQUEST = 1
    const val TAKE_PICTURE_REQUEST = 2
    const val PICK_IMAGE_MULTIPLE = 3

    const val ADD_NEW_ITEM_ACTION = 4
    const val UPDATE_ITEM_ACTION = 5
    const val PICK_RESIDENTS = 6

    const val CONTACT_PICKER = 7
    const val CALL_REQUEST = 8
    const val EVENT_DETAIL_REQUEST = 9

    const val LOCATION_PERMISSION_REQUEST = 10

    //endregion Intent Action
}
