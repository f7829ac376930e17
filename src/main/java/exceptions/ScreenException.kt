package exceptions

/** A failure reported to crash logging together with the screen it happened on. */
class ScreenException(message: String, val screen: String) : Exception(message)
