/*
 * Serves event types through a NetworkBoundResource that is given the DAO's LiveData, the
 * event-type API call and the executor provider. It calls the API on every read. saveCallResult
 * converts each response item with the EventType(EventTypeResponse) constructor and writes the
 * list through the DAO, calling refresh first.
 */
package eventtype

import androidx.lifecycle.LiveData
import app.concurrent.ExecutorProvider
import app.network.api.EventTypeApi
import app.resource.NetworkBoundResource
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.eventtype.EventType
import com.sollarix.core.repository.eventtype.EventTypeRepository
import com.sollarix.core.service.response.EventTypeResponse

/**
 * Event types (temperature, level, on/off...) with their units and ranges: fetched on each read
 * and cached as a whole.
 */
class EventTypeRepositoryImpl(
    private val eventTypeDao: EventTypeDao,
    private val eventTypeService: EventTypeApi,
    private val executorProvider: ExecutorProvider
) : EventTypeRepository {
    override fun getAllEventTypes(): LiveData<Resource<List<EventType>>> =
        object : NetworkBoundResource<List<EventType>, List<EventTypeResponse>>(executorProvider) {
            override fun saveCallResult(item: List<EventTypeResponse>) {
                eventTypeDao.refresh()
                eventTypeDao.insertMissing(item.map { EventType(it) })
            }

            // Returning true whatever data holds means every getAllEventTypes call reaches the
            // network, even when the cache already has rows.
            override fun shouldFetch(data: List<EventType>?): Boolean = true

            override fun loadFromDb(): LiveData<List<EventType>> = eventTypeDao.getEventTypes()

            override fun createCall(): LiveData<ApiResponse<List<EventTypeResponse>>> = eventTypeService.getEventTypes()
        }.asLiveData()
}
