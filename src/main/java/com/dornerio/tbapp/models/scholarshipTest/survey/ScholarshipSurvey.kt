package com.dornerio.tbapp.models.scholarshipTest.survey

import androidx.annotation.Keep
import com.dornerio.tbapp.models.brisaZo.Form

/** The scholarship survey: its question forms, in the order the server sends them. */
@Keep
data class ScholarshipSurvey(
    val data: Data?
) {
    @Keep
    data class Data(
        val forms: List<Form>?
    )
}
