@file:JvmName("IntentArgKt")

package delegates

import android.app.Activity
import kotlin.reflect.KProperty

/**
 * Reads the extra [key] (or, when empty, the property's name) of the owning activity's intent on
 * first access; fails when the intent has no extras or no such key.
 */
fun <T> intentArg(key: String = ""): ArgumentDelegateProvider<T> = object : ArgumentDelegateProvider<T> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<T> = lazy {
        val extras = (thisRef as Activity).intent?.extras
            ?: throw RuntimeException("No arguments passed")
        val name = if (key.isEmpty()) property.name else key
        if (!extras.containsKey(name)) {
            throw RuntimeException("No argument with key $name")
        }
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        extras.get(name) as T
    }
}
