/*
 * Runs a deferred check in the given coroutine scope. The check clears the reset-pending flag,
 * waits a short time and may then set the date picker's open state from the pick count.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedStateReset(
    private val scope: CoroutineScope,
    private val tagState: State<MasterclassGroupingTag?>,
    private val tag: MasterclassGroupingTag?,
    private val resetPending: MutableState<Boolean>,
    private val dateDismissed: MutableState<Boolean>,
    private val pickCountState: MutableState<Int>,
    private val showDialogState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            setResetPending(resetPending, false)
            // Clearing the flag happens first, before the suspension, so it is never held back by
            // the wait.
            delay(250L)
            // The tag is read from tagState after the 250 ms delay, so a tag chosen during the
            // wait decides the result; a title containing "For You" skips the picker.
            val isForYou = tagState.value?.title?.contains("For You") == true
            if (!isForYou && !isDateDismissed(dateDismissed)) {
                // Runs only when the tag captured at construction is non-null; the picker flag
                // becomes true only when the pick count is zero, otherwise false.
                tag?.let { _ ->
                    setDatePickerOpen(showDialogState, getPickCount(pickCountState) == 0)
                }
            }
        }
    }
}
