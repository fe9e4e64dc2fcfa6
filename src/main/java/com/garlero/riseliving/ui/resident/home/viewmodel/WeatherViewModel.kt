/*
 * Hands weather details to the UI as LiveData obtained from the injected ResidentHomeRepository.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository
import javax.inject.Inject

class WeatherViewModel @Inject constructor(private val residentHomeRepository: ResidentHomeRepository) :
    ViewModel() {

    private var mutableWeatherLiveData: MutableLiveData<WeatherAPIResponse>? = null
    val weatherData: MutableLiveData<WeatherAPIResponse>
        get() {
            // Every read of weatherData calls the repository again and replaces the stored field,
            // so two reads can return different LiveData objects if the repository builds new
            // ones.
            mutableWeatherLiveData = residentHomeRepository.getWeatherDetail()
            return mutableWeatherLiveData as MutableLiveData<WeatherAPIResponse>
        }

}
