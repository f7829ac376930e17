/*
 * Invoking it passes the held flag and true to setNameFlag.
 */
package address.form

import androidx.compose.runtime.MutableState

class SetFlagTrueAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setNameFlag(flag, true)
    }
}
