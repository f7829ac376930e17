/*
 * Tap callback: every invocation passes the held flag with true to setEmailFlag.
 */
package address.form

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class SetFlagOnTap(private val flag: MutableState<Boolean>) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        setEmailFlag(flag, true)
    }
}
