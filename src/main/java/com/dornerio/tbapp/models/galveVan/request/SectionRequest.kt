package com.dornerio.tbapp.models.galveVan.request

import androidx.annotation.Keep
import com.dornerio.tbapp.constants.Constants

/**
 * <h1>A class to represent a request body to get search results</h1>
 *
 * @property subjectId the id of the base parent on which the operation is to be performed
 * @property chapterId the id of the chapter
 * @property isStudentFilter the param to check whether a student wishes to filter shown content
 */
@Keep
data class SectionRequest(
    var subjectId: String = "",
    var chapterId: String = "",
    var isStudentFilter: Boolean = Constants.APPLY_STUDENTS_FILTER_IN_API,
    var skip: Int = 0,
    var limit: Int = 100
)
