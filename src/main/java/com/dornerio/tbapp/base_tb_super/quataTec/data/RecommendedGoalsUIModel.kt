package com.dornerio.tbapp.base_tb_super.quataTec.data

import androidx.annotation.Keep

/**
 * Only recommendedQuataTec is var, so that list can be replaced without copying the model.
 */
@Keep
data class RecommendedGoalsUIModel(
    val title: Int? = null,
    var recommendedQuataTec: List<SuperCardUiModel>? = null,
    val loading: Boolean = false,
    val endOfRecommendedGoals: Boolean = false,
    val recommendedGoalsLoading: Boolean = false,
)
