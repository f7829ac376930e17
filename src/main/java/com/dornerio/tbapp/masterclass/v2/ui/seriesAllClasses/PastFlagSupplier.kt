/*
 * Returns the Boolean state's current value each time it is invoked.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import androidx.compose.runtime.State

class PastFlagSupplier(private val flag: State<Boolean>) : Function0<Boolean> {
    override fun invoke(): Boolean = flag.value
}
