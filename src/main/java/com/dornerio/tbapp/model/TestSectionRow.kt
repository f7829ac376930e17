/*
 * Holds one row as two number and title pairs, left and right.
 */
package com.dornerio.tbapp.model

data class TestSectionRow(
        val numberLeft: Int,
        val titleLeft: String,
        val numberRight: Int,
        val titleRight: String
)
