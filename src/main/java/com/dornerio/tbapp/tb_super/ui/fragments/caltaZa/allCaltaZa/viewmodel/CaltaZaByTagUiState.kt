package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.viewmodel

import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel

/**
 * Screen state for the live series of one tag: a loading flag plus the series, null until loaded.
 */
data class CaltaZaByTagUiState(
    val isLoading: Boolean = true,
    val data: List<GoalCaltaZaUIModel>? = null
)
