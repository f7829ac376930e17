/*
 * Holds class and faculty feedback responses together, each untyped and nullable.
 */
package com.dornerio.tbapp.models.brisaZo

data class CombinedFeedbackEntityResponse(
    val classFeedbackResponse: Any?,
    val facultyFeedbackResponse: Any?
)
