/*
 * Each function writes the given value into the MutableState it is handed and keeps no state of
 * its own. Compose recomposes whatever reads that state. The setters differ only in name and
 * behave identically, so the caller decides which remembered flag each one changes.
 */
package address.form

import androidx.compose.runtime.MutableState

/**
 * Setters of the address form's remembered flags (field validity, the 90-character overflow
 * warning, and the focus/press flags), as the form's handlers call them.
 */
object StateFlagUtil {
    fun setAddressLine1Overflow(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setAddressLine1Valid(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setAddressLine2Overflow(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setAddressLine2Valid(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setLandmarkOverflow(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setLandmarkValid(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setCityValid(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setStateValid(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

/**
 * These three top-level setters sit outside StateFlagUtil but follow the same pattern. Each
 * assigns the value to the state passed in.
 */
fun setEmailFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

fun setNameFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

fun setContactFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}
