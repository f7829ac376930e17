/*
 * Gson fills this envelope, whose data and items are declared non-null, while every recommendation
 * list inside items is nullable. @Keep keeps the names the reflective mapping needs.
 */
package com.dornerio.tbapp.models.tests.recommend

import androidx.annotation.Keep
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.ixbeVex.model.Entity
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.google.gson.annotations.SerializedName

/**
 * Content recommended after a test: premium classes, test series and quizzes.
 */
@Keep
data class RecommendResponse(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("data")
    val data: Data,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String? = ""
) {
    /**
     * Wraps the items object found under the "data" key.
     */
    @Keep
    data class Data(
        @SerializedName("items")
        val items: Items
    )

    /**
     * testSeriesList is read from the "testSeries" key. Besides premium classes, test series and
     * quizzes, it also carries classes and entities, and any list is null when its key is absent.
     */
    @Keep
    data class Items(
        @SerializedName("premiumClasses")
        val premiumClasses: List<Course>?,
        @SerializedName("testSeries")
        val testSeriesList: List<TestSeries>? = null,
        @SerializedName("quizzes")
        val quizzes: ArrayList<TestSeriesSectionTest>? = null,
        @SerializedName("classes")
        val classes: List<Course>? = null,
        @SerializedName("entities")
        val entities: List<Entity>? = null
    )
}
