/*
 * Pairs an optional Access with an optional ClassIdsItem list; both default to null.
 */
package com.dornerio.tbapp.models.testbookSelect.response

data class AccessObject(
	val access: Access? = null,
	val classIds: List<ClassIdsItem>? = null
)
