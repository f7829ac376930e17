/*
 * Invoking it passes the held flag and false to setContactFlag.
 */
package address.form

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setContactFlag(flag, false)
    }
}
