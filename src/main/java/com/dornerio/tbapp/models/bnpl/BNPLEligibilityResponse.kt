/*
 * Gson reads the JSON key "simpl" into this field, and leaves it null when that key is absent.
 */
package com.dornerio.tbapp.models.bnpl

import com.google.gson.annotations.SerializedName

data class BNPLEligibilityResponse(
    @SerializedName("simpl")
    val simplEligibility: SimplEligibility?
)
