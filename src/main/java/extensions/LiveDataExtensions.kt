package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each value set on this LiveData reaches one observer once: an observer that subscribes later
 * does not get the last value replayed.
 */
fun <T> LiveData<T>.asEventLiveData(): LiveData<T> {
    val pending = AtomicBoolean(false)
    val events = object : MediatorLiveData<T>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
        }
    }
    events.addSource(this) {
        pending.set(true)
        events.value = it
    }
    return events
}
