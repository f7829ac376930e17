/*
 * Holds what one goal card needs: its strings, enrollment and subscription flags, an optional
 * discount and faculty, separate pre-purchase and post-purchase UI data, goal preferences, and
 * course recommendations.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data

import androidx.annotation.Keep
import com.dornerio.tbapp.models.feedback.CourseForYouData
import com.dornerio.tbapp.models.goalPreferences.GoalPreferencesStatusClass
import com.dornerio.tbapp.models.tb_super.goalSelection.FacultyDetail
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData

/**
 * Every field has a default, so the card can be built empty; id and the nested UI data are var and
 * can be filled in later. discountPercent is nullable but defaults to 0.
 */
@Keep
data class SuperCardUiModel(
    var id: String = "",
    val goalTitle: String = "",
    val goalCardIcon: String = "",
    val goalExpiry: String = "",
    val isEnrolled: Boolean = false,
    val isEnrolledTarget: Boolean = false,
    val isSubscribed: Boolean = false,
    val discountPercent: Int? = 0,
    val faculty: FacultyDetail? = null,
    var prePurchaseUiData: SuperCardPrePurchaseUiData? = null,
    var postPurchaseUiData: SuperCardPostPurchaseUiData? = null,
    var showWideCardImage: Boolean = false,
    var goalPreferencesData: GoalPreferencesData? = null,
    var goalPreferencesStatusClass: GoalPreferencesStatusClass? = null,
    var coursesForYouData: CourseForYouData? = null
)
