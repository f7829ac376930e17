/*
 * Holds a course's id and name; both may be null.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

data class Courses(
    val id: String?,
    val name: String?,
)
