package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * A chapter card with the student's progress in it (a SimpleCard with a progress bar): the
 * chapter and its subject, the title and progress label, the card type ("continue", "search")
 * and the progress in percent.
 */
@Keep
data class SimpleCardWithProgress(
    val id: String = "",
    val subjectId: String = "",
    val chapterId: String = "",
    val title: String = "",
    val subTitle: String = "",
    val type: String = "",
    val progress: Int = 0,
    val showProgress: Boolean = false
) {
    var screen: String = ""
    var singleScreen: Int? = null
    var onScreen: String = ""
    var examName: String = ""
}
