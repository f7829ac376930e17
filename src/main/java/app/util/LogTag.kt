package app.util

/**
 * The simple class name of [any], for log and debug messages.
 */
fun logTag(any: Any): String = any.javaClass.simpleName
