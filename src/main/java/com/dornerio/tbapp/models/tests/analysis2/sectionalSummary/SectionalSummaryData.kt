/*
 * Bundles an untyped item list, a list of SectionChipItem values, a mutable selected chip position
 * and attempt number, and tooltip text.
 */
package com.dornerio.tbapp.models.tests.analysis2.sectionalSummary

import androidx.annotation.Keep

@Keep
data class SectionalSummaryData(val listOfItems: List<Any>,
                                val listOfSectionalChipItem: List<SectionChipItem>,
                                var selectedChipPosition: Int,
                                var attemptNo: Int,
                                var infoTooltipText: String = "")
