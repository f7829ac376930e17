/*
 * Passes m() plus 1000 to n, so an m() of 250 gives 1250.
 */
package com.dornerio.tbapp.userprofile.edit

import androidx.compose.foundation.q_2

suspend fun scrollToDownScroll(scrollState: q_2) = scrollState.n(scrollState.m() + 1000)
