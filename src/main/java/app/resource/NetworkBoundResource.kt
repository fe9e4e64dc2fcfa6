/*
 * The first value from loadFromDb decides the path: either the database is forwarded as success,
 * or createCall runs while database values go out as loading. A network answer removes both
 * sources. Success is then saved on the disk executor and read back on the main thread, empty is
 * read back at once, and error forwards the database values with its message and code.
 */
package app.resource

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.concurrent.ExecutorProvider
import com.sollarix.core.livedata.api.ApiEmptyResponse
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.Resource

/**
 * Serves what the database holds, fetches from the network when [shouldFetch] says so, saves the
 * response on the disk executor and serves the database again: the database is the one source.
 */
abstract class NetworkBoundResource<ResultType, RequestType>
/**
 * Must be built on the main thread, because init sets result's value directly and LiveData rejects
 * that elsewhere. Subclass overrides run from init before the subclass's own fields are set.
 */
@MainThread constructor(private val executorProvider: ExecutorProvider) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        // Equal values are dropped so observers see no repeat, e.g. a database emitting the same
        // list twice.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        result.addSource(dbSource) { newData -> setValue(Resource.loading(newData)) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> {
                    // Saving runs off the main thread, and the reload is posted back to it because
                    // addSource and setValue need that thread.
                    executorProvider.diskIO().execute {
                        saveCallResult(response.body)
                        executorProvider.mainThread().execute {
                            result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    executorProvider.mainThread().execute {
                        result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                    }
                }
                is ApiErrorResponse -> {
                    onFetchFailed()
                    result.addSource(dbSource) { newData ->
                        setValue(Resource.error(response.errorMessage, newData, response.errorCode))
                    }
                }
                null -> {}
            }
        }
    }

    protected open fun onFetchFailed() {}

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
