package event

import androidx.lifecycle.Observer

/**
 * Observer of [Event] values that hands each content on only if it has not been handled yet; a
 * null value (a live data cleared before it is observed) hands on nothing.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {
    override fun onChanged(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
