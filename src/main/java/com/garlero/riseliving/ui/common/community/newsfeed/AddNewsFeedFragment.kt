package com.garlero.riseliving.ui.common.community.newsfeed

/**
 * Maximum number of characters allowed for a post title.
 */
const val TITLE_MAX_LENGTH = 50

/**
 * Maximum number of characters allowed for a post description.
 */
const val DESCRIPTION_MAX_LENGTH = 750
