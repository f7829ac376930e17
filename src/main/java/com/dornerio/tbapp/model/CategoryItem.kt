/*
 * One blog category read by Gson; every field is nullable and defaults to 0 or empty when built in
 * Kotlin.
 */
package com.dornerio.tbapp.model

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
