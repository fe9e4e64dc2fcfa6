/*
 * Wraps one injected Realm instance with typed lookups, change-listener based async queries and
 * transactional writes for the app's locally cached models: user data, property settings,
 * contacts, units, amenities, reservations, feeds and Schlage doors. Synchronous getters query the
 * injected Realm on the calling thread and return managed objects, live results or detached
 * copies, turning failures into null or false. Async reads start findAllAsync or findFirstAsync
 * and hand the data to a listener when Realm has loaded it. Writes run through executeTransaction
 * or executeTransactionAsync, often deleting a class's or a field's rows before upserting the new
 * list. Every method shares mRealm, so the instance must stay open until closeRealm.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context

import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.interfaces.OnDbCacheLoadListener
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.notifications.PushNotificationData
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbModel
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil

import dagger.Module

import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.exceptions.RealmException

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import timber.log.Timber

/**
 * Provided through Dagger with the Realm handed in by constructor injection; the helper never
 * opens a Realm itself, so the instance it holds decides the thread that synchronous queries and
 * managed results belong to, and async transactions get their own background Realm through the
 * lambda argument.
 */
@Module
class DBHelper @Inject constructor(val mRealm: Realm) {
    // property / accessor forms the callers use
    @JvmName("getMRealm_k") fun getMRealm() = mRealm
    /**
     * Each property getter gets a JVM name ending in _k because Kotlin would otherwise compile it
     * to the same getX or isX signature as the function it wraps (for example the getter of
     * allResidents would clash with getAllResidents()); the same clash is why getMRealm above is
     * renamed, since the mRealm property already generates getMRealm. Each access re-runs the
     * underlying query.
     */
    @get:JvmName("allResidents_k") val allResidents get() = getAllResidents()
    @get:JvmName("cVPSCancelMessage_k") val cVPSCancelMessage get() = getCVPSCancelMessage()
    @get:JvmName("countries_k") val countries get() = getCountries()
    @get:JvmName("isBgLocationIntegration_k") val isBgLocationIntegration get() = isBgLocationIntegration()
    @get:JvmName("isBluboxProperty_k") val isBluboxProperty get() = isBluboxProperty()
    @get:JvmName("isCVPSProperty_k") val isCVPSProperty get() = isCVPSProperty()
    @get:JvmName("isDallanexProperty_k") val isDallanexProperty get() = isDallanexProperty()
    @get:JvmName("isHidProperty_k") val isHidProperty get() = isHidProperty()
    @get:JvmName("isHidSubscriptionOrPerpetual_k") val isHidSubscriptionOrPerpetual get() = isHidSubscriptionOrPerpetual()
    @get:JvmName("isHidSubscriptionProperty_k") val isHidSubscriptionProperty get() = isHidSubscriptionProperty()
    @get:JvmName("isIntegrationEnabledProperty_k") val isIntegrationEnabledProperty get() = isIntegrationEnabledProperty()
    @get:JvmName("isOpenPathProperty_k") val isOpenPathProperty get() = isOpenPathProperty()
    @get:JvmName("isProxyProperty_k") val isProxyProperty get() = isProxyProperty()
    @get:JvmName("isSaltoProperty_k") val isSaltoProperty get() = isSaltoProperty()
    @get:JvmName("isSaltoSvnProperty_k") val isSaltoSvnProperty get() = isSaltoSvnProperty()
    @get:JvmName("isSchlageProperty_k") val isSchlageProperty get() = isSchlageProperty()
    @get:JvmName("isVingCardProperty_k") val isVingCardProperty get() = isVingCardProperty()
    @get:JvmName("isYardiProperty_k") val isYardiProperty get() = isYardiProperty()
    @get:JvmName("userData_k") val userData get() = getUserData()
    @get:JvmName("validateSettingPropertyData_k") val validateSettingPropertyData get() = getValidateSettingPropertyData()

    companion object {
        const val LOG_TAG = "DBHelper"
    }

    /**
     * After this call any query through mRealm fails with an exception; most methods here catch it
     * and return null or false, but getHomeFeedCache and getFeatureBySlugFromDB have no catch and
     * will throw.
     */
    fun closeRealm() {
        mRealm.close()
    }

