/*
 * Groups one masterclass section's heading texts, series list, optional tag statistics and image
 * for display; only the texts and the per-month flag have defaults.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.MasterClass

import androidx.annotation.Keep

import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats

@Keep
data class SyriLinMasterClassItem(
    val heading: String = "",
    val subHeading: String = "",
    var masterClassList: List<MasterclassSeries>,
    var tagsList: List<TagStats>?,
    var imageUrl: String,
    val shouldShowPerMonthInCTA: Boolean = false
)
