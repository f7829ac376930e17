/*
 * Offset function that returns 0 for every input and ignores its argument.
 */
package app.reqcallback.ui

object ZeroOffset : (Int) -> Int {

    override fun invoke(value: Int): Int {
        return 0
    }
}
