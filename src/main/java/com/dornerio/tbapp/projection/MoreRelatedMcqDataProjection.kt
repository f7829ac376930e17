package com.dornerio.tbapp.projection

/** Selects the related MCQ topics of a subject (models.questionAnswersPage.MoreRelatedMcqResponse). */
object MoreRelatedMcqDataProjection {
    fun apply(): String = "{\"tags\":{\"_id\":1,\"title\":1}}"
}
