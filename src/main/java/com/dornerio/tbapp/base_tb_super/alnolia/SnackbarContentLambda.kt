/*
 * Adapts fixed composable content to a slot that receives the SnackbarHostState. The state is
 * ignored.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Composable content shown by the snackbar host.
 */
@Suppress("FunctionName")
private class SnackbarContentLambda(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(it: SnackbarHostState) {
        content()
    }
}
