package com.dornerio.tbapp.firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.a_2
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.FirebaseRepo
import com.dornerio.tbapp.utils.FireBaseUtil
import hm.b_2
import hm.c_2
import hm.l_2
import hm.n_2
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
import ul.CrashReporter

class TBFirebaseConnection {

    private val tag = "TBFirebaseConnection"
    private var presenceRef: a_2? = null
    private val repository = FirebaseRepo()
    private var connectedRef: a_2? = null
    private val disposables = CompositeDisposable()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val exceptionHandler = CoroutineExceptionLogger(CoroutineExceptionHandler)
    private val authListener = FirebaseAuth.b_2 { auth -> refreshAuthToken(auth) }

    @Synchronized
    fun addChildListener(ref: l_2, childEventListener: hm.a_2) {
        ref.a(childEventListener)
    }

    fun addValueListener(ref: a_2, listener: n_2) {
        ref.c(listener)
    }

    fun removeValueListener(ref: l_2, valueEventListener: n_2) {
        ref.d(valueEventListener)
    }

    fun removeStreamBreakListener(ref: l_2, streamBreakStatusListener: n_2) {
        ref.l(streamBreakStatusListener)
    }

    private val connectionListener = object : n_2 {
        override fun a(error: c_2) {
        }

        override fun b(snapshot: b_2) {
            // Only a true value on the connected node marks the user online; false or a missing
            // value leaves the presence node unchanged.
            if (snapshot.h(Boolean::class.java) == true) {
                presenceRef?.s("online")
                // Registered on every reconnect so the entry is cleared if the client drops
                // without cleaning up.
                presenceRef?.q()?.d()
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
                repository.getFirebaseToken()
                    .retryWhen { cause, attempt ->
                        cause.message?.let {
                            // Each failed attempt is reported, including the ones that will be
                            // retried.
                            fireEventsOnFailure.invoke(it)
                        }
                        // The predicate receives attempt starting at 0, so a failing flow runs at
                        // most three times before the error reaches catch.
                        attempt < 2
                    }.catch {
                        it.message?.let { message ->
                            fireEventsOnFailure.invoke(message)
                        }
                        // Only a failure that survives all retries asks the caller to start over.
                        it.message?.let { message ->
                            retryOnThrowException.invoke(message)
                        }
                    }.collect {
                        // An unsuccessful result is treated like an exhausted retry: it is
                        // reported and the caller is asked to retry.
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
                // Exceptions without a message are swallowed here without calling any callback.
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
        // Relaunches on the same scope, so sign-in is cancelled together with the token fetch when
        // cancelScope is called.
        scope.launch(exceptionHandler) {
            try {
                repository.signInWithCustomToken(token)
                    .retryWhen { cause, attempt ->
                        cause.message?.let { message ->
                            fireEventsOnFailure.invoke(message)
                        }
                        // Same three-attempt limit as the token fetch: attempts 0 and 1 retry,
                        // attempt 2 falls through to catch.
                        attempt < 2
                    }.catch {
                        it.message?.let { message ->
                            fireEventsOnFailure.invoke(message)
                        }
                        it.message?.let { message ->
                            retryOnThrowException.invoke(message)
                        }
                    }.collect {
                        // Results that are not Success are ignored here, so neither callback fires
                        // for them.
                        if (it is RequestResult.Success) {
                            // The auth listener is removed only once sign-in succeeds.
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
        auth.e()?.b(false)
    }

    // Reports exceptions thrown inside the connection coroutines
    private class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        /**
         * Logs only; the failed coroutine is not retried and no caller callback is invoked.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashReporter.getInstance().logException(exception)
        }
    }

    fun isUserLoggedIn(): Boolean {
        return FirebaseAuth.getInstance().e() != null
    }

    fun removeAuthListener() {
        FirebaseAuth.getInstance().c(authListener)
    }

    fun trackUserPresence(roomId: String, userId: String) {
        sm.a_2.a(rn.a_2.a, FireBaseUtil.getDatabaseUrl()).g()
        presenceRef =
            FireBaseUtil.getDatabaseReference()
                .d()
                .n(roomId)
                .n("currentUsers")
                .n(userId)
        connectedRef = sm.a_2.a(rn.a_2.a, FireBaseUtil.getDatabaseUrl()).e(".info/connected")
        // Removing before adding keeps a single registration when presence tracking is started
        // more than once.
        connectedRef?.l(connectionListener)
        connectedRef?.d(connectionListener)
    }

    fun cancelScope() {
        // Once cancelled, the scope accepts no new coroutines, so establishFirebaseConnection
        // cannot be used again on this instance.
        scope.cancel()
    }
}
