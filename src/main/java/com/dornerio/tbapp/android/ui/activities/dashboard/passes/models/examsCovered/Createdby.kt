/*
 * Holds the single optional "on" value that a super group reads from its "createdby" key.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Createdby(
    @SerializedName("on")
    val on: String?
)
