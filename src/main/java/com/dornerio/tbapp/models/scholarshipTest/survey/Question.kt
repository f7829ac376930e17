package com.dornerio.tbapp.models.scholarshipTest.survey

import androidx.annotation.Keep
import com.dornerio.tbapp.models.brisaZo.Option

/** One survey question row: the form it comes from, its text and its options. */
@Keep
data class Question(
    val formId: String?,
    val question: String?,
    val options: List<Option>?,
    val globalForType: String?
)
