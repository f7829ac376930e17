/*
 * Holds the loading state for a subject's lessons; by default it reports loading, with no subject
 * or error yet.
 */
package com.dornerio.tbapp.tb_super.dalteViaCurriculum.models

import androidx.annotation.Keep
import com.dornerio.tbapp.models.velviRa.UnpurchasedFilteredSubject

@Keep
data class CourseSubjectUIState(
    val Subjects: UnpurchasedFilteredSubject? = null,
    val error: String? = null,
    var isLoading: Boolean = true
)
