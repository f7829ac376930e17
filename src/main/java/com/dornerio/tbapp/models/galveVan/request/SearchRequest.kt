/*
 * Carries the body of a search request: a query term, a content type, paging through skip and
 * limit (100 items by default), and ids that narrow the search; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.dornerio.tbapp.models.galveVan.request

import androidx.annotation.Keep

/**
 * <h1>A class to represent a request body to get search results</h1>
 *
 * @property type the type of search
 */
@Keep
data class SearchRequest(
    var type: String = "",
    var term: String = "", // search query
    var skip: Int = 0,
    var limit: Int = 100,
    var goalId: String = "",
    var searchId: String = "",
    var __projection: String = "",
    var singleScreen: Int? = null
) {

    /**
     * String values meant for type; nothing in this class checks that type holds one of them.
     */
    companion object {
        const val TYPE_CHAPTERS: String = "galveVanChapter"
        const val TYPE_LESSONS: String = "galveVanLesson"
        const val TYPE_NOTES_CHAPTER: String = "galveVanNoteChapter"
        const val TYPE_STUDY_NOTES: String = "galveVanNote"
        const val TYPE_PRACTICE_CHAPTER: String = "galveVanPracticeChapter"
        const val TYPE_PRACTICE: String = "galveVanPractice"
        const val TYPE_TEST_SERIES: String = "testSeries"
        const val TYPE_TEST: String = "tests"
        const val TYPE_COURSES: String = "courses"
    }
}
