/*
 * Pairs an optional TestsInfoItem list with an optional minComplete integer, both null by default.
 */
package com.dornerio.tbapp.models.testbookSelect.response

data class CertiTests(
	val testsInfo: List<TestsInfoItem>? = null,
	val minComplete: Int? = null
)
