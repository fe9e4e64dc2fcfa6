package notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.repository.notification.NotificationRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.NotificationHistoryDeleteBody
import com.sollarix.core.service.request.NotificationHistoryReadBody
import com.sollarix.core.service.request.NotificationPreferenceCreateBody
import com.sollarix.core.service.request.NotificationPreferenceUpdateBody
import com.sollarix.core.service.response.NotificationPreferenceResponse
import com.sollarix.core.service.response.NotificationResponse
import app.concurrent.ExecutorProvider
import app.network.api.NotificationApi
import app.resource.NetworkBoundResource
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    private val unitRepository: UnitRepository,
    private val notificationDao: NotificationDao,
    private val notificationPreferenceDao: NotificationPreferenceDao,
    private val notificationService: NotificationApi,
    private val executorProvider: ExecutorProvider
) : NotificationRepository {

    override fun getNotificationHistory(): LiveData<Resource<List<Notification>>> {
        val notificationHistoryLiveData = MutableLiveData<Resource<List<Notification>>>()

        // switchMap re-runs whenever the current unit id emits, so a unit change starts a new
        // history fetch and drops the old source.
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitResource ->
            onNotificationHistoryUnitLoaded(
                notificationHistoryLiveData,
                this,
                unitResource
            )
        }
    }

    override fun getUnreadNotificationCount(): LiveData<Resource<Int>> {
        val unreadNotificationCountLiveData: MutableLiveData<Resource<Int>> = MutableLiveData()
        return Transformations.switchMap(getNotificationHistory()) { resource ->
            computeUnreadCount(unreadNotificationCountLiveData, resource)
        }
    }

    override fun getNotificationPreferences(): LiveData<Resource<List<NotificationPreference>>> {
        val notificationPreferencesLiveData = MutableLiveData<Resource<List<NotificationPreference>>>()

        return Transformations.switchMap(notificationService.getNotificationPreferences()) { apiResponse ->
            onPreferencesApiResponse(this, notificationPreferencesLiveData, apiResponse)
        }
    }

    override fun markNotificationRead(notificationId: Long): LiveData<Resource<Boolean>> {
        return markNotificationsRead(listOf(notificationId))
    }

    override fun markNotificationsRead(notificationIdList: List<Long>): LiveData<Resource<Boolean>> {
        val markNotificationReadBackgroundResult = MutableLiveData<Resource<Boolean>>()
        markNotificationsReadInBackground(notificationIdList, markNotificationReadBackgroundResult)
        return markNotificationReadBackgroundResult
    }

    /**
     * Passing null means the outcome is not reported to anyone. Errors are dropped silently.
     */
    override fun markNotificationsReadAsync(notificationIdList: List<Long>) {
        markNotificationsReadInBackground(notificationIdList, null)
    }

    override fun deleteNotification(notificationId: Long): LiveData<Resource<Boolean>> {
        return deleteNotifications(listOf(notificationId))
    }

    override fun deleteNotifications(notificationIdList: List<Long>): LiveData<Resource<Boolean>> {
        val deleteNotificationBackgroundResult = MutableLiveData<Resource<Boolean>>()
        deleteNotificationsInBackground(notificationIdList, deleteNotificationBackgroundResult)
        return deleteNotificationBackgroundResult
    }

    override fun deleteNotificationAsync(notificationId: Long) {
        deleteNotificationsAsync(listOf(notificationId))
    }

    override fun deleteNotificationsAsync(notificationIdList: List<Long>) {
        deleteNotificationsInBackground(notificationIdList, null)
    }

    override fun updateNotificationPreferencesAsync(notificationPreferences: List<NotificationPreference>) {
        executorProvider.networkIO().execute { syncNotificationPreferences(notificationPreferences, this) }
    }

    private fun deleteNotificationsInBackground(
        notificationIdList: List<Long>,
        optionalLiveData: MutableLiveData<Resource<Boolean>>?
    ) {
        executorProvider.networkIO().execute { deleteNotificationsRemote(this, notificationIdList, optionalLiveData) }
    }

    private fun markNotificationsReadInBackground(
        notificationIdList: List<Long>,
        optionalLiveData: MutableLiveData<Resource<Boolean>>?
    ) {
        executorProvider.networkIO().execute { markNotificationsReadRemote(this, notificationIdList, optionalLiveData) }
    }

    private fun fetchNotificationHistory(unitId: Long): LiveData<Resource<List<Notification>>> {
        return object :
            NetworkBoundResource<List<Notification>, List<NotificationResponse>>(executorProvider) {
            override fun saveCallResult(item: List<NotificationResponse>) {
                // The local table is cleared before inserting, so notifications the server no
                // longer returns are removed from the cache.
                notificationDao.deleteAll()
                notificationDao.insertMissing(item.map { Notification(it) })
            }

            /**
             * Always fetches, so each observation of a unit refreshes from the network while the
             * cached rows are shown meanwhile.
             */
            override fun shouldFetch(data: List<Notification>?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<List<Notification>> {
                return notificationDao.observeAll()
            }

            override fun createCall(): LiveData<ApiResponse<List<NotificationResponse>>> {
                return notificationService.getNotificationHistory(unitId)
            }
        }.asLiveData()
    }

    companion object {
        private fun onNotificationHistoryUnitLoaded(notificationHistoryLiveData: MutableLiveData<Resource<List<Notification>>>,
                                                    a: NotificationRepositoryImpl,
                                                    unitResource: Resource<Long>
        ): LiveData<Resource<List<Notification>>>? {
            val unitId = unitResource.data
            // Until a unit id succeeds, the shared holder is returned. On a loading status it
            // stays unchanged; on error it carries an empty list.
            if (unitResource.status == Status.SUCCESS && unitId != null) {
                return a.fetchNotificationHistory(unitId)
            }

            if (unitResource.status == Status.ERROR) {
                notificationHistoryLiveData.value =
                    Resource.error(msg = unitResource.message, data = emptyList(),
                        errorCode = unitResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }

            return notificationHistoryLiveData
        }

        private fun computeUnreadCount(
            unreadNotificationCountLiveData: MutableLiveData<Resource<Int>>,
            resource: Resource<List<Notification>>
        ): LiveData<Resource<Int>>? {
            val unreadMessages = resource.data
            // Loading and success both count unread items from whatever data is present; missing
            // data counts as 0.
            val stateResource = when {
                resource.status == Status.ERROR ->
                    Resource.error(
                        msg = resource.message,
                        data = 0,
                        errorCode = resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                else ->
                    Resource.success(value = unreadMessages?.filter { !it.read }?.count() ?: 0)
            }

            unreadNotificationCountLiveData.value = stateResource

            return unreadNotificationCountLiveData
        }

        private fun onPreferencesApiResponse(
            a: NotificationRepositoryImpl,
            notificationPreferencesLiveData: MutableLiveData<Resource<List<NotificationPreference>>>,
            apiResponse: ApiResponse<List<NotificationPreferenceResponse>>
        ): LiveData<Resource<List<NotificationPreference>>> {
            return when (apiResponse) {
                is ApiSuccessResponse -> {
                    // Defaults are only fetched once for this preferences response
                    val fetchDefaultsLoaded = AtomicBoolean(false)

                    // Preferences are resolved against the current residency, so the result waits
                    // for the residency id to load.
                    return Transformations.switchMap(a.unitRepository.getCurrentResidencyId()) { residencyIdResource ->
                        onCurrentResidencyLoaded(
                            notificationPreferencesLiveData, a, fetchDefaultsLoaded, apiResponse,
                            residencyIdResource
                        )
                    }
                }
                is ApiErrorResponse -> {
                    notificationPreferencesLiveData.value =
                        Resource.error(msg = apiResponse.errorMessage, data = emptyList(),
                            errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    notificationPreferencesLiveData
                }
                else -> {
                    notificationPreferencesLiveData
                }
            }
        }

        private fun onCurrentResidencyLoaded(notificationPreferencesLiveData: MutableLiveData<Resource<List<NotificationPreference>>>,
                                             a: NotificationRepositoryImpl,
                                             fetchDefaultsLoaded: AtomicBoolean,
                                             apiResponse: ApiResponse<List<NotificationPreferenceResponse>>,
                                             residencyIdResource: Resource<Long>
        ): LiveData<Resource<List<NotificationPreference>>>? {
            val residencyId = residencyIdResource.data
            // The defaults request runs blocking with execute(), so it is moved off the calling
            // thread onto the network executor.
            if (residencyIdResource.status == Status.SUCCESS && residencyId != null) {
                a.executorProvider.networkIO().execute {
                    fetchPreferenceDefaults(fetchDefaultsLoaded, a, notificationPreferencesLiveData,
                        apiResponse, residencyId)
                }
                return notificationPreferencesLiveData
            }

            if (residencyIdResource.status == Status.ERROR) {
                notificationPreferencesLiveData.value =
                    Resource.error(msg = residencyIdResource.message, data = emptyList(),
                        errorCode = residencyIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }

            return notificationPreferencesLiveData
        }

        private fun fetchPreferenceDefaults(fetchDefaultsLoaded: AtomicBoolean,
                                            a: NotificationRepositoryImpl,
                                            notificationPreferencesLiveData: MutableLiveData<Resource<List<NotificationPreference>>>,
                                            apiResponse: ApiResponse<List<NotificationPreferenceResponse>>,
                                            residencyId: Long?
        ) {
            // Only the first residency emission for this preferences response fetches defaults;
            // later emissions of the residency id do nothing here. The get and set are separate
            // calls, so two tasks running at once could both pass this check.
            if (fetchDefaultsLoaded.get()) return

            fetchDefaultsLoaded.set(true)
            val notificationResourceState: Resource<List<NotificationPreference>>
            // Blocks until response is received if using execute()
            val defaultsResponse = try {
                a.notificationService.getDefaultNotificationPreferences().execute()
            } catch (e: Exception) {
                // If the request fails, post an error resource state.
                notificationPreferencesLiveData.postValue(
                    Resource.error(msg = e.message, data = null,
                        errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE)
                )
                return
            }

            // If we did not get the default preferences return an error
            if (defaultsResponse.isSuccessful) {
                // The cast holds because this is only reached from the ApiSuccessResponse branch.
                // Only server preferences whose residentId equals the current residency are kept.
                val existingNotificationPreferences =
                    (apiResponse as ApiSuccessResponse<List<NotificationPreferenceResponse>>).body
                        .filter { residencyId != null && it.residentId == residencyId }
                        .map { NotificationPreference(it) }

                // Defaults fill in only the notify types the resident has no saved preference for.
                // For example, with saved types A and B and defaults A, B and C, only C is added.
                // A null defaults body adds nothing.
                val nonExistingNotificationPreferences = defaultsResponse.body()
                    ?.map { NotificationPreference(it, residencyId!!) }
                    ?.filter { existingNotificationPreferences.none { que -> it.notifyType == que.notifyType } }
                    ?: emptyList()

                // Only preferences that exist on the server are written to the local table;
                // filled-in defaults are returned to the caller but never cached. The write runs
                // on the disk executor, so it may finish after the result below is posted.
                a.executorProvider.diskIO().execute {
                    // Replace our prefs with the server list
                    a.notificationPreferenceDao.deleteAll()
                    a.notificationPreferenceDao.insertOrUpdate(existingNotificationPreferences)
                }

                notificationResourceState =
                    Resource.success(existingNotificationPreferences + nonExistingNotificationPreferences)
            } else {
                notificationResourceState =
                    Resource.error(msg = defaultsResponse.errorBody()?.string(),
                        data = null, errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }

            // Runs on a network thread, so postValue is used rather than setting value directly.
            notificationPreferencesLiveData.postValue(notificationResourceState)
        }

        private fun syncNotificationPreferences(notificationPreferences: List<NotificationPreference>,
                                                a: NotificationRepositoryImpl
        ) {
            // Each preference is sent in order; the first exception or failed response stops the
            // loop, so the later preferences are not sent.
            notificationPreferences.forEach { preference ->
                val currentPreference = a.notificationPreferenceDao.getByType(preference.notifyType)
                val response = try {
                    // Whether to create or update is decided by whether a preference of this
                    // notify type is already cached locally, not by the preference's own id.
                    when (currentPreference) {
                        null -> a.notificationService.createNotificationPreference(
                            NotificationPreferenceCreateBody(
                                residentId = preference.residentId,
                                notifyType = preference.notifyType.name,
                                email = preference.email,
                                push = preference.push
                            )
                        ).execute()
                        else ->
                            a.notificationService.updateNotificationPreference(
                                notificationPreferenceId = preference.id,
                                notificationPreferenceUpdateBody = NotificationPreferenceUpdateBody(
                                    notifyType = preference.notifyType.name,
                                    email = preference.email,
                                    push = preference.push
                                )
                            ).execute()
                    }
                } catch (e: Exception) {
                    Timber.e(e.message ?: "Unknown error.")
                    return
                }

                val responseBody = response.body()

                // Only a successful response with a body is cached, so the local table reflects
                // what the server stored.
                if (response.isSuccessful && responseBody != null) {
                    a.notificationPreferenceDao.insertOrUpdate(
                        NotificationPreference(responseBody)
                    )
                } else {
                    val errorState = response.errorBody()?.string() ?: "Unknown error"

                    Timber.e(errorState)

                    return
                }
            }
        }

        /**
         * Sends a remote request to delete notification(s) from the server, and then removes the
         * notification(s) from the local data cache.
         */
        private fun deleteNotificationsRemote(a: NotificationRepositoryImpl,
                                              notificationIdList: List<Long>,
                                              optLiveData: MutableLiveData<Resource<Boolean>>?) {
            val response = try {
                a.notificationService.deleteNotificationHistory(NotificationHistoryDeleteBody(notificationIdList))
                    .execute()
            } catch (e: Exception) {
                optLiveData?.postValue(
                    Resource.error(msg = e.message, data = false, errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE)
                )
                return
            }

            // Non-2xx responses are reported as errors with data false. The cache is left
            // untouched so local state still matches the server.
            if (!response.isSuccessful) {
                optLiveData?.postValue(
                    Resource.error(msg = response.errorBody()?.string(), data = false,
                        errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE)
                )
                return
            }

            // The cache delete is queued on the disk executor, and success is posted without
            // waiting for it. Observers of the history may still briefly see the deleted rows.
            a.executorProvider.diskIO().execute { deleteNotificationsFromCache(a, notificationIdList) }
            optLiveData?.postValue(Resource.success(true))
        }

        private fun deleteNotificationsFromCache(a: NotificationRepositoryImpl, notificationIdList: List<Long>) {
            a.notificationDao.deleteByIds(notificationIdList)
        }

        /**
         * Sends a remote request to mark notification(s) as read on the server, and then updates the
         * notification(s) in the local data cache (mark as read).
         */
        private fun markNotificationsReadRemote(a: NotificationRepositoryImpl,
                                                notificationIdList: List<Long>,
                                                optLiveData: MutableLiveData<Resource<Boolean>>?
        ) {
            val response = try {
                a.notificationService.markNotificationHistoryRead(NotificationHistoryReadBody(notificationIdList, true))
                    .execute()
            } catch (e: Exception) {
                optLiveData?.postValue(
                    Resource.error(msg = e.message, data = false, errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE)
                )
                return
            }

            if (!response.isSuccessful) {
                optLiveData?.postValue(
                    Resource.error(msg = response.errorBody()?.string(), data = false,
                        errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE)
                )
                return
            }

            // Unlike delete, success is posted only after the local read-state update has run, on
            // the disk thread.
            a.executorProvider.diskIO().execute { updateNotificationsReadCache(a, notificationIdList, optLiveData) }
        }

        private fun updateNotificationsReadCache(a: NotificationRepositoryImpl,
                                                 notificationIdList: List<Long>,
                                                 optLiveData: MutableLiveData<Resource<Boolean>>?) {
            a.notificationDao.archiveByIds(notificationIdList)
            optLiveData?.postValue(Resource.success(true))
        }
    }
}
