/*
 * Holds the intent extra key WebActivity reads for its toolbar title.
 */
@file:JvmName("WebActivityKt")

package com.garlero.riseliving.ui.common.webview

const val PAGE_TITLE = "page_title"
