package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.dornerio.tbapp.models.IconData
import com.dornerio.tbapp.models.misc.CTAData

/**
 * A product sold alongside a goal (goalProperties.companionProducts): its tag title, description,
 * icon and call to action, and whether the card is shown.
 */
@Keep
data class CompanionProduct(
    val tagTitle: String? = null,
    val description: String? = null,
    val icon: IconData? = null,
    val cta: CTAData? = null,
    val isVisible: Boolean = false,
    val leadGoalId: String? = null
)
