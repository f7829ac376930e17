/*
 * Splits a product's labels into custom, category and language tag lists; each list is nullable
 * and null by default.
 */
package com.dornerio.tbapp.models.norreRen

data class ProductTagsDataResponse(
    val customTags: ArrayList<LabelTagResponseData>? = null,
    val categoryTags: ArrayList<LabelTagResponseData>? = null,
    val languageTags: ArrayList<LabelTagResponseData>? = null
)
