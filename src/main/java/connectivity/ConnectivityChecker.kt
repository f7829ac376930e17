package connectivity

/**
 * Implemented by the application: tells whether the app may go online.
 */
interface ConnectivityChecker {
    fun isConnected(): Boolean
}
