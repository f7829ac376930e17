/*
 * Pairs the main category items with the further category items.
 */
package com.dornerio.tbapp.models.onboarding.models

data class TargetGroupItemsViewType(
    val mainCategory: List<TargetCategoryItem>,
    val moreCategory:List<TargetCategoryItem>
)
