package logging

/**
 * The tag a caller is known by in logs and dialogs: its class's simple name.
 */
fun getClassTag(any: Any): String = any.javaClass.simpleName
