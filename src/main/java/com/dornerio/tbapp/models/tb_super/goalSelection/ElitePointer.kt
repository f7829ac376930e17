/*
 * Holds a single required text string, compared by value as a data class.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

data class ElitePointer(
    val text: String
)
