package upi

/**
 * The UPI apps list (a JSON array) the payment SDK reported before the payment screen opened; the
 * payment screen parses it once and drops it when it can't be read.
 */
object PreLoadedUpiApps {
    @JvmStatic
    var apps: String? = null
}
