/*
 * Wraps a click callback as a function object that forwards each call unchanged.
 */
package app.reqcallback.ui

class ClickActionAdapter(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
