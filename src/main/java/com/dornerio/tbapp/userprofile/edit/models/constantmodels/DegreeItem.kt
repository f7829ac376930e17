/*
 * Mutable degree entry pairing a position and name with a selection flag.
 */
package com.dornerio.tbapp.userprofile.edit.models.constantmodels

import androidx.annotation.Keep

@Keep
data class DegreeItem(
    var pos:Int,
    var name:String,
    var isSelected:Boolean
)
