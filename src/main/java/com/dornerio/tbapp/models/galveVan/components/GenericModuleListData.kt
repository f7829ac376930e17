package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * The generic modules row of a goal dashboard: one card with icon per module.
 */
@Keep
data class GenericModuleListData(
    val genericModuleList: List<SimpleCardWithIcon>
)
