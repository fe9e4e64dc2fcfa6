/*
 * Tag values stored on the proxy row's action button; its click handler compares the tag with them
 * to choose the step to run.
 */
@file:JvmName("ProxyViewHolderKt")

package com.garlero.riseliving.ui.resident.automation.proxy.view

const val TAG_PROXY_INITIALIZING = "initializing"

const val TAG_PROXY_LOGIN = "login"

const val TAG_PROXY_CARD = "proxy_card"

const val TAG_PROXY_SCANNING = "scanning"

const val TAG_PROXY_SHOW_DOOR = "showDoor"

const val TAG_PROXY_HIDE_DOOR = "hideDoor"

const val TAG_PROXY_NO_DOOR_EXIST = "noDoorExist"
