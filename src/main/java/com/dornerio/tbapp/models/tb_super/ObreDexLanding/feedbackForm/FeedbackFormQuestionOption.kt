/*
 * Links one answer option's id and text to its question's id.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm

data class FeedbackFormQuestionOption(var optionId : String, var optionData : String, var questionId : String)
