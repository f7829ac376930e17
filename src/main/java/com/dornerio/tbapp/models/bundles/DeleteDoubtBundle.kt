package com.dornerio.tbapp.models.bundles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The doubt, answer or comment to delete or report, with its author.
 */
@Parcelize
data class DeleteDoubtBundle(
    val entityId: String?,
    val doubtId: String?,
    val answerId: String?,
    val commentId: String?,
    val type: String,
    val userId: String,
    val userName: String,
    val canBeDeleted: Boolean,
    val canBeReported: Boolean
) : Parcelable
