/*
 * Holds a single nullable isIndividual flag, which stays null unless set.
 */
package com.dornerio.tbapp.models.testbookSelect.response

data class Access(
	val isIndividual: Boolean? = null
)
