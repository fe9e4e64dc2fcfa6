/*
 * Stateless helpers that ClassDetailsActivity combines into one request. clubCode picks the club,
 * registerUrl and headers build the address and headers from it, memberRequest builds the body,
 * and isUnauthorized sorts the response status.
 */
package com.garlero.riseliving.ui.resident.burbank

import com.garlero.riseliving.models.common.burbank.GetClassesLifeStartRequest
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * Addresses and headers of the fitness-club class service used by the schedule page
 * (LifeStartScheduleFragment) and the class details page (ClassDetailsActivity). The service is
 * reached through LifeStartServiceHelper.api, whose calls take full URLs under BASE_URL.
 *
 * The club is the property's club code (PropertyData.lifestartClubcode); the member is identified
 * by the e-mail address stored at login (DataManager.loginLifeStart), which the user can change
 * when the club does not know it (HTTP 401/403/404 from the service).
 */
object LifeStartClassesApi {

    /** The club service's address, a setting (LifeStartServiceHelper builds its client on it too): the local stand-in. */
    @JvmStatic
    var BASE_URL: String = "http://127.0.0.1:8074/"

    /**
     * A missing or blank club code becomes null, so callers test one value; for example, "  "
     * yields null.
     */
    fun clubCode(dbHelper: DBHelper?): String? =
        dbHelper?.getValidateSettingPropertyData()?.lifestartClubcode?.takeIf { it.isNotBlank() }

    /**
     * BASE_URL is read at each call, so a change to it applies to every URL built afterwards.
     */
    fun classesUrl(clubCode: String): String = "${BASE_URL}api/clubs/$clubCode/classes"

    /**
     * A null classId puts 0 in the path.
     */
    fun registerUrl(clubCode: String, classId: Int?): String =
        "${BASE_URL}api/clubs/$clubCode/classes/${classId ?: 0}/register"

    fun headers(clubCode: String?): Map<String, String?> = mapOf(
        "Content-Type" to "application/json",
        "ClubCode" to clubCode
    )

    /**
     * A blank stored e-mail also becomes a null emailAddress.
     */
    fun memberRequest(dataManager: DataManager?): GetClassesLifeStartRequest =
        GetClassesLifeStartRequest().apply { emailAddress = dataManager?.loginLifeStart?.takeIf { it.isNotBlank() } }

    /** HTTP codes meaning the club does not recognise the member's e-mail. */
    fun isUnauthorized(httpCode: Int): Boolean = httpCode == 401 || httpCode == 403 || httpCode == 404
}
