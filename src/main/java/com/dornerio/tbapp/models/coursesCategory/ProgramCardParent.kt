package com.dornerio.tbapp.models.coursesCategory

/**
 * A row of program cards shown together in the course category lists.
 */
data class ProgramCardParent(
    val programList: List<Program>
)
