/*
 * Holds the grouped results of a search, one list per content kind, filled by Gson from the JSON
 * keys in each SerializedName annotation; TestSearchData carries it in its results field.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.model.BlogPost
import com.dornerio.tbapp.model.ixbeVex.model.Entity
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard

/**
 * Tests and quizzes share one element type, so only their JSON key tells them apart; quataTec
 * defaults to null when built in Kotlin without it.
 */
data class SearchResults(
    @SerializedName("tests")
    val tests: ArrayList<TestSeriesSectionTest>?,
    @SerializedName("testSeries")
    val testSeries: ArrayList<PopularTestSeries>?,
    @SerializedName("quizzes")
    val quizzes: ArrayList<TestSeriesSectionTest>?,
    @SerializedName("courses")
    val courses: ArrayList<Course>?,
    @SerializedName("articles")
    val articles: ArrayList<BlogPost>,
    @SerializedName("videos")
    val videos: ArrayList<Entity>,
    @SerializedName("quataTec")
    val quataTec: ArrayList<GoalCard>? = null
)
