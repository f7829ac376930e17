package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.fragment.util.LiveDataUtils

/**
 * Hands a view model's mutable live data to observers as read-only [LiveData].
 */
fun <T> LiveData<T>.toLiveData(): LiveData<T> = LiveDataUtils.toLiveData(this)

/**
 * This live data as read-only [LiveData], for observers outside the view model.
 */
fun <T> LiveData<T>.asLiveData(): LiveData<T> = LiveDataUtils.asLiveData(this)

/**
 * This live data for a one-time event observer.
 */
fun <T> LiveData<T>.asSingleEvent(): LiveData<T> = LiveDataUtils.asSingleEvent(this)

/**
 * This live data for a one-time event observer.
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> = LiveDataUtils.toSingleEvent(this)

/**
 * Live data that passes on only the non-null values of this one.
 */
fun <T> LiveData<T>.nonNull(): LiveData<T & Any> {
    val result = MediatorLiveData<T & Any>()
    result.addSource(this) { value -> if (value != null) result.value = value }
    return result
}

/**
 * Live data that passes on the values this one takes after the call, each once: the value it
 * already holds when observed is not delivered.
 */
fun <T> LiveData<T>.eventUnhandledContent2(): LiveData<T> {
    val result = MediatorLiveData<T>()
    var skipHeld = isInitialized
    result.addSource(this) { value ->
        if (skipHeld) skipHeld = false else result.value = value
    }
    return result
}
