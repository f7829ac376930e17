package com.dornerio.tbapp.models.currentAffair

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null from the start, for screens that have nothing to load yet.
 */
class AbsentLiveData<T : Any?> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
