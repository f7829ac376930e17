/*
 * Constant size function that returns 200 whatever value is passed in.
 */
package app.reqcallback.ui

object SizeTwoHundred : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return 200
    }
}
