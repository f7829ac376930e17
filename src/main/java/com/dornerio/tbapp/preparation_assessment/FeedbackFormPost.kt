/*
 * Builds and submits the answers to a feedback form. Each question in the page data becomes one
 * request body, and every body carries the same document and parent identifiers taken from the
 * bundle. The whole list is then wrapped and posted in a single call.
 */
package com.dornerio.tbapp.preparation_assessment

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.PostFeedbackFormItemsList
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.PostQuestionaireFormBody
import com.dornerio.tbapp.preparation_assessment.models.WAIFeedbackBottomSheetDataBundle
import com.dornerio.tbapp.preparation_assessment.models.WAIFeedbackPageData

suspend fun FeedbackFormPost(data: WAIFeedbackPageData, preparationAssessmentRepo: PreparationAssessmentRepo, docData: WAIFeedbackBottomSheetDataBundle): BaseResponse<String> {
    val listPostQuestionaireFormBody = java.util.ArrayList<PostQuestionaireFormBody>()
    // Bodies are added in the order of questionsAndOptions, and an empty question list still posts
    // an empty wrapper.
    data.questionsAndOptions.forEach {
        listPostQuestionaireFormBody.add(
            PostQuestionaireFormBody(
                it.questionId,
                // an empty list is sent only when some option is selected, otherwise null
                it.options?.find { it.isSelected }?.let { arrayListOf<String>() },
                docData.docId,
                docData.docType,
                it.comment,
                docData.parentId,
                docData.parentType
            )
        )
    }
    val postFeedbackFormItemsList = PostFeedbackFormItemsList(listPostQuestionaireFormBody)
    val service = preparationAssessmentRepo.preparationAssessmentService
    return service.postFeedback(postFeedbackFormItemsList)
}
