package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep

/**
 * The heading above the technologies a skill course teaches.
 */
@Keep
data class CalveDexTechnologiesTaughtTitleItemData(
    var title: String = ""
)
