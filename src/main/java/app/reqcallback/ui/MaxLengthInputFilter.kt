/*
 * Forwards edits of at most ten characters; longer edits are dropped, so the field keeps its
 * previous value.
 */
package app.reqcallback.ui

class MaxLengthInputFilter(private val onValueChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length <= 10)
            onValueChange(it)
    }
}
