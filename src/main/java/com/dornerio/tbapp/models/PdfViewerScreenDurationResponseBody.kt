/*
 * Holds time spent along with a parent id and type, a notes id and a lesson id.
 */
package com.dornerio.tbapp.models

data class PdfViewerScreenDurationResponseBody(
    var pid: String,
    var notesId: String,
    var timeSpent: Int,
    var pType: String,
    var lessonId: String
)
