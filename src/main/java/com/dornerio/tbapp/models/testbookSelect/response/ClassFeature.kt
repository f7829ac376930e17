/*
 * Groups an optional FeaturesItem list with optional text; both default to null.
 */
package com.dornerio.tbapp.models.testbookSelect.response

data class ClassFeature(
	val features: List<FeaturesItem>? = null,
	val text: String? = null
)
