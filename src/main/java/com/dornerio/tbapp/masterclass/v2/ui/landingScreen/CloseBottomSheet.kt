package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Hides the bottom sheet in a coroutine on the given scope.
fun closeBottomSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState): Job =
    scope.launch {
        // hide() suspends until the animation ends; the returned Job lets callers wait for it or
        // cancel it.
        sheetState.hide()
    }
