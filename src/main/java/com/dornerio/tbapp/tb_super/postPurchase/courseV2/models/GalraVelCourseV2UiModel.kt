/*
 * Groups a course screen's data: a main tag list, tags as nested lists, the enrolled, for-you and
 * all-course lists, and language tag stats.
 */
package com.dornerio.tbapp.tb_super.postPurchase.courseV2.models

import androidx.annotation.Keep

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails

/**
 * The counts are stored apart from their lists, so nothing here ties them to the list sizes.
 */
@Keep
data class GalraVelCourseV2UiModel(
    val mainTagList : List<TitleCountDescriptionTypeFilter>,
    val customTagList : List<List<TitleCountDescriptionTypeFilter>>,

    val enrolledCourseData : List<PerticularSuperCoursesDetails>,
    val enrolledCoursesCount: Int,

    val forYou : List<PerticularSuperCoursesDetails>,
    val allCoursesData: List<PerticularSuperCoursesDetails>,
    val allCoursesCount : Int,

    val languageData: List<TagStats>
    )
