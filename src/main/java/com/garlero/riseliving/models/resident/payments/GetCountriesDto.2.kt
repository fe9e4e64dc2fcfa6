package com.garlero.riseliving.models.resident.payments

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries
import io.realm.RealmList

fun GetCountriesDto.toGetCountries(): GetCountries {
    val list = RealmList<CountryItem>()
    // A null data yields an empty list rather than null, so GetCountries always holds a list.
    data?.forEach { list.add(it) }
    return GetCountries(code = code, data = list)
}
