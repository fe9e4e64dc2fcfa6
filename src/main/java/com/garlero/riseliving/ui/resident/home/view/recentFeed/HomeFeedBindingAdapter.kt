/*
 * Data binding adapters that fill the home feed's text views from attributes set in the layouts.
 * The weather adapters take the whole HomeNewsFeedItem and read its nested weatherResult. When any
 * link in that chain is null, the location and description views keep their previous text, while
 * the temperature views are hidden. Temperatures are truncated to whole degrees and suffixed with
 * a degree sign and C or F from getTemperatureType.
 */
package com.garlero.riseliving.ui.resident.home.view.recentFeed

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.models.resident.home.weather.WeatherIcon
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.visible

@BindingAdapter("feedDescription")
fun setFeedDescription(tvFeedDescription: ExpandCollapseTextView, feedDescription: String) {
    tvFeedDescription.displayExpandableText("" + feedDescription)
}

@BindingAdapter("todayDateFormat")
fun setCurrentDate(tvCurrentDate: TextView, todayDateFormat: String) {
    // todayDateFormat is a format pattern, not a date; the text shown is today's date formatted
    // with it by TimeUtil.
    tvCurrentDate.text = TimeUtil.getTodayByFormat(todayDateFormat)
}

@BindingAdapter("locationTitle")
fun setLocationTitle(tvLocationTitle: TextView, homeNewsFeedItem: HomeNewsFeedItem?) {
    // If the item, weatherResult or locationName is null, the text is left unchanged rather than
    // cleared.
    homeNewsFeedItem?.weatherResult?.locationName?.let {
        tvLocationTitle.text = it
    }
}

@BindingAdapter("temperatureDescription")
fun setTemperatureDescription(tvTempDescription: TextView, homeNewsFeedItem: HomeNewsFeedItem?) {
    val weatherIconItem: WeatherIcon?
    if (homeNewsFeedItem?.weatherResult?.weatherIcon != null && homeNewsFeedItem.weatherResult?.weatherIcon?.isNotEmpty() == true) {
        weatherIconItem = homeNewsFeedItem.weatherResult?.weatherIcon?.get(0)
        // Capitalize every word of the description
        weatherIconItem?.description?.let { description ->
            tvTempDescription.text = description.split(' ').joinToString(" ") {
                it.capitalize()
            }
        }
    }
}

@BindingAdapter("temperatureAverage")
fun setTemperature(tvTempAverage: TextView, temperatureAverage: HomeNewsFeedItem?) {
    val tempAverage: Double? = temperatureAverage?.weatherResult?.weatherMain?.temp

    // NaN is treated like a missing value and hides the view; a view hidden here is made visible
    // again when a later item has a valid temperature.
    if (tempAverage != null && !tempAverage.isNaN()) {
        tvTempAverage.visible()

        val intTemperature = tempAverage.toInt()
        val temperatureType = getTemperatureType(temperatureAverage?.weatherResult?.temperatureUnit)
        // toInt truncates toward zero, so temp 21.8 with unit metric shows as 21° C, and -3.6 with
        // any other unit shows as -3° F.
        tvTempAverage.text = "${intTemperature}\u00B0 ${temperatureType}"
    } else {
        tvTempAverage.gone()
    }
}

@BindingAdapter("lowTemperature")
fun setLowTemperature(tvTempMin: TextView, lowTemperature: HomeNewsFeedItem?) {
    val temp_Min: Double? = lowTemperature?.weatherResult?.weatherMain?.tempMin
    if (temp_Min != null && !temp_Min.isNaN()) {
        tvTempMin.visible()

        val intTemperatureMin = temp_Min.toInt()
        val temperatureType = getTemperatureType(lowTemperature?.weatherResult?.temperatureUnit)
        val tempLow = tvTempMin.context.resources.getString(R.string.common_temp_low)

        // The low and high texts add a localized label on a second line below the degree value,
        // for example 12° F followed by the common_temp_low string.
        tvTempMin.text = "${intTemperatureMin}\u00B0 ${temperatureType}\n${tempLow}"
    } else {
        tvTempMin.gone()
    }
}

@BindingAdapter("highTemperature")
fun setHighTemperature(tvTempMax: TextView, highTemperature: HomeNewsFeedItem?) {
    val temp_Max: Double? = highTemperature?.weatherResult?.weatherMain?.tempMax
    if (temp_Max != null && !temp_Max.isNaN()) {
        tvTempMax.visible()

        val intTemperatureMax = temp_Max.toInt()
        val temperatureType = getTemperatureType(highTemperature?.weatherResult?.temperatureUnit)
        val tempHigh = tvTempMax.context.resources.getString(R.string.common_temp_high)

        tvTempMax.text = "${intTemperatureMax}\u00B0 $temperatureType\n$tempHigh"
    } else {
        tvTempMax.gone()
    }
}

/**
 * Only the exact string metric yields C; any other unit, including null, yields F.
 */
private fun getTemperatureType(temperatureUnit: String?) = if (temperatureUnit == "metric") "C" else "F"
