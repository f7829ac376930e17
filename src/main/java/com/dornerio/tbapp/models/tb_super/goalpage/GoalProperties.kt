package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

import com.dornerio.tbapp.models.misc.ProductPitch
import com.dornerio.tbapp.models.misc.ProductPitchesNumber
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.testSeriesSections.models.Target

import app.json.annotations.AlternateNames

import java.util.ArrayList

@Keep
data class GoalProperties(
    val title: String,
    val subtitle: String?,
    val description: String?,
    val icon: String?,
    val features: String?,
    val intercomPriority: String?,
    val bgImage: String?,
    val faqs: List<FaqItem>?,
    @AlternateNames("sectionPitch") val pitches: List<ProductPitch>?,
    val facultyTitle: String = "",
    @AlternateNames("pitch") val pitchNumbers: List<ProductPitchesNumber>?,
    val currPdf: CurrPdf,
    val brochurePdf: CurrPdf?,
    val studyPlan: StudyPlan?,
    var heading: String = "",
    @AlternateNames("primaryTitle") var primaryTitle: String,
    @AlternateNames("descriptionTitle") var descriptionTitle: String,
    @AlternateNames("pitchTitle") var pitchTitle: String,
    @AlternateNames("pitchVersion") var pitchVersion: String,
    @AlternateNames("showExams") var showExams: Boolean? = false,
    @AlternateNames("target") var target: List<Target>? = null,
    val goalStory: GoalStory?,
    val dashboardComponent: DashboardComponent?,
    @AlternateNames("offerPitchImage") var offerPitchImage: String? = null,
    @AlternateNames("showPassPitch") var showPassPitch: Boolean? = false,
    val freeProductInfo: GoalFreeProductInfo?,
    @AlternateNames("allowedPaymentPartners") val allowedPaymentPartners: List<PaymentPartnerInfo>? = null,
    val isClientEMIAvailable: Boolean?,
    val isComboGoal: Boolean?,
    val childGoalIds: List<String>?,
    @AlternateNames("pitchCarousel") val pitchCarousel: ArrayList<PitchCarousel>?,
    val customerGluCampaign: CustomerGluCampaign?,
    val aovType: String? = "",
    val appTabs: List<TabSequence>?,
    val books: List<GoalBooks>? = null,
    val appDashboardComponents: List<TabSequence>?,

    val genericModules: List<DashboardComponent>?,
    @AlternateNames("genericComponent") val prePostGenericModules: List<UIComponent>?,
    val showSticky: Boolean? = false,
    val showZendaVo: Boolean? = false,
    val mentoring: Mentoring?,
    val bottomSticky: GoalBottomStickyData?,
    val hasPreferences: Boolean? = false,
    val preferences: GoalPreferencesData? = null,
    @AlternateNames("showSubCategoryFilter") val showNewCourseUI: Boolean? = false,
    val companionProducts: List<CompanionProduct>? = null,
    val superpack: SuperPack,
    val weGoalCategory: GoalCategory?,
    @AlternateNames("siblingLead") val siblingLead: String? = null,
    val mentorshipEnabled: Boolean? = false,
    @AlternateNames("mentorshipSyllabusPdf") val syllabusPdfUrl: String? = null,
    @AlternateNames("announcements") val announcements: ArrayList<String>? = null,
    @AlternateNames("includes") val includes: List<PropertiesIncludes>? = null,
    @AlternateNames("languages") var languages: ArrayList<String>? = null,
)
