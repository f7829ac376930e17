package com.dornerio.tbapp.masterclass.v2.models

/**
 * The classes of a series as its all-classes screen lists them: the past ones and the upcoming ones.
 */
data class MasterclassSeriesAllClassesResponse(
    val pastLessons: List<MasterclassUILessonItem>,
    val upcomingLessons: List<MasterclassUILessonItem>
)
