/*
 * Holds one feedback question's id and text, plus its answer options.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.Option

/**
 * Options use the response Option type, not FeedbackFormQuestionOption.
 */
data class FeedbackFormQuestions(var questionId: String,
                                 var questionData: String,
                                 var optionsList: ArrayList<Option>)
