/*
 * Groups a course page's data into one immutable value: syllabus, coupons and a best offer,
 * overview, FAQ, curriculum PDFs, a payment component, lessons and two display flags. Only
 * courseId is required and every other field is nullable.
 */
package com.dornerio.tbapp.tb_super.coursePageV2.models

import androidx.annotation.Keep
import app.selectcourse.CourseDetailsModel
import app.selectcourse.SuperSyllabus
import app.garrirex.FaqModel
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import coupon4.Coupon2
import goals.GoalMeta

@Keep
data class DalteViaUIModel(
    val courseId: String,
    val syllabusList: List<SuperSyllabus>?,
    val alnoLia: AlnoLia?,
    val bottomStickyData: GoalBottomStickyData?,
    val coupons: List<Coupon2>?,
    val courseOverView: CourseDetailsModel?,
    val showGoToCourseDashBoard: Boolean?,
    val showEnrollNow: Boolean?,
    val goalMeta: GoalMeta?,
    val faqModel: FaqModel?,
    val promoEntityLessonId: String?,
    val bestCoupon: ObreDexDiscountOfferCouponModel?,
    val curriculumPdfs: List<CurrPdf>?,
    val payInEMIComponent: PayIn3ComponentUIModel?,
    val lessonsList: List<LessonModel>? = null
)
