/*
 * Adapts a flag into a pointer-change callback: invoke forwards to onPointerChange, which passes
 * the flag and true to setEmailFlag on every call.
 */
package address.form

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class SetFlagOnPointerChange(private val flag: MutableState<Boolean>) :
    (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) =
        onPointerChange(change, offset)

    fun onPointerChange(change: PointerInputChange, offset: Offset) {
        setEmailFlag(flag, true)
    }
}
