package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * The row that leads back to the old practice screen: a title and a subtitle.
 */
@Keep
data class GoToOldPracticeTitleWithSubtitle(val title: String = "", val subTitle: String = "")
