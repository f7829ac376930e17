package com.dornerio.tbapp.models.scholarshipTest.survey

import androidx.annotation.Keep

/** The answer to one survey question: the form id (ffid) and the marked option ids (mo). */
@Keep
data class SurveyAnswersItem(
    val ffid: String,
    var mo: List<String>?
)
