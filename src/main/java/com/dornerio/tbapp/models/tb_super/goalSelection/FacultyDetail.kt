/*
 * Holds a faculty member's id, name and photo strings, none of which may be null.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

data class FacultyDetail(
    val id: String,
    val name: String,
    val photo: String
)
