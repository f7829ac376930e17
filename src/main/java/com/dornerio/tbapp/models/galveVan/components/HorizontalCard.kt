package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * A lesson card of a horizontal lesson row: the lesson and where it sits (section, chapter,
 * subject), its chapter and lesson names, activity label, icon, progress in percent, whether it is
 * saved, and the list it was shown in.
 */
@Keep
data class HorizontalCard(
    val id: String? = "",
    val sectionId: String = "",
    val chapterId: String? = null,
    val subjectId: String? = null,
    val className: String = "",
    val lessonName: String = "",
    val subTitle: String = "",
    val noOfQuestions: String = "",
    val imageUrl: String = "",
    var bookmarked: Boolean? = null,
    val percentage: Int = 0,
    val action: String = "",
    val screen: String = ""
) {
    var examName: String = ""

    // The lesson card reads the same values under its own names.
    val title: String get() = lessonName
    val linkTitle: String get() = noOfQuestions
    val progress: Int get() = percentage
    val icon: String get() = imageUrl
    var savedEntity: Boolean?
        get() = bookmarked
        set(value) { bookmarked = value }
}
