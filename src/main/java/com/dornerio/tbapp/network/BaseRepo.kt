/*
 * Gives repositories Retrofit instances and two wrappers that run suspend calls on the IO
 * dispatcher. safeApiCall returns a Flow that emits one ApiResult, retries on socket timeouts and
 * maps thrown errors to Failure kinds. safeAsync gives a null result instead of throwing.
 */
package com.dornerio.tbapp.network

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

import retrofit2.Retrofit

import retrofit2.HttpException

import java.io.IOException
import java.net.SocketTimeoutException

open class BaseRepo {

    /**
     * Being a var, it can be reassigned, and getRetrofit returns whichever instance is current.
     */
    @JvmField
    var retrofit: Retrofit = RetrofitProvider.newRetrofit()

    fun getRetrofit(): Retrofit = retrofit

    val ioDispatcher = Dispatchers.IO

    /**
     * RetrofitProvider.cachedRetrofit builds this on first access, and later accesses reuse it.
     */
    val cachedRetrofitInstance: Retrofit by lazy {
        RetrofitProvider.cachedRetrofit()
    }
    suspend fun <T: Any> safeApiCall(
        retries: Int = 0,
        apiCall: suspend () -> T
    ): Flow<ApiResult<T>> {
        // retries counts total runs: with 3, a timeout at attempts 0 and 1 re-runs the call, and
        // the third failure reaches catch; 0 or 1 means a single run.
        return flow<ApiResult<T>> {
            emit(ApiResult.Success(apiCall.invoke()))
        }.retryWhen { cause, attempt ->
            attempt < retries - 1 && cause is SocketTimeoutException
        }.catch {
                it.printStackTrace()
                // SocketTimeoutException is a subclass of IOException, so its branch must stay
                // before the IOException branch.
                when (it) {
                    is HttpException -> {
                        val errorMessage = it.response()?.errorBody()
                        val errorcode = it.response()?.code()
                        if(errorMessage!=null && errorcode!=null) {
                            // 401 and 403 map to ResponseError without the code, while other codes
                            // keep it in HttpError.
                            if (errorcode == 401 || errorcode == 403){
                                emit(ApiResult.Failure(ApiResult.ApiError.ResponseError(errorMessage)))
                            } else {
                                emit(ApiResult.Failure(ApiResult.ApiError.HttpError(errorMessage,errorcode)))
                            }
                        } else {
                            emit(ApiResult.Failure(ApiResult.ApiError.UnknownError.INSTANCE))
                        }
                    }
                    is SocketTimeoutException -> {
                        emit(ApiResult.Failure(ApiResult.ApiError.TimeoutError.INSTANCE))
                    }
                    is IOException -> {
                        emit(ApiResult.Failure(ApiResult.ApiError.NetworkError.INSTANCE))
                    }
                    else -> {
                        emit(ApiResult.Failure(ApiResult.ApiError.UnknownError.INSTANCE))
                    }
                }
        }.flowOn(ioDispatcher)
    }

    /**
     * withContext waits for its async child, so the returned Deferred is already complete; an
     * Exception from block is printed and yields null.
     */
    suspend fun <T> safeAsync(block: suspend () -> T): Deferred<T?> = withContext(ioDispatcher) {
        async {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
