/*
 * Carries a required goal id, a mentorship flag, and an optional goal title and subject id.
 */
package com.dornerio.tbapp.mentorship.data.models.channelActionBundles

import androidx.annotation.Keep

@Keep
data class OpenDoubtsDialogBundle(
    val isForMentorship: Boolean,
    val goalId: String,
    val goalTitle: String?,
    val subjectId: String?
)
