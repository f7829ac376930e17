package com.dornerio.tbapp.models.scholarshipTest.survey

/** The student's answers to the survey so far, one item per question. */
data class SurveyAnswers(
    val surveyAnswersList: ArrayList<SurveyAnswersItem>?
)
