package com.dornerio.tbapp.models.brisaZo.generic

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The alternate names let parentId, parentType and description fill productId, productType and
 * bottomSheetContent.
 */
@Keep
data class FormData(
    val groupId: String?,
    val formId: String?,
    @AlternateNames(
        "parentId"
    )
    val productId: String?,
    @AlternateNames(
        "parentType"
    )
    val productType: String?,
    @AlternateNames(
        "description"
    )
    val bottomSheetContent: String?,
    val submitted: Boolean?

)
