package app.liveclass.card

import androidx.compose.runtime.MutableState

// Sets the flag back to false
class ResetFlagLambda(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Only clears the flag; calling it when already false has no effect.
        flag.value = false
    }
}
