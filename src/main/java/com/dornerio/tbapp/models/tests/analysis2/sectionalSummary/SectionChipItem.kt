package com.dornerio.tbapp.models.tests.analysis2.sectionalSummary

import androidx.annotation.Keep

/**
 * A chip of the sectional summary: its title, the section number it stands for (101 to 103 for
 * the rank, t-score and score summaries) and the type of card it selects; isSelected marks the
 * chip of the position shown.
 */
@Keep
data class SectionChipItem(
    val title: String?,
    val sectionNo: Int?,
    val type: String,
    var isSelected: Boolean = false
)
