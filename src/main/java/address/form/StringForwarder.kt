/*
 * Wraps a String callback so invoking this object passes the text to onChange unchanged.
 */
package address.form

class StringForwarder(private val onChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(updated: String) {
        onChange(updated)
    }
}
