/*
 * Holds the carousel's image list and selected index as LiveData that screens can observe and
 * share.
 */
package com.garlero.riseliving.ui.common.carousel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.ui.common.carousel.model.CarouselImage

class CarouselViewModel: ViewModel() {

    var mutableCarouselImage = MutableLiveData<ArrayList<CarouselImage>>()
    var mutableCarouselSelectedImage = MutableLiveData<Int>()

    /**
     * Swaps in new, empty holders, so observers still attached to the old ones must observe again
     * to see later values.
     */
    fun resetPreviousInstance() {
        mutableCarouselImage = MutableLiveData()
        mutableCarouselSelectedImage = MutableLiveData()
    }
}