    //Feature Card
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        // Uses contains, a substring match, not equality: slug "rent" would also match a stored
        // slug "rent-pay", and findFirst returns whichever comes first. getServiceBySlugFromDB
        // below uses equalTo. Exceptions propagate to the caller.
        return mRealm.where(ServiceCategoryData::class.java).contains("slug", slug).findFirst()
    }

    fun isServiceCategoryExist(): Boolean {
        return try {
            // Any query failure, including a closed Realm, reports false rather than throwing.
            mRealm.where(ServiceCategoryData::class.java).findAll().isEmpty().not()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun deleteAllFeatures() {
        try {
            // Synchronous transaction on the calling thread; the delete is committed by the time
            // this returns, unlike the async writers further down.
            mRealm.executeTransaction {
                mRealm.where(ServiceCategoryData::class.java).findAll().deleteAllFromRealm()
            }
        } catch (e: Exception) {
            Timber.d("Exception deleteAllFeatures ${e.message}")
        }
    }

    /**
     * Takes the first UsersData row and returns it managed, not copied, so it stays tied to
     * mRealm's thread and reflects later writes.
     */
    fun getUserData(): UsersData? {
        return try {
            mRealm.where(UsersData::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like the other property flags, this re-queries PropertyData on every call; a missing
     * settings row or a null nested section both collapse to false.
     */
    fun isBuildingEngineEnabled(): Boolean {
        val validateSettingPropertyData = getValidateSettingPropertyData()
        return validateSettingPropertyData?.buildingEngines?.enabled ?: false
    }

    fun isYardiProperty(): Boolean {
        val validateSettingPropertyData = getValidateSettingPropertyData()
        return validateSettingPropertyData?.isYardiProperty ?: false
    }

    fun isEntrataEnabled(): Boolean {
        val validateSettingPropertyData = getValidateSettingPropertyData()
        return validateSettingPropertyData?.entrata?.enabled ?: false
    }

    /**
     * The single property-settings row every is...Property flag reads; returned managed, and null
     * on error or when nothing has been saved yet.
     */
    fun getValidateSettingPropertyData(): PropertyData? {
        return try {
            mRealm.where(PropertyData::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }
    fun getCountries(): GetCountries? {
        return try {
            mRealm.where(GetCountries::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    fun isSaltoProperty(): Boolean {
        val validateSettingPropertyData = getValidateSettingPropertyData()
        return validateSettingPropertyData?.saltoProperty?.enabled ?: false
    }

    fun isSaltoSvnProperty(): Boolean {
        val validateSettingPropertyData = getValidateSettingPropertyData()
        return validateSettingPropertyData?.saltoSvnProperty?.enabled ?: false
    }

    fun isDallanexProperty(): Boolean {
        val validateSettingPropertyData = getValidateSettingPropertyData()
        return validateSettingPropertyData?.dallanexProperty?.enabled ?: false
    }

    fun isHidProperty(): Boolean {
        return getValidateSettingPropertyData()?.isHidProperty ?: false
    }

    fun isVingCardProperty(): Boolean {
        return getValidateSettingPropertyData()?.isVingcardProperty ?: false
    }

    fun isHidSubscriptionProperty(): Boolean {
        return getValidateSettingPropertyData()?.hidSubscription?.enabled ?: false
    }

    /**
     * True when either HID flag is set; costs up to two settings lookups because the first true
     * short-circuits.
     */
    fun isHidSubscriptionOrPerpetual(): Boolean {
        return (isHidProperty() || isHidSubscriptionProperty())
    }

    fun isOpenPathProperty(): Boolean {
        return getValidateSettingPropertyData()?.isOpenPathProperty ?: false
    }

    fun isProxyProperty(): Boolean {
        return getValidateSettingPropertyData()?.proxyProperty?.enabled ?: false
    }

    fun isIntegrationEnabledProperty(): Boolean {
        // Short-circuits left to right, so it costs at most ten PropertyData lookups (two for the
        // HID check, one for each other flag) and stops at the first enabled integration.
        return (isHidSubscriptionOrPerpetual() || isVingCardProperty() || isSaltoProperty() || isSaltoSvnProperty() || isOpenPathProperty() || isDallanexProperty() || isSchlageProperty() || isProxyProperty() || isBluboxProperty())
    }

    fun isBgLocationIntegration(): Boolean {
        // A narrower subset of the integration flags above; VingCard, Salto, Schlage and BluBox
        // are not part of this check.
        return (isHidSubscriptionOrPerpetual() || isOpenPathProperty() || isDallanexProperty() || isProxyProperty())
    }

    fun isStaffIntegrationEnabledProperty(isStaff: Boolean): Boolean {
        // Needs both conditions: a non-staff caller gets false even on a Schlage property, and the
        // settings lookup is skipped when isStaff is false.
        return (isStaff && isSchlageProperty())
    }

    fun isCVPSProperty(): Boolean {
        return getValidateSettingPropertyData()?.cvpsProperty?.enabled ?: false
    }

    fun getCVPSCancelMessage(): String? {
        // Unlike the flag getters there is no default: a missing settings row or CVPS section
        // yields null.
        return getValidateSettingPropertyData()?.cvpsProperty?.cancelMessage
    }

    fun isSchlageProperty(): Boolean {
        return getValidateSettingPropertyData()?.schlageProperty?.enabled ?: false
    }

    fun isBluboxProperty(): Boolean {
        return getValidateSettingPropertyData()?.bluBoxProperty?.enabled ?: false
    }

    fun isSchindlerPhyicalPresence(): Boolean {
        // The Elvis operator turns a missing settings row, a missing Schindler section or a null
        // compliance flag into false.
        return getValidateSettingPropertyData()?.schindlerProperty?.isPhysicalPresenceComplianceEnable
            ?: false
    }

    fun isLocationEnabledProperty(propertyId: String?): Boolean {
        // A null propertyId skips the lookup entirely; otherwise the first associated property
        // whose propertyId matches is used, and any missing link or null isWoLocationRequired
        // falls through to false through the Elvis operator below.
        return propertyId?.let { id ->
            val location =
                getUserData()?.associatedProperties?.firstOrNull { it.propertyId == id }?.property?.isWoLocationRequired
            location
        } ?: false
    }

    fun getPushNotificationData(): PushNotificationData? {
        return try {
            mRealm.where(PushNotificationData::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    fun getAllResidents(): RealmResults<UserContact>? {
        try {
            // userTypeId is stored as a string, so the filter compares against the string "4";
            // sorting follows the linked unit's unitNumber. The live results are returned, or null
            // if the query throws.
            return mRealm.where(UserContact::class.java).equalTo("userTypeId", "4")
                .sort("unit.unitNumber").findAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getUserContactIdById(id: String?): UserContact? {
        return try {
            // Returns the managed contact or null; a null id compares against contacts whose id is
            // null.
            mRealm.where(UserContact::class.java).equalTo("id", id).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    fun getUserContactByUnit(unitId: String?): RealmResults<UserContact>? {
        return try {
            // Matches on the unitsId field and returns live results, null on error.
            mRealm.where(UserContact::class.java).equalTo("unitsId", unitId).findAll()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Realm runs the query in the background; the change listener fires once the results have
     * loaded and again whenever the matching contacts change, so the listener can be called many
     * times.
     */
    fun getUsersByTypeId(userType: String, listener: BaseServerDataHelper.UsersDataListener) {
        try {
            val query = mRealm.where(UserContact::class.java)
            val results = query?.equalTo("userTypeId", userType)?.findAllAsync()
            results?.addChangeListener(RealmChangeListener { given ->
                if (given.isLoaded) {
                    // copyFromRealm detaches the rows so the listener can keep them after the live
                    // results change; the safe cast means a non-ArrayList copy reaches the
                    // listener as null.
                    val list = mRealm.copyFromRealm(given)
                    listener.onUsersLoaded(list as? ArrayList<UserContact>)
                }
                mRealm.executeTransactionAsync {
                }
            })
        } catch (e: Exception) {
            Timber.d("getUsersByTypeId Exception ${e.message}")
        }
    }

    /**
     * Same async pattern as getUsersByTypeId but over every WOStaffUserContact row, with no
     * filter.
     */
    fun getWOStaffContactList(listener: BaseServerDataHelper.StaffUsersDataListener) {
        try {
            val query = mRealm.where(WOStaffUserContact::class.java)
            val results = query?.findAllAsync()
            results?.addChangeListener(RealmChangeListener { given ->
                if (given.isLoaded) {
                    val list = mRealm.copyFromRealm(given)
                    // A hard cast here, unlike the safe cast in getUsersByTypeId: a non-ArrayList
                    // copy would throw inside the listener rather than pass null.
                    listener.onUsersLoaded(list as ArrayList<WOStaffUserContact>)
                }
                mRealm.executeTransactionAsync {
                }
            })
        } catch (e: Exception) {
            Timber.d("getWOStaffContactList Exception ${e.message}")
        }
    }

    fun findUserForPackageScanning(
        firstNameInitials: String,
        lastName: String
    ): UserContact? {
        try {
            // firstname only has to start with the given initials and both comparisons ignore
            // case, so "J" and "smith" match a contact named John Smith; only contacts with
            // userTypeId "4" are considered and the first match wins.
            val contact = mRealm.where(UserContact::class.java)?.equalTo("userTypeId", "4")
                ?.beginsWith("firstname", firstNameInitials, Case.INSENSITIVE)
                ?.equalTo("lastname", lastName, Case.INSENSITIVE)?.findFirst()
            if (contact != null) {
                // A detached copy is returned so the caller can read it off mRealm's thread or
                // after later writes.
                return mRealm.copyFromRealm(contact)
            }
        } catch (e: Exception) {
            Timber.d("removeObjectById Exception ${e.message}")
        }
        return null
    }

    /**
     * Picks a query shape from which values are non-empty: both values filter on both fields; only
     * value2 filters on field2; value1 alone filters on field1, sorted when a sort field is given;
     * with neither value every row loads. mClass only supplies
     * the type.
     */
    fun getAllResidents(
        field1: String,
        value1: String,
        field2: String,
        value2: String,
        fieldNameForSort: String = "",
        mClass: RealmObject,
        listener: BaseServerDataHelper.UsersDataListener
    ) {
        try {
            val query: RealmQuery<RealmObject>
            // Note that value1 with no fieldNameForSort filters on field1 without sorting.
            if (value1.isNotEmpty() && value2.isNotEmpty()) {
                // mClass is only an instance used for its runtime class; the query is built
                // against that class, so any RealmObject subclass can be passed.
                query = mRealm.where(mClass.javaClass).equalTo(field1, value1).equalTo(field2, value2)
            } else if (value1.isEmpty() && value2.isNotEmpty()) {
                query = mRealm.where(mClass.javaClass).equalTo(field2, value2)
            } else if (value1.isNotEmpty() && value2.isEmpty()) {
                query = mRealm.where(mClass.javaClass).equalTo(field1, value1)
                    .let { if (fieldNameForSort.isNotEmpty()) it.sort(fieldNameForSort) else it }
            } else {
                query = mRealm.where(mClass.javaClass)
            }
            // The results are not kept or returned; the listener built from
            // DBHelperGetAllResidentsClosure with this helper is the only way the data comes back.
            val results = query.findAllAsync()
            results?.addChangeListener(RealmChangeListener(DBHelperGetAllResidentsClosure(listener, this)))
        } catch (e: Exception) {
            Timber.d("getAllResidents Exception ${e.message}")
        }
    }

    fun getUnitById(id: String?): UnitModel? {
        return try {
            // Managed unit or null; a null id compares against units whose id is null.
            mRealm.where(UnitModel::class.java).equalTo("id", id).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    fun getServiceBySlugFromDB(slug: String): RealmResults<ServiceCategoryData>? {
        return try {
            mRealm.where(ServiceCategoryData::class.java).equalTo("slug", slug).findAll()
        } catch (e: Exception) {
            null
        }
    }

    fun saveObjectToDB(mObject: RealmObject?) {
        mObject?.let {
            try {
                // copyToRealmOrUpdate upserts by primary key, so saving an object whose id already
                // exists replaces the stored row; a null object is ignored without opening a
                // transaction.
                mRealm.executeTransaction { mRealm.copyToRealmOrUpdate(mObject) }
            } catch (e: Exception) {
                Timber.d("saveObjectToDB Exception ${e.message}")
            }
        }
    }

    /**
     * mObject is only a type token; the lookup and delete run in one synchronous transaction, and
     * only the first row with that id is removed, so a missing id is a no-op.
     */
    fun removeObjectById(id: String?, mObject: RealmObject) {
        try {
            mRealm.executeTransaction {
                val obj = mRealm.where(mObject.javaClass).equalTo("id", id).findFirst()
                obj?.deleteFromRealm()
            }
        } catch (e: Exception) {
            Timber.d("removeObjectById Exception ${e.message}")
        }
    }

    fun removeObjectByField(fieldName: String, fieldValue: String, mObject: RealmObject) {
        try {
            mRealm.executeTransaction {
                // Only the first row matching fieldName equals fieldValue is deleted even if
                // several match.
                val obj = mRealm.where(mObject.javaClass).equalTo(fieldName, fieldValue).findFirst()
                obj?.deleteFromRealm()
            }
        } catch (e: Exception) {
            Timber.d("removeObjectByField Exception ${e.message}")
        }
    }

    fun removeUsersDataFromDB(userTypeId: Int) {
        try {
            mRealm.executeTransaction {
                // The Int is turned into a string because userTypeId is stored as text: passing 4
                // deletes every contact whose userTypeId is "4".
                val results = mRealm.where(UserContact::class.java).equalTo("userTypeId", userTypeId.toString()).findAll()
                results?.deleteAllFromRealm()
            }
        } catch (e: Exception) {
            Timber.d("removeUsersDataFromDB Exception ${e.message}")
        }
    }

    fun removeAllObjectsByClass(mObject: RealmObject) {
        try {
            // The delete runs on Realm's background Realm passed in as it, not on mRealm, and this
            // method returns before it has run; readers right after the call may still see the old
            // rows.
            mRealm.executeTransactionAsync {
                val results = it.where(mObject.javaClass).findAll()
                results?.deleteAllFromRealm()
            }
        } catch (e: Exception) {
            Timber.d("removeAllObjectsByClass Exception ${e.message}")
        }
    }

    fun removeDoNotDisturbModel() {
        try {
            mRealm.executeTransaction {
                // Only the first DoNotDisturbModel row is deleted, whichever user it belongs to.
                val model = mRealm.where(DoNotDisturbModel::class.java).findFirst()
                model?.deleteFromRealm()
            }
        } catch (e: Exception) {
            Timber.d("removeObjectById Exception ${e.message}")
        }
    }

    fun getObjectById(id: String?, mClass: RealmObject, fieldName: String = "id"): RealmObject? {
        var obj: RealmObject? = null
        try {
            // fieldName defaults to "id", so callers can look up by another key field; the match
            // is copied out of Realm, so the caller gets a detached object that later writes do
            // not change.
            val result = mRealm.where(mClass.javaClass).equalTo(fieldName, id).findFirst()
            obj = if (result == null) null else mRealm.copyFromRealm(result)
        } catch (e: Exception) {
            Timber.d("getObjectById Exception ${e.message}")
        }
        return obj
    }

    fun getObjectByField(fieldName: String, fieldValue: String?, mClass: RealmObject): RealmObject? {
        var obj: RealmObject? = null
        try {
            // Same detached-copy lookup as getObjectById but with the field name required; null
            // fieldValue matches rows whose field is null.
            val result = mRealm.where(mClass.javaClass).equalTo(fieldName, fieldValue).findFirst()
            obj = if (result == null) null else mRealm.copyFromRealm(result)
        } catch (e: Exception) {
            Timber.d("getObjectByField Exception ${e.message}")
        }
        return obj
    }

    /**
     * Returns live results rather than copies, so they stay bound to mRealm's thread and update
     * with later writes.
     */
    fun getObjectListByClassAndField(fieldName: String, fieldValue: String?, mClass: RealmObject): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {
            val objects = mRealm.where(mClass.javaClass).equalTo(fieldName, fieldValue).findAll()
            if (objects != null) results = objects
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndField Exception ${e.message}")
        }
        return results
    }

    fun getWOListByClassAndParameterAsync(
        fieldsMap: HashMap<String, String?>,
        ids: Array<Int?>,
        mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {
            // Every map entry adds an equalTo, and each call modifies the same RealmQuery in
            // place, so the entries are ANDed even though the returned query is discarded.
            val query = mRealm.where(mClass.javaClass)
            if (fieldsMap.isNotEmpty()) {
                for ((key,value) in fieldsMap) {
                    query?.equalTo(key,value)
                }
            }
            // After the field filters, workOrderStatus must equal one of the given ids; for
            // example fieldsMap {"unitId"->"12"} and ids [1, 3] selects rows of unit 12 whose
            // status is 1 or 3.
            query?.`in`("workOrderStatus",ids)
            // The async results are returned so the caller can keep a reference to them.
            results = query?.findAllAsync()?.also { realmResult ->
                query.let {
                    realmResult.addChangeListener(RealmChangeListener(DBHelperGetWOListByClassAndParameterAsyncClosure(dbDataLoadedListener, this)))
                }
            }
        } catch (e: Exception) {
            Timber.d("getWOListByClassAndParameterAsync Exception ${e.message}")
        }
        return results
    }

    fun getObjectListByClassAndParameterAsync(fieldName: String, ids: ArrayList<Int>?, mClass: RealmObject, dbDataLoadedListener: OnDBDataLoadedListener): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {
            val query = mRealm.where(mClass.javaClass)
            // With more than one id each equalTo is preceded by or(), so a row matching any id is
            // returned; a single id becomes a plain equality, and a null list leaves the query
            // unfiltered so every row of the class loads.
            ids?.forEach {
                if (ids.size > 1) {
                    query?.or()?.equalTo(fieldName, it)
                } else {
                    query?.equalTo(fieldName, it)
                }
            }
            // The async results are returned; the listener is how the data comes back.
            results = query?.findAllAsync()?.also { realmResult ->
                query.let {
                    realmResult.addChangeListener(RealmChangeListener(DBHelperGetObjectListByClassAndParameterAsyncClosure(dbDataLoadedListener, this)))
                }
            }
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndParameterAsync Exception ${e.message}")
        }
        return results
    }

    fun getObjectListByClassAndFieldsAsync(
        field1: String,
        value1: String,
        field2: String,
        value2: Boolean,
        mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {
            // value2 is a Boolean, so this overload pairs a text field with a flag field, both
            // required to match.
            val query = mRealm.where(mClass.javaClass).equalTo(field1, value1).equalTo(field2, value2)
            // As with the other async lookups, the async results are returned; the data
            // arrives through the listener.
            results = query?.findAllAsync()?.also { realmResult ->
                query.let {
                    realmResult.addChangeListener(RealmChangeListener(DBHelperGetObjectListByClassAndFieldsAsyncClosure(dbDataLoadedListener, this)))
                }
            }
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndFieldsAsync Exception ${e.message}")
        }
        return results
    }
    fun getAllUnit(mClass: RealmObject, dbDataLoadedListener: OnDBDataLoadedListener): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null

        try {
            val query = mRealm.where(mClass.javaClass)
            // No filter is applied: every row of mClass's type loads, whatever that class is.
            results = query?.findAllAsync()?.also { realmResult ->
                query.let {
                    realmResult.addChangeListener(RealmChangeListener(DBHelperGetAllUnitClosure(dbDataLoadedListener, this)))
                }
            }
        } catch (e: Exception) {
            Timber.d("getAllUnit Exception ${e.message}")
        }
        return results
    }

    fun getObjectListByClassAndFieldsAsync(field1: String, value1: Int, field2: String, value2: String, mClass: RealmObject, dbDataLoadedListener: OnDBDataLoadedListener): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null

        try {
            var query = mRealm.where(mClass.javaClass)
            // Both field names must be non-empty for the filters to apply; if either is empty the
            // query falls back to every row of the class, so passing "" for field1 ignores both
            // values.
            if (field1.isNotEmpty() && field2.isNotEmpty())
                query = mRealm.where(mClass.javaClass).equalTo(field1, value1).equalTo(field2, value2)
            results = query?.findAllAsync()?.also { realmResult ->
                query.let {
                    realmResult.addChangeListener(RealmChangeListener(DBHelperGetObjectListByClassAndFieldsAsyncClosure2(dbDataLoadedListener, this)))
                }
            }
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndFieldsAsync Exception ${e.message}")
        }
        return results
    }

    fun getObjectListByClassAndFieldsAsync(field: String, value: Int, mClass: RealmObject, dbDataLoadedListener: OnDBDataLoadedListener): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {
            // Single integer equality; the async results are returned and the listener is how the
            // data arrives.
            val query = mRealm.where(mClass.javaClass).equalTo(field, value)
            results = query?.findAllAsync()?.also { realmResult ->
                query.let {
                    realmResult.addChangeListener(RealmChangeListener(DBHelperGetObjectListByClassAndFieldsAsyncClosure3(dbDataLoadedListener, this)))
                }
            }
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndFieldsAsync Exception ${e.message}")
        }
        return results
    }

    fun getObjectListsAsync(
        field: String,
        value: Boolean,
        mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null

        try {
            // Single Boolean equality, for example field "isActive" with true loads only active
            // rows of mClass's type.
            val query = mRealm.where(mClass.javaClass).equalTo(field, value)
            results = query?.findAllAsync()?.also { realmResult ->
                query.let {
                    realmResult.addChangeListener(RealmChangeListener(DBHelperGetObjectListsAsyncClosure(dbDataLoadedListener, this)))
                }
            }
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndParameterAsync Exception ${e.message}")
        }
        return results
    }

    fun getObjectListAsync(
        mClass: RealmObject,
        dbDataLoadedListener: OnDBDataLoadedListener
    ): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null

        try {
            val query = mRealm.where(mClass.javaClass)
            results = query?.findAllAsync()?.also { realmResult ->
                query.let {
                    realmResult.addChangeListener(RealmChangeListener(DBHelperGetObjectListAsyncClosure(dbDataLoadedListener, this)))
                }
            }
        } catch (e: Exception) {
            Timber.d("getObjectListAsync Exception ${e.message}")
        }
        return results
    }

    fun getObjectListByClassAndFieldAsync(fieldName: String = "", value: String = "", mClass: RealmObject, dbDataLoadedListener: OnDBDataLoadedListener): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {

            // An empty fieldName, the default, loads every row of the class and ignores value;
            // otherwise rows must have fieldName equal to value.
            val query: RealmQuery<RealmObject> = if (fieldName.isEmpty()) mRealm.where(mClass.javaClass) else mRealm.where(mClass.javaClass).equalTo(fieldName, value)

            results = query.findAllAsync()?.also { realmResult ->
                query.let {
                    realmResult.addChangeListener(RealmChangeListener(DBHelperGetObjectListByClassAndFieldAsyncClosure(dbDataLoadedListener, this)))
                }
            }
        } catch (e: Exception) {
            Timber.d("getObjectListByClassAndFieldAsync Exception ${e.message}")
        }
        return results
    }

    fun getObjectByClassAsync(mClass: RealmObject, dbObjectLoadListener: OnDBObjectLoadListener): RealmObject? {
        var obj: RealmObject? = null
        try {
            // findFirstAsync returns a placeholder object at once; the change listener is called
            // with the real object once it has loaded and again whenever that object changes.
            val realmObject: RealmObject? = mRealm.where(mClass.javaClass).findFirstAsync()
            obj = realmObject?.let {
                realmObject.addChangeListener { given: RealmObject, _ -> dbObjectLoadListener.onDBObjectLoad(given) }
            } as? RealmObject
        } catch (e: Exception) {
            Timber.d("getObjectByClassAsync Exception ${e.message}")
        }
        return obj
    }

    fun getObjectById(field: String = "id", value: String, realmObject: RealmObject, dbObjectLoadListener: OnDBObjectLoadListener) {
        try {
            // Same single-object async pattern as getObjectByClassAsync, filtered on field, which
            // defaults to "id"; nothing is returned, so the listener is the only way the object
            // comes back.
            mRealm.where(realmObject.javaClass).equalTo(field, value).findFirstAsync()?.addChangeListener { given: RealmObject, _ ->
                dbObjectLoadListener.onDBObjectLoad(given)
            }
        } catch (e: Exception) {
            Timber.d("getObjectByClassAsync Exception ${e.message}")
        }
    }

    fun getObjectListByClass(mClass: RealmObject): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {
            // Synchronous and unfiltered: every row of the class, as live results.
            val objects = mRealm.where(mClass.javaClass).findAll()
            if (objects != null) results = objects
        } catch (e: Exception) {
            Timber.d("getObjectListByClass Exception ${e.message}")
        }
        return results
    }

    fun getHomePageCarouselFeedCache(mClass: HomeNewsFeedItem, isHomeFeedsEnable : Boolean = true): RealmResults<HomeNewsFeedItem>? {
        var results: RealmResults<HomeNewsFeedItem>? = null
        try {
            // With home feeds enabled every feed item is returned; when disabled only items
            // flagged as social feed or weather feed remain, the two conditions joined by or().
            val objects = if (isHomeFeedsEnable) mRealm.where(mClass.javaClass).findAll()
            else mRealm.where(mClass.javaClass).equalTo("isSocialFeed", true).or().equalTo("isWeatherFeedItem", true).findAll()
            if (objects != null) results = objects
        } catch (e: Exception) {
            Timber.d("getObjectListByClass Exception ${e.message}")
        }
        return results
    }
    fun saveObjectToDBAsync(realmObject: RealmObject?, dbDataLoadedListener: OnDBDataLoadedListener? = null) {
        realmObject?.let {
            try {
                // The write runs on a background Realm; OnSuccess and OnError are delivered back
                // on the calling thread, so the listener, if given, hears onDBDataSaved only after
                // the commit.
                mRealm.executeTransactionAsync(
                    Realm.Transaction { realm ->
                        realm.copyToRealmOrUpdate(realmObject)
                    },
                    Realm.Transaction.OnSuccess {
                        dbDataLoadedListener?.onDBDataSaved()
                    },Realm.Transaction.OnError { e: Throwable ->
                        Timber.e("saveObjectToDBAsync ***** onError : ${e.message}")
                    }
                )
            } catch (e: Exception) {
                Timber.d("saveObjectToDBAsync Exception ${e.message}")
            }
        }
    }

    fun saveHomeCheckResponseToDBAsync(homeCheckResponse: HomeCheckResponse, dbDataLoadedListener: OnDBDataLoadedListener? = null) {
        try {

            // Two independent async transactions are queued, one per non-null part, so a caller
            // can receive onUserDBDataSaved, onPropertyDBDataSaved, both or neither, each only
            // after its own commit.
            homeCheckResponse.usersData?.let { usersData ->
                mRealm.executeTransactionAsync(Realm.Transaction { realm ->
                    realm.where(ServiceCategoryData::class.java).findAll().deleteAllFromRealm()
                    // Every ServiceCategoryData row is cleared in the same transaction that saves
                    // the user data, so stale feature cards are gone as soon as the new user data
                    // is committed.
                    realm.copyToRealmOrUpdate(usersData)
                }, Realm.Transaction.OnSuccess {
                    dbDataLoadedListener?.onUserDBDataSaved(homeCheckResponse)
                }, Realm.Transaction.OnError { e: Throwable ->
                    Timber.e("saveHomeCheckResponseToDBAsync usersData ***** onError : ${e.message}")
                })

            }

            // The property settings are saved in their own transaction; a failure here is logged
            // and does not roll back the user data saved above.
            homeCheckResponse.propertyData?.let { propertyData ->
                mRealm.executeTransactionAsync(Realm.Transaction { realm ->
                    realm.copyToRealmOrUpdate(propertyData)
                }, Realm.Transaction.OnSuccess {
                    dbDataLoadedListener?.onPropertyDBDataSaved(homeCheckResponse)
                }, Realm.Transaction.OnError { e: Throwable ->
                    Timber.e("saveHomeCheckResponseToDBAsync propertyData ***** onError : ${e.message}")
                })
            }

        } catch (e: Exception) {
            Timber.d("saveHomeCheckResponseToDBAsync Exception ${e.message}")
        }
    }

    fun updateObjectToDBAsync(mObject: RealmObject) {
        try {
            mRealm.executeTransactionAsync(
                { realm ->
                    val results = realm.where(mObject.javaClass).findAll()
                    results?.deleteAllFromRealm()
                    realm.insert(mObject)
                },
                {
                    // On Success.
                },
                {
                    // On Fail.
                    it.printStackTrace()
                    Timber.d("updateObjectToDBAsync ** Failed: $it")
                })

        } catch (e: Exception) {
            Timber.d("updateObjectToDBAsync Exception ${e.message}")
        }

    }

    /**
     * The first element's class picks the table to clear, so the list must be non-empty and all
     * elements should be of that class; every stored row of that class is deleted before the new
     * ones are written.
     */
    fun updateArrayToDBAsync(list: ArrayList<*>?) {
        list?.let {
            try {
                mRealm.executeTransactionAsync(
                    { realm ->
                        (list[0] as RealmObject).javaClass.let { itemClass ->
                            realm.where(itemClass).findAll().deleteAllFromRealm()
                        }
                        for (data in list) {
                            // Each item is caught on its own so one item that fails to copy is
                            // logged and skipped while the rest of the transaction still commits,
                            // including the delete.
                            try {
                                realm.copyToRealmOrUpdate(data as RealmObject)
                            } catch (e: Exception) {
                                Timber.d("updateArrayToDBAsync Inner Exception ${e.message}")
                                e.printStackTrace()
                            }
                        }
                    },
                    {
                        // On Success.
                    },
                    {
                        // On Fail.
                        Timber.d("updateArrayToDBAsync OnError ${it.message}")
                    }
                )
            } catch (e: RealmException) {
                Timber.d("updateArrayToDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayToDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Only rows where fieldName equals fieldValue are cleared, so other rows of the class stay;
     * there is no per-item catch, so one failing item rolls back the whole transaction, delete
     * included.
     */
    fun updateArrayToDBAsync(fieldName: String, fieldValue: String, list: ArrayList<*>?) {
        list?.let {
            try {
                mRealm.executeTransactionAsync(
                    { realm ->
                        (list[0] as RealmObject).javaClass.let { itemClass ->
                            realm.where(itemClass).equalTo(fieldName, fieldValue).findAll().deleteAllFromRealm()
                        }
                        for (data in list) {
                            realm.copyToRealmOrUpdate(data as RealmObject)
                        }
                    },
                    Realm.Transaction.OnError {
                        // On Fail.
                    }
                )
            } catch (e: RealmException) {
                Timber.d("updateArrayToDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayToDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Plain upsert with no delete step: rows not in the list are left as they are, and the
     * optional listener hears onDBDataSaved after the commit.
     */
    fun saveArrayToDBAsync(list: ArrayList<*>?, dbDataLoadedListener: OnDBDataLoadedListener? = null) {
        list?.let {
            try {
                mRealm.executeTransactionAsync(
                    { realm ->
                        for (data in list) {
                            realm.copyToRealmOrUpdate(data as RealmObject)
                        }
                    },
                    {
                        dbDataLoadedListener?.onDBDataSaved()
                    },
                    {
                        // On Fail.
                        Timber.d("saveArrayToDBAsync throwable ${it.message}")
                    }
                )
            } catch (e: RealmException) {
                Timber.d("saveArrayToDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("saveArrayToDBAsync Exception ${e.message}")
            }
        }
    }

    //Remove and Save users
    fun saveUsersArrayToDBAsync(list: ArrayList<UserContact>?, dbDataLoadedListener: OnDBDataLoadedListener? = null) {
        // The list is split in two passes: rows that are deleted or inactive are removed one by
        // one, each in its own synchronous transaction, before the remainder is saved
        // asynchronously.
        list?.let {
            val deletedList = ArrayList<UserContact>()
            for (data in list) {
                if (data.isDeleted == true || data.status == false) {
                    deletedList.add(data)
                }
            }

            //Remove deleted user at local
            for (user in deletedList) {
                // The new UserContact() only provides the class to query; removal is synchronous,
                // so it finishes before the async save below is queued.
                removeObjectById(user.id, UserContact())
            }
        }

        list?.let {
            val deletedList = ArrayList<UserContact>()
            for (data in list) {
                // Only rows with isDeleted exactly false and status exactly true are saved; a row
                // with a null isDeleted and status true fails both checks, so it is neither
                // removed nor saved.
                if (data.isDeleted == false && data.status == true) {
                    deletedList.add(data)
                }
            }
            saveArrayToDBAsync(deletedList, dbDataLoadedListener)
        }
    }

    /**
     * Same two-pass remove-then-save rule as saveUsersArrayToDBAsync, applied to work-order staff
     * contacts.
     */
    fun saveWoStaffUsersToDBAsync(list: ArrayList<WOStaffUserContact>?, dbDataLoadedListener: OnDBDataLoadedListener? = null) {
        list?.let {
            val deletedList = ArrayList<WOStaffUserContact>()
            for (data in list) {
                if (data.isDeleted == true || data.status == false) {
                    deletedList.add(data)
                }
            }

            //Remove deleted user at local
            for (user in deletedList) {
                removeObjectById(user.id, WOStaffUserContact())
            }
        }

        list?.let {
            val deletedList = ArrayList<WOStaffUserContact>()
            for (data in list) {
                // As with users, null isDeleted or null status leaves a staff row out of both the
                // remove pass and the save pass.
                if (data.isDeleted == false && data.status == true) {
                    deletedList.add(data)
                }
            }
            saveArrayToDBAsync(deletedList, dbDataLoadedListener)
        }
    }

    fun saveArrayToDB(list: ArrayList<*>?) {
        list?.let {
            try {
                // Synchronous upsert of every element in one transaction; one failing element
                // rolls back all of them and is only logged.
                mRealm.executeTransaction { realm ->
                    for (data in list) {
                        realm.copyToRealmOrUpdate(data as RealmObject)
                    }
                }
            } catch (e: Exception) {
                Timber.d("saveArrayToDB Exception ${e.message}")
            }
        }
    }

    fun isDisturbTime(context: Context, dataManager: DataManager): Boolean {
        // Looks up the do-not-disturb settings of the current user by userId; no row means type is
        // null, the when matches nothing and the result is false.
        val disturbModel = getObjectByField("userId", dataManager.userId, DoNotDisturbModel()) as? DoNotDisturbModel
        var isTimeBlocked = false
        try {
            when (disturbModel?.type) {
                // Type 0 blocks until a fixed date: with date one hour ahead of now, the check is
                // true until that moment passes.
                0 -> {
                    if (disturbModel.date.time > System.currentTimeMillis()) {
                        isTimeBlocked = true
                    }
                }
                // Type 1 is a daily window: startTime and endTime are parsed with the time pattern
                // from TimeUtil.getTimePostfix in the app locale, moved onto today's date, and the
                // current time must fall between them.
                1 -> {
                    isTimeBlocked = DateUtils.checkDateInRange(
                        Calendar.getInstance().time,
                        DateUtils.setTimeToTodayDate(SimpleDateFormat(TimeUtil.getTimePostfix(context), LocaleHelper.getAppLocale()).parse(disturbModel.startTime)),
                        DateUtils.setTimeToTodayDate(SimpleDateFormat(TimeUtil.getTimePostfix(context), LocaleHelper.getAppLocale()).parse(disturbModel.endTime))
                    )
                }
            }
        } catch (ex: Exception) {

        }
        // Any parse or lookup failure inside the try leaves the default false, so malformed times
        // never block.
        return isTimeBlocked
    }
    fun removeBaseInfoAboutUserSession() {
        try {
            // Realm-level change listeners are removed, then deleteAll empties every class in one
            // synchronous transaction, clearing all cached session data at once.
            mRealm.executeTransaction {
                it.removeAllChangeListeners()
                it.deleteAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("removeBaseInfoAboutUserSession Exception ${e.printStackTrace()}")
        }
    }

    /**
     * Returns object list based on class.
     *
     * @param mClass RealmObject
     * @return RealmResults<RealmObject>?
     */
    fun getObjectListByClassForCacheList(mClass: RealmObject, field: String, value: String, limit : Long = 10, sort : Sort = Sort.DESCENDING): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {

            // Newest first by createdMs by default, capped at limit rows (10 unless given); with
            // 25 matches only the 10 most recent come back. Errors return null without logging.
            val objects = mRealm.where(mClass.javaClass).equalTo(field, value).sort("createdMs",sort).limit(limit).findAll()
            if (objects != null) results = objects
        } catch (e: Exception) {
        }
        return results
    }

    /**
     * Returns object list based on class.
     *
     * @param mClass RealmObject
     * @return RealmResults<RealmObject>?
     */
    fun getObjectListByClassForCacheList(mClass: RealmObject, field: String, value: String, field2 : String,value2 :Boolean,limit : Long = 10): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {
            // Both equalities must hold, the sort is always newest first by createdMs and at most
            // limit rows are returned.
            val objects = mRealm.where(mClass.javaClass).equalTo(field, value).equalTo(field2, value2).sort("createdMs",Sort.DESCENDING).limit(limit).findAll()
            if (objects != null) results = objects
        } catch (e: Exception) {
        }
        return results
    }

    /**
     * Returns object list based on class.
     *
     * @param mClass RealmObject
     * @return RealmResults<RealmObject>?
     */
    fun getObjectListByClassForCacheList(mClass: RealmObject, limit: Long = 10): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {
            // Unfiltered, newest first by createdMs and capped at limit rows.
            val objects = mRealm.where(mClass.javaClass).sort("createdMs",Sort.DESCENDING).limit(limit).findAll()
            if (objects != null) results = objects
        } catch (e: Exception) {
            Timber.d("getObjectListByClassForCacheList Exception ${e.message}")
        }
        return results
    }

    /**
     * Returns object list based on class.
     *
     * @param mClass RealmObject
     * @return RealmResults<RealmObject>?
     */
    fun getObjectListByClassForCacheListWithoutSort(mClass: RealmObject, limit: Long = 10): RealmResults<RealmObject>? {
        var results: RealmResults<RealmObject>? = null
        try {
            // The limit applies to Realm's natural order, so which rows are kept is not tied to
            // createdMs.
            val objects = mRealm.where(mClass.javaClass).limit(limit).findAll()
            if (objects != null) results = objects
        } catch (e: Exception) {
            Timber.d("getObjectListByClassForCacheListWithoutSort Exception ${e.message}")
        }
        return results
    }

    fun getObjectById(id: String?, idName: String, mClass: RealmObject): RealmObject? {
        var obj: RealmObject? = null
        try {
            // Same detached-copy lookup as the other getObjectById overloads, with the key field
            // name required and placed before the class.
            val result = mRealm.where(mClass.javaClass)
                .equalTo(idName, id).findFirst()
            obj = if (result == null) null else mRealm.copyFromRealm(result)
        } catch (e: Exception) {
            Timber.d("getObjectById Exception ${e.message}")
        }
        return obj
    }

    fun getPropertyData(): HomePageResponse? {
        return try {
            // Returns the first stored HomePageResponse, managed, or null when none is saved or
            // the query fails.
            mRealm.where(HomePageResponse::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }

    fun getWeatherAPIResponse(): WeatherAPIResponse? {
        return try {
            mRealm.where(WeatherAPIResponse::class.java).findFirst()
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Replace pattern like updateObjectToDBAsync: every row of mObject's class is deleted and
     * mObject alone is inserted; failures are logged with the class.
     */
    fun updateFeaturedEventDBAsync(mObject: RealmObject) {
        try {
            mRealm.executeTransactionAsync(
                { realm ->
                    val results = realm.where(mObject.javaClass).findAll()
                    results?.deleteAllFromRealm()
                    realm.insert(mObject)
                },
                {
                    // On Success.
                },
                {
                    // On Fail.
                    Timber.d("updateFeaturedEventDBAsync ** OnFail: ${mObject.javaClass}, $it")
                })

        } catch (e: Exception) {
            Timber.d("updateFeaturedEventDBAsync Exception ${e.message}")
        }

    }

    /**
     * Same replace-all behaviour as updateArrayToDBAsync, with the first element choosing the
     * class, but without the per-item catch, so a single failing element rolls the whole
     * transaction back.
     */
    fun updateArrayListDBAsync(list: ArrayList<*>?) {
        list?.let {
            try {
                mRealm.executeTransactionAsync(
                    { realm ->
                        (list[0] as RealmObject).javaClass.let { itemClass ->
                            realm.where(itemClass).findAll().deleteAllFromRealm()
                        }
                        for (data in list) {
                            realm.copyToRealmOrUpdate(data as RealmObject)
                        }
                    },
                    Realm.Transaction.OnError {
                        // On Fail.
                    }
                )
            } catch (e: RealmException) {
                Timber.d("updateArrayListDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayListDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Units split on status: false rows are removed synchronously one at a time, true rows are
     * then saved asynchronously, and a null status falls in neither group.
     */
    fun saveUnitListToDBAsync(list: ArrayList<UnitModel>?, dbDataLoadedListener: OnDBDataLoadedListener? = null) {
        list?.let {
            val deletedList = ArrayList<UnitModel>()
            for (data in list) {
                if (data.status == false) {
                    deletedList.add(data)
                }
            }
            //Remove deleted units at local
            for (user in deletedList) {
                removeObjectById(user.id, UnitModel())
            }
        }

        list?.let {
            val deletedList = ArrayList<UnitModel>()
            for (data in list) {
                if (data.status == true) {
                    deletedList.add(data)
                }
            }
            // Only units with status true reach the save, so the optional listener reports the
            // save of that subset.
            saveArrayToDBAsync(deletedList, dbDataLoadedListener)
        }
    }

    /**
     * The class comes from realmObject rather than the list, so an empty list still clears the
     * rows where fieldName equals fieldValue and simply saves nothing; a null fieldValue clears
     * rows whose field is null.
     */
    fun updateArrayListDBAsync(fieldName: String, fieldValue: Int?, realmObject: RealmObject, list: ArrayList<*>?) {
        list?.let {
            try {
                mRealm.executeTransactionAsync(
                    { realm ->
                        realm.where(realmObject.javaClass).equalTo(fieldName, fieldValue).findAll().deleteAllFromRealm()
                        for (data in list) {
                            realm.copyToRealmOrUpdate(data as RealmObject)
                        }
                    },
                    Realm.Transaction.OnError {
                        // On Fail.
                    }
                )
            } catch (e: RealmException) {
                Timber.d("updateArrayListDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayListDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Boolean version of the field-scoped replace: for example false clears every row whose flag
     * is false, then the list is upserted.
     */
    fun updateArrayListDBAsync(fieldName: String, fieldValue: Boolean?, realmObject: RealmObject, list: ArrayList<*>?) {
        list?.let {
            try {
                mRealm.executeTransactionAsync(
                    { realm ->
                        realm.where(realmObject.javaClass).equalTo(fieldName, fieldValue).findAll().deleteAllFromRealm()
                        for (data in list) {
                            realm.copyToRealmOrUpdate(data as RealmObject)
                        }
                    },
                    Realm.Transaction.OnError {
                        // On Fail.
                    }
                )
            } catch (e: RealmException) {
                Timber.d("updateArrayListDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateArrayListDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Each booking is removed by id synchronously first, so the upsert that follows writes fresh
     * rows rather than merging into old ones; the removals finish before the async save is queued.
     */
    fun saveReservationBookingListToDb(list: ArrayList<BookedReservationData>?, dbDataLoadedListener: OnDBDataLoadedListener? = null) {
        list?.let {
            for (data in list) {
                removeObjectById(data.id, BookedReservationData())
            }
        }

        list?.let {
            saveArrayToDBAsync(list, dbDataLoadedListener)
        }
    }

    /**
     * Same remove-by-id then async save order as saveReservationBookingListToDb, applied to
     * available amenities.
     */
    fun saveAmenityListToDBAsync(list: ArrayList<AvailableReservationsItem>?, dbDataLoadedListener: OnDBDataLoadedListener? = null) {
        list?.let {
            for (data in list) {
                removeObjectById(data.id, AvailableReservationsItem())
            }
        }

        list?.let {
            saveArrayToDBAsync(list, dbDataLoadedListener)
        }
    }

    /* Amenity Functions */

    fun updateAmenitiesDBAsync(list: ArrayList<*>?) {
        list?.let {
            try {
                mRealm.executeTransactionAsync(
                    { realm ->
                        (list[0] as RealmObject).javaClass.let { itemClass ->
                            realm.where(itemClass).isNull("amenityCategoryId").or().equalTo("amenityCategoryId", "").findAll().deleteAllFromRealm()
                        }
                        for (data in list) {
                            realm.copyToRealmOrUpdate(data as RealmObject)
                        }
                    },
                    Realm.Transaction.OnError {
                        // On Fail.
                    }
                )
            } catch (e: RealmException) {
                Timber.d("updateAmenitiesDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateAmenitiesDBAsync Exception ${e.message}")
            }
        }
    }

    /**
     * Clears the amenities of one category, then upserts the list; a null categoryId matches rows
     * whose amenityCategoryId is null.
     */
    fun updateCategoryAmenitiesDBAsync(categoryId: String?, list: ArrayList<*>?) {
        list?.let {
            try {
                mRealm.executeTransactionAsync(
                    { realm ->
                        (list[0] as RealmObject).javaClass.let { itemClass ->
                            realm.where(itemClass).equalTo("amenityCategoryId", categoryId).findAll().deleteAllFromRealm()
                        }
                        for (data in list) {
                            realm.copyToRealmOrUpdate(data as RealmObject)
                        }
                    },
                    Realm.Transaction.OnError {
                        // On Fail.
                    }
                )
            } catch (e: RealmException) {
                Timber.d("updateCategoryAmenitiesDBAsync realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateCategoryAmenitiesDBAsync Exception ${e.message}")
            }
        }
    }

    /* End */

    inline fun <reified T : RealmObject> deleteCache(fieldValue: String) {
        try {
            mRealm.executeTransaction(DBHelperDeleteCacheClosure(T::class.java, fieldValue))
        } catch (e: Exception) {
            Timber.d("Exception deleteCache ${e.message}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T: RealmObject> getObjectByClass(): T? {
        var obj: RealmObject? = null
        try {
            val realmObject: RealmObject? = mRealm.where(T::class.java).findFirst()
            // The first row of T is copied out of Realm, so the caller gets a detached object or
            // null; the unchecked cast is backed by querying T's own class.
            obj = if (realmObject == null) null else mRealm.copyFromRealm(realmObject)
        } catch (e: Exception) {
            Timber.d("getObjectByClass Exception ${e.message}")
        }
        return obj as T?
    }

    inline fun <reified T : RealmObject> getCacheArrayList(dbCacheLoadListener: OnDbCacheLoadListener<T>) {
        try {
            val query = mRealm.where(T::class.java)
            // The listener is built from DBHelperGetCacheArrayListClosure with the cache listener
            // and this helper; nothing is returned, so the listener is the only result path.
            query?.findAllAsync()?.addChangeListener(DBHelperGetCacheArrayListClosure(dbCacheLoadListener, this))
        } catch (e: Exception) {
            Timber.d("getCacheArrayList Exception ${e.message}")
        }
    }

    inline fun <reified T : RealmObject> getDataList(dbDataLoadedListener: OnCacheLoadListener<T>) {
        try {
            val query = mRealm.where(T::class.java)
            query?.findAllAsync()?.let { results ->
                results.addChangeListener(RealmChangeListener { given ->
                    if (given.isLoaded) {
                        // The list is passed on only when every element is a T and the results are
                        // still valid; it fires again on every later change to T's rows.
                        given.filterIsInstance<T>()
                            .takeIf { it.size == given.size }
                            ?.takeIf { given.isValid && given.isValid }
                            ?.also(dbDataLoadedListener::onResponse)
                    }
                    mRealm.executeTransactionAsync(DBHelperGetDataListClosure1x3)
                })
            }
        } catch (e: Exception) {
            Timber.d("getDataList Exception ${e.message}")
        }
    }

    /**
     * Several ids are each preceded by or(), so a row matching any id is returned; one id is a
     * plain equality and a null list loads every row of T.
     */
    inline fun <reified T : RealmObject> getDataListByParameter(fieldName: String, ids: ArrayList<String>?, dbDataLoadedListener: OnCacheLoadListener<T>) {
        try {
            val query = mRealm.where(T::class.java)
            ids?.forEach {
                if (ids.size > 1) query?.or()?.equalTo(fieldName, it)
                else query?.equalTo(fieldName, it)
            }
            query?.findAllAsync()?.let { results ->
                results.addChangeListener(RealmChangeListener { given ->
                    if (given.isLoaded) {
                        given.filterIsInstance<T>()
                            .takeIf { it.size == given.size }
                            ?.takeIf { given.isValid && given.isValid }
                            ?.also(dbDataLoadedListener::onResponse)
                    }
                    mRealm.executeTransactionAsync(DBHelperGetDataListByParameterClosure1x3)
                })
            }
        } catch (e: Exception) {
            Timber.d("getDataListByParameter Exception ${e.message}")
        }
    }

    /**
     * Integer form of getDataListByParameter: for ids [5, 7] rows whose field is 5 or 7 are
     * delivered once loaded, and again after each change.
     */
    inline fun <reified T : RealmObject> getDataListByParameterInteger(
        fieldName: String,
        ids: ArrayList<Int>?,
        dbDataLoadedListener: OnCacheLoadListener<T>
    ) {
        try {
            val query = mRealm.where(T::class.java)
            ids?.forEach {
                if (ids.size > 1){
                    query?.or()?.equalTo(fieldName, it)
                } else{
                    query?.equalTo(fieldName, it)
                }
            }
            query?.findAllAsync()?.let { results ->
                results.addChangeListener(RealmChangeListener { given ->
                    if (given.isLoaded) {
                        val list = given.filterIsInstance<T>()
                        (list.takeIf { it.size == given.size })
                            ?.takeIf { given.isValid && given.isValid }
                            ?.also(dbDataLoadedListener::onResponse)
                    }
                    mRealm.executeTransactionAsync(DBHelperGetDataListByParameterIntegerClosure1x3)
                })
            }
        } catch (e: Exception) {
            Timber.d("getDataListByParameter Exception ${e.message}")
        }
    }

    inline fun <reified T : RealmObject> getDataListByParameter(fieldName: String, fieldValue: Boolean, dbDataLoadedListener: OnCacheLoadListener<T>) {
        try {
            val query = mRealm.where(T::class.java)
            // equalTo modifies the query in place, so the discarded return value still narrows the
            // results to rows with the given Boolean.
            query?.equalTo(fieldName, fieldValue)
            query?.findAllAsync()?.let { results ->
                results.addChangeListener(RealmChangeListener { given ->
                    if (given.isLoaded) {
                        given.filterIsInstance<T>()
                            .takeIf { it.size == given.size }
                            ?.takeIf { given.isValid && given.isValid }
                            ?.also(dbDataLoadedListener::onResponse)
                    }
                    mRealm.executeTransactionAsync(DBHelperGetDataListByParameterClosure2x3)
                })
            }
        } catch (e: Exception) {
            Timber.d("getDataListByParameter Exception ${e.message}")
        }
    }
    /**
     * Same filter as getHomePageCarouselFeedCache, but with no try/catch: the non-null live
     * results come back directly and a query failure propagates to the caller.
     */
    fun getHomeFeedCache(isHomeFeedsEnable : Boolean = true): RealmResults<HomeNewsFeedItem> {
        val objects = if (isHomeFeedsEnable) mRealm.where(HomeNewsFeedItem::class.java).findAll()
        else mRealm.where(HomeNewsFeedItem::class.java).equalTo("isSocialFeed", true).or().equalTo(
            "isWeatherFeedItem", true).findAll()
        return objects
    }

    fun updateSchlageDoors(fieldName: String, secondaryField: String , list: ArrayList<SchlageDevice>?) {
        list?.let {
            // The incoming list is copied so the matching below can remove entries without
            // changing the caller's list; whatever is left in mList at the end is saved as new.
            val mList = ArrayList<SchlageDevice>()
            mList.addAll(list)
            try {
                // fieldName is the door flag being synced and secondaryField a second flag; a
                // fieldName of "isUnitMapped" sets isUnitMapped and any other name sets
                // isCommonDoor.
                mRealm.executeTransactionAsync(
                    { realm ->
                        val localResults =
                            realm.where(SchlageDevice::class.java).equalTo(fieldName, true)
                                .equalTo(secondaryField, false).findAll()

                        // Stored doors that have the flag set but secondaryField false are dropped
                        // outright.
                        localResults?.deleteAllFromRealm()

                        val results =
                            realm.where(SchlageDevice::class.java).equalTo(fieldName, true).equalTo(secondaryField, true).findAll()
                        // Stored doors with both flags true are kept when they are in the incoming
                        // list, which is then not re-saved; otherwise their flag is cleared and
                        // they are saved unflagged.
                        results?.filterIsInstance<SchlageDevice>()
                            ?.takeIf { it.size == results.size }
                            ?.takeIf { results.isValid }?.also {
                            for (data in it) {
                                if (mList.contains(data)){
                                    mList.remove(data)
                                }else{
                                    if (fieldName == "isUnitMapped") {
                                        data.isUnitMapped = false
                                    }else {
                                        data.isCommonDoor = false
                                    }
                                    realm.copyToRealmOrUpdate(data)
                                }
                            }

                        }

                        val localResults2 =
                            realm.where(SchlageDevice::class.java).equalTo(fieldName, false)
                                .equalTo(secondaryField, true).findAll()
                        // Stored doors with the flag false but secondaryField true that appear in
                        // the incoming list get the flag set and are taken off mList so they are
                        // saved only once.
                        localResults2?.filterIsInstance<SchlageDevice>()
                            ?.takeIf { it.size == localResults2.size }
                            ?.takeIf { localResults2.isValid }?.also { localData ->
                            localData.forEach { data2 ->
                                if (mList.contains(data2)){
                                    if (fieldName == "isUnitMapped") {
                                        data2.isUnitMapped = true
                                    }else {
                                        data2.isCommonDoor = true
                                    }
                                    realm.copyToRealmOrUpdate(data2)
                                    mList.remove(data2)
                                }
                            }

                        }

                        // Doors still in mList matched nothing stored, so they are upserted as
                        // sent, in the same transaction as the changes above.
                        mList.forEach {data ->
                            realm.copyToRealmOrUpdate(data)
                        }

                    },
                    Realm.Transaction.OnError {
                        // On Fail.
                        Timber.d("updateSchlageDoors OnError ${it.message}")
                    }
                )
            } catch (e: RealmException) {
                Timber.d("updateSchlageDoors realmException ${e.message}")
            } catch (e: Exception) {
                Timber.d("updateSchlageDoors Exception ${e.message}")
            }
        }
    }
}
