/*
 * Writes each received string into the given Compose state, so composables reading it recompose.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState

class StoreStringAction(
    private val fileName: MutableState<String>
) : (String)-> Unit{

    override fun invoke(it: String) {
        fileName.value = it
    }

}
