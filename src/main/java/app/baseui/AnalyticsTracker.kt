package app.baseui

import android.content.Context

/**
 * In-process bus of named events: screens subscribe a listener to an event name under their
 * context, views post events by name, and a screen drops all its listeners when it goes away.
 */
object AnalyticsTracker {

    fun interface Listener {
        @Throws(Exception::class)
        fun onEvent(event: Any?)
    }

    private class Subscription(val name: String, val context: Context, val listener: Listener)

    private val subscriptions = mutableListOf<Subscription>()

    @Synchronized
    fun subscribe(name: String, context: Context, listener: Listener) {
        subscriptions.add(Subscription(name, context, listener))
    }

    fun register(name: String, context: Context, listener: Listener) = subscribe(name, context, listener)

    @Synchronized
    fun unsubscribe(context: Context) {
        subscriptions.removeAll { it.context === context }
    }

    fun unregister(context: Context) = unsubscribe(context)

    fun release(context: Context) = unsubscribe(context)

    /**
     * Hands the event to every listener of that name, in subscription order; a listener that throws
     * does not keep the event from the others.
     */
    fun postEvent(name: String, event: Any?) {
        val listeners = synchronized(this) { subscriptions.filter { it.name == name }.map { it.listener } }
        for (listener in listeners) {
            try {
                listener.onEvent(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun track(name: String, event: Any?) = postEvent(name, event)
}
