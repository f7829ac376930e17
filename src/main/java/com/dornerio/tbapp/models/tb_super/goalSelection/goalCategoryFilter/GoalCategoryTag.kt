/*
 * Models one goal category tag that can be passed between Android components inside a Parcel.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalCategoryTag(
        @SerializedName("_id") val id: String,
        val title: String,
) : Parcelable
