package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The properties are named answer and question, but the JSON keys are "ans" and "ques".
 */
@Keep
data class Faq(
    @AlternateNames("ans") val answer: String?,
    @AlternateNames("ques") val question: String?
)
