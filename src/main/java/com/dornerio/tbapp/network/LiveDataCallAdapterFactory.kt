/*
 * Retrofit asks get about each service method's return type: anything other than LiveData yields
 * null so another factory can adapt it, while LiveData gets an adapter whose responseType is the
 * body type Retrofit's converter decodes. adapt then wraps each Call in its own LiveData.
 */
package com.dornerio.tbapp.network

import androidx.lifecycle.LiveData
import common.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets a service method return `LiveData<ApiResponse<T>>` (the current-affairs services read by
 * NetworkBoundResource): the call is made once, when the LiveData first gets an active observer,
 * and its outcome is posted as an ApiResponse.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Example: LiveData<ApiResponse<List<Foo>>> passes with body type List<Foo>, while
        // LiveData<String> or a raw ApiResponse throws here.
        if (getRawType(observableType) != ApiResponse::class.java || observableType !is ParameterizedType) {
            throw IllegalArgumentException("LiveData must hold an ApiResponse<T>")
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }

    private class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> = object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // Only the first activation enqueues. Later re-activations keep the posted value
                // without repeating the request, since a Retrofit Call can be enqueued only once.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue works from whichever thread runs the callback.
                            postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(ApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }
}
