/*
 * Wraps one untyped nullable value named any, which defaults to null.
 */
package com.dornerio.tbapp.models.testbookSelect.response

data class AspectRatio(
	val any: Any? = null
)
