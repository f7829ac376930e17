/*
 * Callback that, on each call, hands false to writeFlag on the state it holds.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.MutableState

private class DismissAction(
    private val flagState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        flagState.writeFlag(false)
    }
}
