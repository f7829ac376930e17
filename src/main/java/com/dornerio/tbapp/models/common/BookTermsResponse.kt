/*
 * Carries the terms text read from the JSON key "terms", possibly null.
 */
package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName

data class BookTermsResponse (
    @SerializedName("terms")
    val termsAndConditions: String?
)
