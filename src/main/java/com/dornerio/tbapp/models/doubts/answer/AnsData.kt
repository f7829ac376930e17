package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * Kept from shrinking so field names still match the JSON keys.
 */
@Keep
data class AnsData(
        @c_2("answer")
        val answer: AnswersItem?
)
