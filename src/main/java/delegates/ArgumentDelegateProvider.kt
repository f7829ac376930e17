package delegates

import kotlin.reflect.KProperty

/**
 * Provides the lazily read value of an argument (an intent extra or fragment argument) for a
 * property declared with `by`.
 */
interface ArgumentDelegateProvider<T> {
    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<T>
}
