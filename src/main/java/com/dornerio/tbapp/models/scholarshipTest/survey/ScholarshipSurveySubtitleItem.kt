package com.dornerio.tbapp.models.scholarshipTest.survey

import androidx.annotation.StringRes

/** The subtitle row above the survey's questions (a string resource). */
data class ScholarshipSurveySubtitleItem(
    @StringRes val subtitle: Int
)
