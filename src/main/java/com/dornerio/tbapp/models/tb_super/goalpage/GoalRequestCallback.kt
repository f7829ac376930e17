/*
 * Mutable holder for a goal's ids, names, logo URL and optional CurrPdf list.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class GoalRequestCallback (
    var goalId: String,
    var goalName: String,
    var currUrl: List<CurrPdf>?,
    var currName: String,
    var goalLogoUrl: String,
    var pdfId: String
)
