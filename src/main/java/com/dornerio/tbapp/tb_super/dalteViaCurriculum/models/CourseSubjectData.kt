/*
 * Pairs a subject id with that subject's mutable lesson state, which starts absent.
 */
package com.dornerio.tbapp.tb_super.dalteViaCurriculum.models

import androidx.annotation.Keep

@Keep
data class CourseSubjectData(
    var subjectId: String?,
    var lessonsUiState: CourseSubjectUIState? = null
)
