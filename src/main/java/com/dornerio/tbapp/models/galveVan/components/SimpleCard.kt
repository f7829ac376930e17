/*
 * Card model that carries subject, chapter, section and class ids along with display text. Several
 * fields are var, so code can change a card's screen, flags and goal after it is built. Because
 * every parameter has a default, Kotlin also emits a no-argument constructor. The screen field
 * defaults to LESSON_SCREEN from the companion.
 */
package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

@Keep
data class SimpleCard(
    val id: String = "",
    val subjectId: String = "",
    val chapterId: String = "",
    val sectionId: String = "",
    val title: String = "",
    val subTitle: String = "",
    val icon: String = "",
    var screen: String = LESSON_SCREEN,
    val groupTitle: String? = "",
    val type: String = "",
    val category: String = "",
    var singleScreen: Int? = null,
    var isSuper: Boolean = false,
    var isPracticeStart: Boolean = false,
    var isFromElite: Boolean = false,
    var eliteGoalId: String = "",
    val classId: String = "",
    val isContinueReadingUnlocked: Boolean = false,
    val isTwoPlusEnabled: Boolean = false,
    var examName: String = ""
) {
    /*
    * Search related information, kept outside the constructor so it
    * takes no part in equals, hashCode, toString or copy.
    */
    var searchId: String = ""
    /**
     * Inferred as String from the empty literal and, like its neighbours, starts empty on every
     * new instance, copies included.
     */
    var searchTerm = ""
    var onScreen: String = ""

    /**
     * Only LESSON_SCREEN is referenced here, as the default of screen.
     */
    companion object {
        const val LESSON_SCREEN = "lesson"
        const val PRACTICE_SCREEN = "practice"
        const val STUDY_NOTES_SCREEN = "drariRo"
        const val SCREEN_SUBJECT = "screen_subject"
        const val SCREEN_CHAPTER = "screen_chapter"
        const val SCREEN_LANDING = "screen_landing"
        const val TYPE_ALL = "all"
        const val TYPE_START = "start"
        const val TYPE_CONTINUE = "continue"
        const val TYPE_SEARCH = "search"
    }
}
