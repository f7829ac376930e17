/*
 * Has the same three fields as TargetGroup but is a separate type; @Keep blocks renaming.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse

import androidx.annotation.Keep

@Keep
data class TargetSuperGroup(
    val _id: String,
    val isPrimary: Boolean,
    val title: String
)
