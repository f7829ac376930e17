/*
 * Holds an id and a previous-screen label, plus one screen-name constant, under @Keep.
 */
package com.dornerio.tbapp.models.bundles

import androidx.annotation.Keep

@Keep
data class StudyAddExamsBundle(
    var id: String = "",
    val prevScreen: String = ""
) {
    companion object{
        val SCREEN_STUDY_LESSON = "Study Lesson"
    }
}
