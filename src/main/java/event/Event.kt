package event

/**
 * Wraps a value sent through LiveData so that it is handled once (navigation, dialogs, toasts).
 */
open class Event<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    /** The content, whether handled or not (what the payment screen reads of a UI state). */
    val data: T get() = content

    /** Returns the content and marks it handled; null once it has been handled. */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** Returns the content whether or not it has been handled. */
    fun peekContent(): T = content
}

/** The same one-shot wrapper, under the name the view models use. */
typealias Resource<T> = Event<T>
