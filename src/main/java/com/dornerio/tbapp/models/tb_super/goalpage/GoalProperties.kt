/*
 * Describes one goal page's configuration as a single Gson-mapped data class, joining nested
 * models for pitches, FAQs, PDFs, dashboard components, tabs, payment partners, mentoring and
 * more. JSON is read into it by reflection: a property without @SerializedName takes the key of
 * its own name, while pitches, pitchNumbers, prePostGenericModules, showNewCourseUI and
 * syllabusPdfUrl are filled from the differently named keys sectionPitch, pitch, genericComponent,
 * showSubCategoryFilter and mentorshipSyllabusPdf. Most fields are nullable, so readers must
 * handle absent sections.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.dornerio.tbapp.models.dashboard.firebaseComponentSequence.DashboardComponent

import androidx.annotation.Keep

import com.dornerio.tbapp.models.misc.ProductPitch
import com.dornerio.tbapp.models.misc.ProductPitchesNumber
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.testSeriesSections.models.Target

import com.google.gson.annotations.SerializedName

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
    @SerializedName("sectionPitch") val pitches: List<ProductPitch>?,
    val facultyTitle: String = "",
    @SerializedName("pitch") val pitchNumbers: List<ProductPitchesNumber>?,
    val currPdf: CurrPdf,
    val brochurePdf: CurrPdf?,
    val studyPlan: StudyPlan?,
    var heading: String = "",
    @SerializedName("primaryTitle") var primaryTitle: String,
    @SerializedName("descriptionTitle") var descriptionTitle: String,
    @SerializedName("pitchTitle") var pitchTitle: String,
    @SerializedName("pitchVersion") var pitchVersion: String,
    @SerializedName("showExams") var showExams: Boolean? = false,
    @SerializedName("target") var target: List<Target>? = null,
    val goalStory: GoalStory?,
    val dashboardComponent: DashboardComponent?,
    @SerializedName("offerPitchImage") var offerPitchImage: String? = null,
    @SerializedName("showPassPitch") var showPassPitch: Boolean? = false,
    val freeProductInfo: GoalFreeProductInfo?,
    @SerializedName("allowedPaymentPartners") val allowedPaymentPartners: List<PaymentPartnerInfo>? = null,
    val isClientEMIAvailable: Boolean?,
    val isComboGoal: Boolean?,
    val childGoalIds: List<String>?,
    @SerializedName("pitchCarousel") val pitchCarousel: ArrayList<PitchCarousel>?,
    val customerGluCampaign: CustomerGluCampaign?,
    val aovType: String? = "",
    val appTabs: List<TabSequence>?,
    val books: List<GoalBooks>? = null,
    val appDashboardComponents: List<TabSequence>?,

    val genericModules: List<DashboardComponent>?,
    @SerializedName("genericComponent") val prePostGenericModules: List<UIComponent>?,
    val showSticky: Boolean? = false,
    val showZendaVo: Boolean? = false,
    val mentoring: Mentoring?,
    val bottomSticky: GoalBottomStickyData?,
    val hasPreferences: Boolean? = false,
    val preferences: GoalPreferencesData? = null,
    @SerializedName("showSubCategoryFilter") val showNewCourseUI: Boolean? = false,
    val companionProducts: List<CompanionProduct>? = null,
    val superpack: SuperPack,
    val weGoalCategory: GoalCategory?,
    @SerializedName("siblingLead") val siblingLead: String? = null,
    val mentorshipEnabled: Boolean? = false,
    @SerializedName("mentorshipSyllabusPdf") val syllabusPdfUrl: String? = null,
    @SerializedName("announcements") val announcements: ArrayList<String>? = null,
    @SerializedName("includes") val includes: List<PropertiesIncludes>? = null,
    @SerializedName("languages") var languages: ArrayList<String>? = null,
)
