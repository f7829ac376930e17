package com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.NextActivity
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis
import app.json.annotations.c_2

/**
 * The property nextActivity is tagged "nextModule", so renaming it leaves the tag unchanged. Both
 * fields are non-nullable.
 */
@Keep
data class Activity(

    @c_2("nextModule")
    var nextActivity: NextActivity,

    @c_2("miniAnalysis")
    var miniAnalysis: MiniAnalysis,
)
