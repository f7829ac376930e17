package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding

/**
 * The masterclass sticky card on the dashboard: the first lesson of the running masterclass with
 * its series, group, live class video and instructor photo.
 */
data class DashboardStickyComponentData(
    val instructorImageUrl: String,
    val title: String,
    val isLiveNow: Boolean,
    val chapterTag: String,
    val lessonId: String,
    val masterClassSeriesId: String,
    val videoId: String,
    val groupTagId: String,
    val groupTag: String,
    val masterClassSeriesName: String,
    val isEnrolled: Boolean,
    val videoName: String,
    val lessonName: String,
    val isYouTubeVideo: Boolean,
    val videoLink: String?
)
