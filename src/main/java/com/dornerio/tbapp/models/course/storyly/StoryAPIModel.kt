/*
 * Parcelable holder of two nullable resource strings that default to empty text rather than null
 * when omitted.
 */
package com.dornerio.tbapp.models.course.storyly

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoryAPIModel(
    val prePurchaseResource: String? = "",
    val postPurchaseResource: String? = ""
) : Parcelable
