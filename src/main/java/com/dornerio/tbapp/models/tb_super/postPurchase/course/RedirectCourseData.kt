package com.dornerio.tbapp.models.tb_super.postPurchase.course

import androidx.annotation.Keep
import com.dornerio.tbapp.model.courses.allcourses.Instructor
import com.dornerio.tbapp.models.norreRen.LabelTagResponseData

/**
 * The course a delisted course redirects to (the data of api/v2/classes/redirect/{courseId}), as
 * the goal course page's redirect popup shows it: its id, title, first instructor, first language
 * tag, image, lesson count and whether the student already has it.
 */
@Keep
data class RedirectCourseData(
    val id: String,
    val title: String,
    val instructors: List<Instructor>?,
    val languageTags: List<LabelTagResponseData>?,
    val imageUrl: String,
    val moduleCount: Int,
    val hasAccess: Boolean
)
