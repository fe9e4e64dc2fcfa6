package com.garlero.riseliving.ui.common.hello

var avatarUrl : String = ""
var userName : String = ""
var userType : Int = 3
/**
 * Compared against count, which grows by PERIOD_TIME each tick.
 */
const val DELAY_TIME = 1000
const val PERIOD_TIME = 200L
