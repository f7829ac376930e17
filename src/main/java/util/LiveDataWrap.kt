package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A LiveData that passes on every value of this one, for a screen's own observers. */
fun <T> LiveData<T>.wrapLiveData(): LiveData<T> =
    MediatorLiveData<T>().also { wrapped -> wrapped.addSource(this) { wrapped.value = it } }
