/*
 * Holds a nullable image string and a nullable title, both null by default.
 */
package com.dornerio.tbapp.models.testbookSelect.response

data class ClassImageFeatureItem(
	val image: String? = null,
	val title: String? = null
)
