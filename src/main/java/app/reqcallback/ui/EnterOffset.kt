/*
 * Sets a fixed 50 px slide-in offset, whatever the measured full size.
 */
package app.reqcallback.ui

object EnterOffset : (Int) -> Int {

    override fun invoke(fullSize: Int): Int {
        return 50
    }
}
