package com.dornerio.tbapp.models.scholarshipTest.courseReward

import androidx.annotation.Keep
import app.json.annotations.c_2
import com.dornerio.tbapp.models.dynamicCoupons.Coupon
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

/**
 * Only coupon and test come from JSON keys; isSkillCourse has no c_2 name, defaults to false and
 * is a var so it can be set after parsing.
 */
@Keep
data class SelectRewardItem(

	@field:c_2("coupon")
	val coupon: Coupon,

	@field:c_2("test")
	val test: TestSeriesSectionTest,

	var isSkillCourse : Boolean = false
)
