/*
 * Holds one row with a number and a title on each side.
 */
package com.dornerio.tbapp.models.misc

data class TestSectionRow(
    val numberLeft : Int,
    val titleLeft : String,
    val numberRight : Int,
    val titleRight : String
)
