package com.dornerio.tbapp.masterclass.v2.models

import androidx.annotation.Keep
import com.dornerio.tbapp.models.masterclassmodule.v2.getTagInfo.TagInfoResponseData

/**
 * One page of lessons as the lists show them, with the grouping tags the server recommends
 * beside them. lessons is null when the response had no lesson list.
 */
@Keep
data class MasterclassUILessonsResponse(
    val lessons: List<MasterclassUILessonItem>?,
    val recommendedGroupingTags: List<TagInfoResponseData>?
)
