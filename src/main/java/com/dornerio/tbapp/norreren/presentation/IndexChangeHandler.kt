/*
 * Index callback that first stores the new index in the shared state through writeInt and only
 * then passes it on to onChange.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.MutableState

internal class IndexChangeHandler(
    private val onChange: (Int) -> Unit,
    private val indexState: MutableState<Int>
) : (Int) -> Unit {

    override fun invoke(newIndex: Int) {
        indexState.writeInt(newIndex)
        onChange(newIndex)
    }
}
