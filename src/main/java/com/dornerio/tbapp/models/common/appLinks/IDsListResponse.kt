/*
 * Wraps the list that Gson fills from the JSON key Ids, with a capital I.
 */
package com.dornerio.tbapp.models.common.appLinks

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class IDsListResponse(
    @SerializedName("Ids")
    var ids: ArrayList<IDsList>
)
