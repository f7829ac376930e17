package livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Live data that passes on a value of this one once no newer value has come for [delayMs]; a
 * burst of values gives only its last.
 */
fun <T> LiveData<T>.debounce(delayMs: Long = 300L): LiveData<T> {
    val result = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    result.addSource(this) { value ->
        pending?.let { handler.removeCallbacks(it) }
        val runnable = Runnable { result.value = value }
        pending = runnable
        handler.postDelayed(runnable, delayMs)
    }
    return result
}
