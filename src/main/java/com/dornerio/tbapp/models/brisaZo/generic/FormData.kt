/*
 * Gson-mapped form details: JSON parentId, parentType and description land in productId,
 * productType and bottomSheetContent, and every field may be null.
 */
package com.dornerio.tbapp.models.brisaZo.generic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FormData(
    val groupId: String?,
    val formId: String?,
    @SerializedName(
        "parentId"
    )
    val productId: String?,
    @SerializedName(
        "parentType"
    )
    val productType: String?,
    @SerializedName(
        "description"
    )
    val bottomSheetContent: String?,
    val submitted: Boolean?

)
