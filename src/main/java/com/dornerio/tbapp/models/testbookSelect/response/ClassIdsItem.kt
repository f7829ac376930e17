/*
 * Holds two nullable strings, access and id, both null by default.
 */
package com.dornerio.tbapp.models.testbookSelect.response

data class ClassIdsItem(
	val access: String? = null,
	val id: String? = null
)
