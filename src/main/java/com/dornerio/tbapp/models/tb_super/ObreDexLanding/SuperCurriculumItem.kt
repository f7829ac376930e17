package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import android.os.Parcelable
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import kotlinx.parcelize.Parcelize

/**
 * A curriculum download offered on a goal page: its PDFs (one per language) and the kind of
 * download (type), which the download handling branches on.
 */
@Parcelize
data class SuperCurriculumItem(
    val currPdf: List<CurrPdf>?,
    var type: Int? = null
) : Parcelable
