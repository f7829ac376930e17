/*
 * Holds a feedback form as a mutable list of its questions.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm

data class FeedbackFormData(var listOfQuestions: ArrayList<FeedbackFormQuestions>)
