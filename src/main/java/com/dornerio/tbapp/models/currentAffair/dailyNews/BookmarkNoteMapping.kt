package com.dornerio.tbapp.models.currentAffair.dailyNews

import com.dornerio.tbapp.models.currentAffair.NewsCard

/**
 * The Kotlin form of [BookmarkNoteKt.toNewsCard].
 */
fun BookmarkNote.toNewsCard(language: String, title: String?, caValue: String?, d2DailyNews: Boolean): NewsCard =
    BookmarkNoteKt.toNewsCard(this, language, title, caValue, d2DailyNews)
