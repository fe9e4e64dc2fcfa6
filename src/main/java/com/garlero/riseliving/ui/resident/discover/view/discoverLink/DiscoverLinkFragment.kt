package com.garlero.riseliving.ui.resident.discover.view.discoverLink

/**
 * Key under which a Boolean marks the listing as a category detail view rather than the general
 * link list.
 */
const val IS_CATEGORY_DETAIL_LISTING = "IS_CATEGORY_DETAIL_LISTING"
