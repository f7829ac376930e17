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
    var examName: String? = null,
    // The lesson fields the goal landing's recently viewed lessons log (LessonItemViewHolder).
    var lessonId: String? = null,
    var facultyName: String? = null,
    var courseName: String? = null,
    var isGoalEnrolled: Boolean = false,
    var entityName: String? = null,
    var screen: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var goalCategory: String? = null
)
