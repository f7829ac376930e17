/*
 * Wraps the tag list, which stays null rather than empty when no tags are given.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoalCategoryTagsData(
        val tags: MutableList<GoalCategoryTag>? = null
) : Parcelable
