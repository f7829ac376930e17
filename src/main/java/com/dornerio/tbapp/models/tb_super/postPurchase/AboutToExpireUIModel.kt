package com.dornerio.tbapp.models.tb_super.postPurchase

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel

/**
 * The "about to expire" card of a goal dashboard: its title and the subscription's time left.
 */
@Keep
data class AboutToExpireUIModel(
    @StringRes var title: Int  = 0,
    var goalSubExpiryDataModel: GoalSubExpiryDataModel ? = null
)
