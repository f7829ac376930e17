package com.dornerio.tbapp.base_doubt.allDoubt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What one doubts list page shows: its entity, page and list type, and the goal/screen it was opened from. */
@Parcelize
data class AllDoubtsBundle(
    val productId: String,
    val pageType: String,
    val entityType: String,
    val type: String,
    val isFromMainsAnswerWriting: Boolean,
    val isFromSuperPostPurchase: Boolean,
    val goalId: String,
    val goalName: String,
    val screen: String,
    val answerWritingCategory: String
) : Parcelable
