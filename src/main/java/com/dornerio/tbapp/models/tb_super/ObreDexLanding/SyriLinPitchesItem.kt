/*
 * Holds one goal's pitch data: its name, id, monthly cost and title as text, a list of pitches,
 * optional targets and PDFs, and a set of flags and prices.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import com.dornerio.tbapp.models.misc.ProductPitchesNumber
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.TargetListItem
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf

/**
 * Only the first five fields have no default. The var fields can be reassigned after construction;
 * the val fields cannot. If left unset, globalPassCost is 499 and showJoinButton is true.
 */
data class SyriLinPitchesItem (
        var goalName : String,
        var goalPerMonthCost : String,
        var pitchesList : List<ProductPitchesNumber>,
        var goalId : String,
        var pitchTitle : String,
        var showJoinButton : Boolean = true,
        var goalTargets : TargetListItem? = null,
        val showPassPitch: Boolean? = false,
        val isTalneVik: Boolean = false,
        val globalPassCost: Int? = 499,
        val talneVikCost: Int? = null,
        val descriptionText: String? = null,
        val mockTestCount: String? = null,
        val shouldShowPerMonthInCTA: Boolean = false,
        val goalDescription: String = "",
        var currPdf: List<CurrPdf>? = null,
        )
