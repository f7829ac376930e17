/*
 * Returns the very LiveData instance it is given, under many names, typed as LiveData; nothing is
 * wrapped, copied or changed.
 */
package app.fragment.util

import androidx.lifecycle.LiveData

/**
 * Hands a view model's mutable live data to observers as read-only [LiveData].
 */
object LiveDataUtils {
    @JvmStatic fun <T> toLiveData(source: LiveData<T>): LiveData<T> = source
    /**
     * Every other function here delegates to toLiveData, so names such as asSingleEvent or
     * transform add no event or transforming behaviour.
     */
    @JvmStatic fun <T> asLiveData(source: LiveData<T>) = toLiveData(source)
    @JvmStatic fun <T> getLiveData(source: LiveData<T>) = toLiveData(source)
    @JvmStatic fun <T> asEvent(source: LiveData<T>) = toLiveData(source)
    @JvmStatic fun <T> asSingleEvent(source: LiveData<T>) = toLiveData(source)
    @JvmStatic fun <T> toSingleEvent(source: LiveData<T>) = toLiveData(source)
    @JvmStatic fun <T> eventLiveData(source: LiveData<T>) = toLiveData(source)
    @JvmStatic fun <T> eventsOf(source: LiveData<T>) = toLiveData(source)
    @JvmStatic fun <T> transform(source: LiveData<T>) = toLiveData(source)
    @JvmStatic fun <T> wrap(source: LiveData<T>) = toLiveData(source)
    @JvmStatic fun <T> unwrap(source: LiveData<T>) = toLiveData(source)
}
