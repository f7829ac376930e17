package casting

import kotlin.reflect.KClass

/**
 * Casts [value] to [T] if it is an instance of this class.
 *
 * @return the cast value, or null if it is not an instance of this class.
 */
fun <T : Any> KClass<T>.safeCast(value: Any?): T? = if (this.isInstance(value)) {
    // Unchecked cast; isInstance has already confirmed the runtime type, so it cannot fail here.
    value as T
} else null
