/*
 * Adapts Retrofit methods declared as LiveData<ApiResponse<T>>. The factory checks the return type
 * and hands T to LiveDataCallAdapter, whose LiveData enqueues the Call when first active and posts
 * one ApiResponse for either success or failure.
 */
package app.network

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit interfaces return LiveData<ApiResponse<T>>: the call starts when the LiveData
 * first becomes active and posts one ApiResponse.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit that this factory does not handle the type, so it tries
        // the other factories.
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // These checks throw IllegalArgumentException: LiveData<User> fails the first one, and a
        // bare ApiResponse argument fails the second.
        require(getRawType(observableType) == ApiResponse::class.java) { "type must be an ApiResponse" }
        require(observableType is ParameterizedType) { "ApiResponse must be parameterized" }
        // For LiveData<ApiResponse<User>> the response type is User, which the body converters
        // then parse.
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }
}

private class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> = object : LiveData<ApiResponse<R>>() {
        private val started = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()
            // Only the first activation enqueues, because a Call runs once, and later observers
            // receive the value already posted.
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        postValue(ApiResponse.create(response))
                    }

                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        postValue(ApiResponse.fromThrowable(throwable))
                    }
                })
            }
        }
    }
}
