package errors

/**
 * A failure on one of the super faculty screens, reported to crash reporting with the screen it
 * happened on.
 */
class SuperFacultyErrorEvent(val errorMessage: String, val screen: String) :
    Exception("$screen: $errorMessage")
