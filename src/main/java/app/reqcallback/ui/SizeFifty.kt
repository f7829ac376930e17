/*
 * Size function that returns 50 for any input and ignores its argument.
 */
package app.reqcallback.ui

object SizeFifty : (Int) -> Int {

    override fun invoke(value: Int): Int {
        return 50
    }
}
