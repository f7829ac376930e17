/*
 * All six fields are mutable and default to empty, so Kotlin also generates a no-argument
 * constructor; @Keep stops code shrinking from removing or renaming the class.
 */
package com.dornerio.tbapp.models.params

import androidx.annotation.Keep

@Keep
data class SuperAllCoursesActivityParams(
    var goalId: String = "",
    var goalTitle: String = "",
    var from: String = "",
    var pitchLightImage: String = "",
    var pitchDarkImage: String = "",
    var selectedCoursesFilterKey: String = ""
)
