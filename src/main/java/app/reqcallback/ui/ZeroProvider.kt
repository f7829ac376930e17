/*
 * Constant function that maps any integer input to 0 and never reads its argument.
 */
package app.reqcallback.ui

object ZeroProvider : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return 0
    }
}
