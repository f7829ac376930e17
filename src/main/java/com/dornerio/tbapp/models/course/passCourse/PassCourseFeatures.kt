package com.dornerio.tbapp.models.course.passCourse

/**
 * The stats grid of a pass course: each pair is a count (first) and what it counts (second); the
 * grid shows at most four.
 */
data class PassCourseFeatures(
    var list: List<Pair<String, String>>
)
