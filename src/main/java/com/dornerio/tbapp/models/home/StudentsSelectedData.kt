/*
 * Wraps one required string, selectedStudentsText, with no default value.
 */
package com.dornerio.tbapp.models.home

data class StudentsSelectedData(
    val selectedStudentsText: String
)
