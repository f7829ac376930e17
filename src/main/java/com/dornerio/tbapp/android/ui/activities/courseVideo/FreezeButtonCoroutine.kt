package com.dornerio.tbapp.android.ui.activities.courseVideo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Coroutine body launched from the fragment's freezeButton: unfreezes after the delay.
class FreezeButtonCoroutine(
    private val delayMillis: Long,
    private val fragment: CourseVideoFragment
) {

    /**
     * Cancelling the scope during the delay leaves the button frozen, since unfreezing runs only
     * afterwards.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        fragment.setButtonFrozen(false)
    }
}
