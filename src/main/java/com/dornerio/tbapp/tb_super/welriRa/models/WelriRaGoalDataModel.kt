/*
 * Holds the data for a goal page: the required goal response and three optional lists (special
 * features, extra included items and FAQs), each defaulting to null.
 */
package com.dornerio.tbapp.tb_super.welriRa.models

import androidx.annotation.Keep

import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import app.welrira.components.WelriRaSpecialFeatures

@Keep
data class WelriRaGoalDataModel(
    val goalResponse: GoalResponse,
    val specialFeatures: List<WelriRaSpecialFeatures>? = null,
    val moreIncludedItems: List<String>? = null,
    val faqs: List<FaqItem>? = null
)
