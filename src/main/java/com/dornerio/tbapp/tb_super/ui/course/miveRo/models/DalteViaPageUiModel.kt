package com.dornerio.tbapp.tb_super.ui.course.miveRo.models

import app.garrirex.FaqModel
import app.selectcourse.CourseDetailsModel
import app.selectcourse.SuperSyllabus
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import goals.GoalMeta

/** What DalteViaDetailsRepository gathers for a goal course's page, before the view model shapes it. */
data class DalteViaPageUiModel(
    val dalteViaSyllabus: List<SuperSyllabus>?,
    val demoLessons: List<LessonModel>?,
    val staticContent: GoalBottomStickyData?,
    val overviewData: CourseDetailsModel?,
    val goalInfo: GoalMeta?,
    val faqItemModel: FaqModel?,
    val redirectReason: String?,
    val dynamicCoupons: ObreDexDiscountOfferCouponModel?,
    val curriculumPdfUrl: List<CurrPdf>?,
    val payIn3ComponentUIModel: PayIn3ComponentUIModel?,
    val alnoLia: AlnoLia? = null,
    val showGoToCourseDashboard: Boolean = false,
    val showEnrollNow: Boolean = false,
)
