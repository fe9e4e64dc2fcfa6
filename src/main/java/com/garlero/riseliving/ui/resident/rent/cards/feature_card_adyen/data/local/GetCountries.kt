/*
 * Realm-stored record that pairs a numeric code with a list of country items and is looked up by
 * its string id primary key.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local

import com.google.gson.annotations.Expose
import com.garlero.riseliving.models.resident.payments.CountryItem

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * All constructor parameters have defaults, which gives Realm the no-argument constructor it
 * needs.
 */
open class GetCountries(

    @PrimaryKey @Expose
    var id:String? = null,
    var code: Int? = null,

    var data: RealmList<CountryItem>? = null

) : RealmObject() {

}
