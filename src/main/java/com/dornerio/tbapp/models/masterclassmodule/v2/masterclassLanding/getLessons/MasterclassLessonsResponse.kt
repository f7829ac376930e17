/*
 * Maps a lesson page's JSON through Gson: a nullable success flag and a nested Data with the
 * lesson items; any key the server omits is left null.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.getLessons

import androidx.annotation.Keep
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem.MasterclassLessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.getTagInfo.TagInfoResponseData
import com.google.gson.annotations.SerializedName

/**
 * A page of masterclass lessons.
 */
@Keep
data class MasterclassLessonsResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val `data`: Data?
) {
    /**
     * groupingTags is a body property, so Data's equals, hashCode and copy ignore it.
     */
    @Keep
    data class Data(
        @SerializedName("lessonList")
        val lessonList: List<MasterclassLessonItem>?
    ) {
        /** The grouping tags recommended with this page. */
        @SerializedName("groupingTags")
        var groupingTags: List<TagInfoResponseData>? = null
    }
}
