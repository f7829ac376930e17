/*
 * Gets a Firebase token from a backend API and signs in to Firebase Auth with a custom token, both
 * exposed as cold flows. getFirebaseToken makes its API call only when collected, on ioDispatcher.
 * singInWithCustomTokenOnFirebase turns the Auth task's listeners into a flow of RequestResult.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.FirebaseTokenApi as FirebaseService
import com.google.firebase.auth.FirebaseAuth
import com.dornerio.tbapp.models.ixbeVex.model.FirebaseTokenResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FirebaseRepo : BaseRepo() {

    /**
     * Built from the retrofit instance inherited from BaseRepo.
     */
    val firebaseService: FirebaseService = retrofit.create(FirebaseService::class.java)

    fun getFirebaseToken(): Flow<FirebaseTokenResponse> = flow {
        val responseFromApi = firebaseService.generateFirebaseToken()
        emit(responseFromApi)
    }.flowOn(ioDispatcher)

    /**
     * Success emits the finished task but leaves the flow open; failure emits Error and then
     * closes the flow with that exception.
     */
    fun singInWithCustomTokenOnFirebase(token: String): Flow<RequestResult<Any?>> = callbackFlow {
        FirebaseAuth.getInstance().signInWithCustomToken(token)
            .addOnCompleteListener { task ->
                if (task.isSuccessful && isActive) {
                    trySend(RequestResult.Success(task))
                }
            }
            .addOnFailureListener { e ->
                if (isActive) {
                    trySend(RequestResult.Error(e))
                    close(e)
                }
            }

        // Keep the flow open until it is closed or the collector cancels
        awaitClose()
    }
}
