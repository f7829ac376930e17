/*
 * Carries one title resource id; @Keep stops shrinkers removing or renaming it.
 */
package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep

@Keep
data class InteractiveRenleRel(val title: Int)
