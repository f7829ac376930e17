/*
 * Suspends until the given Compose modal bottom sheet has finished its hide animation.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import androidx.compose.material.ModalBottomSheetState

suspend fun closeBottomSheetSuspend(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
