/*
 * Package-level default item count, exposed to Java as a static field of ChatRepositoryKt.
 */
@file:JvmName("ChatRepositoryKt")

package com.garlero.riseliving.ui.common.messages.chatRepository

const val DEFAULT_ITEM_COUNT = 20
