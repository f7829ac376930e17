/*
 * Holds the passes page content that Gson reads from JSON. Each property is bound to the key in
 * its SerializedName annotation and is nullable, so a key the JSON lacks leaves that property
 * null.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.FaqItem
import com.dornerio.tbapp.models.pageScreen.HappyStudents

/**
 * Keep stops R8 or ProGuard from stripping or renaming these properties, which Gson finds by
 * reflection. The JSON key _id fills id.
 */
@Keep
data class PassesPageData(
    @SerializedName("faq")
    val faq: List<FaqItem>?,
    @SerializedName("happyStudents")
    val happyStudents: HappyStudents?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("mockTests")
    val mockTests: MockTests?,
    @SerializedName("onlineCourses")
    val onlineCourses: OnlineCourses?,
    @SerializedName("selectionInfo")
    val selectionInfo: SelectionInfo?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("examCountInfo")
    val examCountInfo: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("uniqueFeatures")
    val uniqueFeatures: UniqueFeature?,
    @SerializedName("whatIncluded")
    val whatIncluded: WhatIncluded?
)
