/*
 * View type ids shared by the adapter's type selection and holder creation.
 */
@file:JvmName("UserProfileRVAdapterKt")

package com.garlero.riseliving.ui.common.userProfile

const val viewTypeEmpty = 0

const val viewTypeUserOption = 1
