package com.dornerio.tbapp.models.scholarshipTest.courseReward

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

/**
 * Only coupon and test come from JSON keys; isSkillCourse has no SerializedName, defaults to false and
 * is a var so it can be set after parsing.
 */
@Keep
data class SelectRewardItem(

	@field:SerializedName("coupon")
	val coupon: Coupon,

	@field:SerializedName("test")
	val test: TestSeriesSectionTest,

	var isSkillCourse : Boolean = false
)
