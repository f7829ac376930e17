/*
 * Carries a parent id and type, notes id, lesson id and time spent in one request body.
 */
package com.dornerio.tbapp.models

data class PDFViewerScreenDurationPostBodyForNonCourseEntities(
    var parentId: String,
    var parentType: String,
    var notesId:String,
    var timeSpent: Int,
    var lessonId: String
)
