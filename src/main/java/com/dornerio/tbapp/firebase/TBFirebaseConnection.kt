/*
 * Wraps Firebase Realtime Database listener registration, a two-step sign-in (fetch a custom token
 * from FirebaseRepo, then sign in with it) and user presence tracking. establishFirebaseConnection
 * launches on a main-dispatcher scope, and a successful token result hands off to onTokenSuccess.
 * That method launches a second coroutine for sign-in and, on success, removes authListener and
 * invokes doOnConnectionSuccess. trackUserPresence sets presenceRef and attaches
 * connectionListener to ".info/connected", so presence writes follow connection state. cancelScope
 * cancels the single scope val, so anything launched afterwards does not run.
 */
package com.dornerio.tbapp.firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.FirebaseRepo
import com.dornerio.tbapp.utils.FireBaseUtil
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import crash.CrashReporter

class TBFirebaseConnection {

    private val tag = "TBFirebaseConnection"
    private var presenceRef: DatabaseReference? = null
    private val repository = FirebaseRepo()
    private var connectedRef: DatabaseReference? = null
    private val disposables = CompositeDisposable()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Passes the CoroutineExceptionHandler key so this element is used as the launch's handler,
     * sending uncaught exceptions to CrashReporter.
     */
    private val exceptionHandler = CoroutineExceptionLogger(CoroutineExceptionHandler)
    /**
     * Requests the current user's ID token without forcing a refresh and ignores the returned
     * task. A null user does nothing.
     */
    private val authListener = FirebaseAuth.AuthStateListener { auth -> refreshAuthToken(auth) }

    @Synchronized
    fun addChildListener(ref: Query, childEventListener: ChildEventListener) {
        ref.addChildEventListener(childEventListener)
    }

    fun addValueListener(ref: Query, listener: ValueEventListener) {
        ref.addValueEventListener(listener)
    }

    fun addSingleValueListener(ref: Query, listener: ValueEventListener) {
        ref.addListenerForSingleValueEvent(listener)
    }

    fun removeValueListener(ref: Query, valueEventListener: ValueEventListener) {
        ref.removeEventListener(valueEventListener)
    }

    fun removeStreamBreakListener(ref: Query, streamBreakStatusListener: ValueEventListener) {
        ref.removeEventListener(streamBreakStatusListener)
    }

    /**
     * Listens on ".info/connected". onCancelled does nothing, so a cancelled listener stops
     * updating presence without any report.
     */
    private val connectionListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // A null value, such as a missing snapshot, compares unequal to true and is treated
            // like false.
            if (snapshot.getValue(Boolean::class.java) == true) {
                presenceRef?.setValue("online")
                // Registers a server-side delete, so the "online" entry disappears when this
                // client drops. This must be re-registered on every reconnect, which is why it
                // sits in onDataChange.
                presenceRef?.onDisconnect()?.removeValue()
            }
        }
    }

    fun establishFirebaseConnection(
        doOnConnectionSuccess: () -> Unit,
        fireEventsOnFailure: (String) -> Unit,
        retryOnThrowException: (String) -> Unit
    ) {
        scope.launch(exceptionHandler) {
            try {
                // Each failure reports its message and is retried while attempt < 2 (attempts 0
                // and 1), giving three tries in all. The third failure falls to catch, which calls
                // both callbacks.
                repository.getFirebaseToken()
                    .retryWhen { cause, attempt ->
                        cause.message?.let {
                            fireEventsOnFailure.invoke(it)
                        }
                        attempt < 2
                    }.catch {
                        it.message?.let { message ->
                            fireEventsOnFailure.invoke(message)
                        }
                        it.message?.let { message ->
                            retryOnThrowException.invoke(message)
                        }
                    }.collect {
                        // An unsuccessful result with a null message triggers neither callback.
                        if (it.success) {
                            onTokenSuccess(it.data, doOnConnectionSuccess, fireEventsOnFailure, retryOnThrowException)
                        } else {
                            it.message?.let { message ->
                                fireEventsOnFailure.invoke(message)
                            }
                            it.message?.let { message ->
                                retryOnThrowException.invoke(message)
                            }
                        }
                    }
            } catch (e: Exception) {
                // The catch operator only handles upstream errors, so exceptions thrown by the
                // callbacks inside collect land here instead.
                e.message?.let { retryOnThrowException.invoke(it) }
            }
        }
    }

    @Synchronized
    private fun onTokenSuccess(
        token: String,
        doOnConnectionSuccess: () -> Unit,
        fireEventsOnFailure: (String) -> Unit,
        retryOnThrowException: (String) -> Unit
    ) {
        // This is a separate launch, so the token coroutine finishes without waiting for sign-in.
        scope.launch(exceptionHandler) {
            try {
                repository.singInWithCustomTokenOnFirebase(token)
                    .retryWhen { cause, attempt ->
                        cause.message?.let { message ->
                            fireEventsOnFailure.invoke(message)
                        }
                        attempt < 2
                    }.catch {
                        it.message?.let { message ->
                            fireEventsOnFailure.invoke(message)
                        }
                        it.message?.let { message ->
                            retryOnThrowException.invoke(message)
                        }
                    }.collect {
                        // Results that are not RequestResult.Success are dropped with no callback.
                        if (it is RequestResult.Success) {
                            removeAuthListener()
                            doOnConnectionSuccess.invoke()
                        }
                    }
            } catch (e: Exception) {
                e.message?.let { retryOnThrowException.invoke(it) }
            }
        }
    }

    private fun refreshAuthToken(auth: FirebaseAuth) {
        auth.currentUser?.getIdToken(false)
    }

    // Reports exceptions thrown inside the connection coroutines
    private class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashReporter.getInstance().logException(exception)
        }
    }

    fun isUserLoggedIn(): Boolean {
        return FirebaseAuth.getInstance().currentUser != null
    }

    fun removeAuthListener() {
        FirebaseAuth.getInstance().removeAuthStateListener(authListener)
    }

    fun trackUserPresence(roomId: String, userId: String) {
        // Brings the database connection back online in case it was put offline, so
        // ".info/connected" can report true.
        FirebaseDatabase.getInstance(FireBaseUtil.companion.getBaseUrl()).goOnline()
        presenceRef =
            FireBaseUtil.companion.getDatabaseReference()
                .getReference()
                .child(roomId)
                .child("currentUsers")
                .child(userId)
        connectedRef = FirebaseDatabase.getInstance(FireBaseUtil.companion.getBaseUrl()).getReference(".info/connected")
        // Removing before adding keeps a single registration of connectionListener when
        // trackUserPresence is called repeatedly.
        connectedRef?.removeEventListener(connectionListener)
        connectedRef?.addValueEventListener(connectionListener)
    }

    fun cancelScope() {
        scope.cancel()
    }
}
