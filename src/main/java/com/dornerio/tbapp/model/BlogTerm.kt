/*
 * Wraps a nullable list of CategoryItem read from the JSON key Category.
 */
package com.dornerio.tbapp.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BlogTerm(
	@SerializedName("Category")
	val category: List<CategoryItem?>?
)
