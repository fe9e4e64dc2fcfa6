@file:JvmName("SchlageRepositoryKt")

package com.garlero.riseliving.ui.resident.automation.schlage.repository

/**
 * Page size used when only locks are fetched.
 */
const val SCHLAGE_DEVICE_LIST_LIMIT: Int = 10

/**
 * Page size used for all other device list requests.
 */
const val SCHLAGE_READER_DEVICE_LIST_LIMIT: Int = 100
