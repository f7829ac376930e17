/*
 * Carries the list of pass benefits for this explore item.
 */
package com.dornerio.tbapp.models.testSeries.explore

import com.dornerio.tbapp.models.pageScreen.PassBenefit

data class WhyTalneVikMaxIsMustHaveDataItem (
    val benefits: List<PassBenefit>,
)
