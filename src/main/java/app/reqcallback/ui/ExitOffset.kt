/*
 * Sets a fixed -50 px slide-out offset, whatever the content's full size.
 */
package app.reqcallback.ui

object ExitOffset : (Int) -> Int {
    override fun invoke(fullSize: Int): Int {
        return -50
    }
}
