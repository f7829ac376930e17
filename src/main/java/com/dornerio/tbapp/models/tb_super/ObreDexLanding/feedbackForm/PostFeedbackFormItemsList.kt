/*
 * Wraps a list of questionnaire bodies under one feedbacks field.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm

data class PostFeedbackFormItemsList(
        var feedbacks : List<PostQuestionaireFormBody>
)
