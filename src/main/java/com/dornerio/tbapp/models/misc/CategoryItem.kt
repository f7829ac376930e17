/*
 * Maps one term's JSON fields, including snake_case keys, to camelCase properties, each nullable
 * with a zero or empty constructor default.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CategoryItem(

    @SerializedName("parent")
    val parent: Int? = 0,

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("term_taxonomy_id")
    val termTaxonomyId: Int? = 0,

    @SerializedName("term_id")
    val termId: Int? = 0,

    @SerializedName("slug")
    val slug: String? = ""
)
