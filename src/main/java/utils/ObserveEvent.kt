package utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The values the source posts, leaving out nulls (a cleared event), for an observer to act on each one. */
fun <T> observeEvent(source: LiveData<T>): LiveData<T> =
    MediatorLiveData<T>().apply {
        addSource(source) { value -> if (value != null) this.value = value }
    }
