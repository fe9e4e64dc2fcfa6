/*
 * Defines one top-level constant, 20, which Java code reaches under this file's JVM name.
 */
@file:JvmName("NewsFeedRepositoryImplKt")

package com.garlero.riseliving.ui.common.community.newsfeed.repository

const val NEWSFEED_LIMIT = 20
