/*
 * Pairs a string-resource title with nullable expiry data; both are mutable vars with defaults.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel

@Keep
data class SubscriptionExpiredUIModel(
    @StringRes var title: Int  = 0,
    var goalSubExpiryDataModel: GoalSubExpiryDataModel ? = null
)
