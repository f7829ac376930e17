/*
 * Pairs program card models with a flag for changing background color.
 */
package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep

@Keep
data class NewProgramCardList(
        var list: List<NewProgramCardDataModel>,
        var changeBackgroundColor: Boolean
)
