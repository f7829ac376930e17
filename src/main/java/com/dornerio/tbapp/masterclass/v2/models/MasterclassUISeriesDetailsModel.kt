package com.dornerio.tbapp.masterclass.v2.models

/**
 * A masterclass series as its header row shows it in a lesson list: its name, whether the student
 * has joined it and whether the row is expanded (null until first toggled, read as collapsed).
 */
data class MasterclassUISeriesDetailsModel(
    var seriesName: String? = null,
    var isSeriesEnrolledByUser: Boolean = false,
    var isExpanded: Boolean? = null
)
