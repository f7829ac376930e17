package app.dalnozo

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Counts the state down by one every second until it reaches zero.
suspend fun CountdownCoroutine(
    countState: MutableState<Int>
) {
    // Stops once the value reaches zero or below, so a start of zero or less returns at once.
    while (countState.value > 0) {
        delay(1000L)
        countState.value = countState.value - 1
    }
}
