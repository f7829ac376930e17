/*
 * Holds one pitch entry. Only heading, subHeading and icon have no defaults, so they must always
 * be supplied.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

@Keep
data class ProductPitch(
    val heading: String,
    val count : String = "",
    val subHeading: String,
    val icon: String,
    var type : String = "",
    var images : List<ProductPitchImages>? = null,
    var showInSummary : Boolean = false,
    var availableInSuper : Boolean? = false,
    var availableInGlobalPass : Boolean? = false,
    var availableInTalneVik : Boolean? = false
)
