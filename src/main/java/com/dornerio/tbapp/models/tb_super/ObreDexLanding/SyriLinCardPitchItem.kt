package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf

/**
 * The request-a-callback card of a goal: the goal, its pitch, the subscription progress and the
 * curriculum pdfs offered for download.
 */
@Keep
data class SyriLinCardPitchItem(
    val goalId: String,
    val goalName: String,
    val pitch: String,
    val progress: String?,
    val curriculum: List<CurrPdf>?,
    val pdfTitle: String?,
    val icon: String,
    val pdfId: String
)
