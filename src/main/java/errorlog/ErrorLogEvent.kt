package errorlog

/**
 * A failure reported to the crash reporter, with the screen it happened on.
 */
class ErrorLogEvent(val errorMessage: String, val screen: String) :
    Exception("$screen: $errorMessage")
