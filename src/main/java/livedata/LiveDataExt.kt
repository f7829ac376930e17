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
 * Live data that passes on only the non-null values of this one.
 */
fun <T> LiveData<T>.nonNull(): LiveData<T & Any> {
    val result = MediatorLiveData<T & Any>()
    result.addSource(this) { value -> if (value != null) result.value = value }
    return result
}
