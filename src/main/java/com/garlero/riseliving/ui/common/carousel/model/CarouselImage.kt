package com.garlero.riseliving.ui.common.carousel.model

/** One image of a carousel; [imageUrl] is relative to the server base URL. */
data class CarouselImage(val imageUrl: String?)
