/*
 * Gson model splitting doubt tags into subject, other and chapter lists, each nullable when its
 * key is absent.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtData(
    @SerializedName("subject")
    val subjectTags: ArrayList<DoubtTag>?,

    @SerializedName("other")
    val otherTags: ArrayList<DoubtTag>?,

    @SerializedName("chapter")
    val chapterTags: ArrayList<DoubtTag>?
)
