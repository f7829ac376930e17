/*
 * Pairs a NextActivity with a MiniAnalysis; Gson fills nextActivity from the JSON key
 * "nextModule", so the Kotlin name and the wire name differ.
 */
package com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules

import androidx.annotation.Keep
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis
import com.google.gson.annotations.SerializedName

@Keep
data class Activity(

    @SerializedName("nextModule")
    var nextActivity: NextActivity,

    @SerializedName("miniAnalysis")
    var miniAnalysis: MiniAnalysis,
)
