/*
 * Request parameters for one subject's chapters, paged by skip and limit with 100 per call by
 * default.
 */
package com.dornerio.tbapp.models.galveVan.request

import androidx.annotation.Keep
import com.dornerio.tbapp.constants.Constants

@Keep
data class ChapterRequest(
        var subjectId: String = "",
        var isStudentFilter: Boolean = Constants.APPLY_STUDENTS_FILTER_IN_API,
        var skip: Int = 0,
        var limit: Int = 100,
        var singleScreen: Int? = null
)
