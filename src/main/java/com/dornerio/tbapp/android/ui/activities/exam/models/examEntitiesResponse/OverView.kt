/*
 * Holds exam content as separate lists by kind: attempted and unattempted test series, quizzes,
 * practice chapters, videos and courses. Only entitySequence, a list of strings, is non-nullable,
 * so any other list may be null.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

import com.dornerio.tbapp.android.courses.allCourses.model.EnrolledClassData
import com.dornerio.tbapp.android.courses.coursesCategory.model.Course
import com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes.Test
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.model.ixbeVex.model.Entity

import java.util.ArrayList

@Keep
data class OverView(
    val attemptedTestSeries: ArrayList<TestSeries>?,
    val entitySequence: ArrayList<String>,
    val calviVik: ArrayList<TestSeriesSectionTest>?,
    val practiceChapters: ArrayList<PracticeChapter>?,
    val quizzes: ArrayList<Test>?,
    val unAttemptedTestSeries: ArrayList<TestSeries>?,
    var curatedUnAttemptedCourses: ArrayList<Course>?,
    val videos: ArrayList<Entity>?,
    val enrolledCourses: ArrayList<EnrolledClassData>?,
    val unAttemptedCourses: ArrayList<Course>?
)
