/*
 * Gson model for one page of doubts and the student's target.
 */
package com.dornerio.tbapp.allDoubts

import androidx.annotation.Keep

import com.dornerio.tbapp.models.students.StudentTarget
import com.google.gson.annotations.SerializedName

/**
 * One page of a doubts list.
 */
@Keep
data class Data(
        @SerializedName("doubts") val doubts: ArrayList<DoubtsItem>? = null
) {
    /**
     * Outside the constructor, so equals, hashCode and copy skip it.
     */
    @SerializedName("target") var target: StudentTarget? = null
}
