/*
 * Realm-persisted record keyed by id, with a nullable userId. The three response and organisation
 * strings default to empty rather than null.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SchlageData : RealmObject() {

    @PrimaryKey
    var id: String? = ""

    var userId: String? = null

    var startResponse: String = ""

    var provisionResponse: String = ""

    var organisationId: String = ""

}
