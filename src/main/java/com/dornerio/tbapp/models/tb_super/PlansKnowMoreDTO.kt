package com.dornerio.tbapp.models.tb_super

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the plan offer's "know more" sheet shows: the prize image, the contest rules, the prize and
 * the plan title. Travels to the sheet as the "DATA" argument.
 */
@Parcelize
data class PlansKnowMoreDTO(
    val image: String,
    val contestRules: List<String>,
    val prize: String,
    val title: String?
) : Parcelable
