/*
 * Defines a top-level argument key, exposed to Java through the class ImageCarouselFragmentKt.
 */
@file:JvmName("ImageCarouselFragmentKt")

package com.garlero.riseliving.ui.common.carousel.view

/**
 * Bundle key written by newInstance and read in onViewCreated.
 */
const val PAGE_HEIGHT: String = "PAGE_HEIGHT"
