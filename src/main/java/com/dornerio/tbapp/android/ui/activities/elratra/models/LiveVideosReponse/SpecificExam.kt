/*
 * Specific exam reference pairing an id with a name, preserved by @Keep.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse

import androidx.annotation.Keep

@Keep
data class SpecificExam(
    val id: String,
    val name: String
)
