/*
 * Waits 300 milliseconds, then suspends until the modal bottom sheet has been shown.
 */
package app.feedback.nps

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay

internal suspend fun postRatingFlowCoroutine(
    sheetState: ModalBottomSheetState
) {
    delay(300)
    sheetState.show()
}
