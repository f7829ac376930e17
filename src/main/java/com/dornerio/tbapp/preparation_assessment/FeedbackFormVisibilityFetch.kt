/*
 * Asks the assessment service whether the feedback form should be shown for a document. It passes
 * the document and optional parent identifiers straight through and returns the wrapped Boolean.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.models.galveVan.response.BaseResponse

suspend fun FeedbackFormVisibilityFetch(repo: PreparationAssessmentRepo, docId: String,
                                              docType: String,
                                              parentId: String?,
                                              parentType: String?,
): BaseResponse<Boolean> {
    val service = repo.preparationAssessmentService
    return service.getAIFeedbackAnalytics(docId,docType,parentId,parentType)
}
