package com.dornerio.tbapp.models.testbookSelect.response

import androidx.annotation.Keep

/**
 * The badge on a course card: its tag text and background colour, both as sent by the server.
 */
@Keep
data class CourseCardBadge(
    val courseCardTag: String? = null,
    val backgroundColor: String? = null
)
