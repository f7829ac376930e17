/*
 * A composable body that receives the snackbar host state but only runs content.b(), inside trace
 * events while tracing is active.
 */
package com.dornerio.tbapp.userprofile.edit

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import r0.y1_2

class TopBarSnackbarContent(
    private val content: y1_2
) : Function3<SnackbarHostState, Composer, Int, Unit> {
    
    override fun invoke(snackbarHostState: SnackbarHostState, composer: Composer, changed: Int) {
        // Skips the group when changed masked with 0x51 equals 16 and the composer is skipping.
        // For example, 18 masks to 16 and may skip, while 17 masks to 17 and always runs content.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        
        if (isTraceInProgress()) {
            traceEventStart(422240971, changed, -1, "com.dornerio.tbapp.userprofile.edit.EditProfileFragment.setupTopBar.<anonymous> (EditProfileFragment.kt:152)")
        }
        content.b()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
