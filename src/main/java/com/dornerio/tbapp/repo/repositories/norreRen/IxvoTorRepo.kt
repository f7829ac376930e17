/*
 * Wraps two calls on a lazily created Retrofit service in cold flows, so each network request runs
 * only when the returned flow is collected.
 */
package com.dornerio.tbapp.repo.repositories.norreRen

import delivery.AccessInfoUseCase
import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.norreRen.BookBucket
import com.dornerio.tbapp.models.norreRen.UpdateBookRequest
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IxvoTorRepo : BaseRepo() {

    private val service by lazy {
        getRetrofit().create(AccessInfoUseCase::class.java)
    }

    suspend fun getBookBucketDetails(superId: String) :Flow<List<BookBucket>> = flow {
        // If data, product or bookBuckets is null, the flow completes without emitting, so
        // collectors get no value rather than an empty list.
        service.getBookBucketDetails(superId).data?.product?.bookBuckets?.let {
            emit(it)
        }

    }


    suspend fun updateSuperIxvoTor(superId: String,requestBody: ArrayList<UpdateBookRequest>):Flow<PostResponseBody> = flow{
       emit( service.updateSuperIxvoTor(superId,requestBody))

    }
}
