package com.dornerio.tbapp.models.scholarshipTest.marketing

import androidx.annotation.Keep

/** The marketing page of a scholarship test. */
@Keep
data class ScholarshipTestMarketing(
    val data: Data?,
    val curTime: String
)
