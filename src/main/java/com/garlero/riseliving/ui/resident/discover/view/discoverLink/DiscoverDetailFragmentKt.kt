/*
 * Bundle keys for DiscoverDetailFragment arguments: the category id string and the link type int.
 */
@file:JvmName("DiscoverDetailFragmentKt")

package com.garlero.riseliving.ui.resident.discover.view.discoverLink

const val DISCOVER_CATEGORY_ID = "DISCOVER_CATEGORY_ID"

const val DISCOVER_LINK_TYPE = "DISCOVER_LINK_TYPE"
