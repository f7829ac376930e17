package com.dornerio.tbapp.models.examPages.info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The exam's info page; latestExamUpdates is not in this response: the repository fills it from
 * the latest-updates call.
 */
@Keep
data class ExamUpdateAndInfoData(

    @SerializedName("target")
    val target: Target,

    @SerializedName("targetInfo")
    val targetInfo: TargetInfo,

    @SerializedName("childPages")
    val childPages: List<ChildPage>?
) {
    var latestExamUpdates: List<com.dornerio.tbapp.models.examPages.childInfo.ChildPage>? = null
}
