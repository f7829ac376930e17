package com.dornerio.tbapp.models.calveDex

/** The title row of a skill course's selling page. */
data class CalveDexCourseTitleInfo(
    val title: String? = null
)
