package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ZalteTiaFreeLessonViewedEventAttributes(
    var courseId: String? = null,
    var lessonName: String? = null,
    var chapterName: String? = null,
    var subjectName: String? = null,
    var teacherName: String? = null,
    var isFree: Boolean = false,
    var lessonType: String? = null,
    var duration: String? = null,
    var thumbnailUrl: String? = null,
    var videoUrl: String? = null,
    var sectionName: String? = null,
    var batchName: String? = null,
    var examName: String? = null
)
