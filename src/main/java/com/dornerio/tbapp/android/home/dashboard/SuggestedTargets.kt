/*
 * Holds a mutable list of dashboard suggestion items of any type.
 */
package com.dornerio.tbapp.android.home.dashboard

import androidx.annotation.Keep

@Keep
data class SuggestedTargets(
    var suggestedItemLists: ArrayList<Any>
)
