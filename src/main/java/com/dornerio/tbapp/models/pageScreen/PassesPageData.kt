/*
 * Gson parses one passes-page response into this class, which gathers the page's nested section
 * objects and lists. Nearly every field is nullable, so a section is null when its key is missing.
 * The benefits list and the announcement text are mutable and can be replaced after parsing.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.passes.models.FaqItem

/**
 * Several property names differ from their JSON keys: id reads _id, pointers reads pointer,
 * announcementStripText reads announce and totalPypCount reads totalPYPCount, while getAccessTo
 * has no annotation and uses its own name as the key.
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

    @SerializedName("examCountInfoInt")
    val examCountInfoInt: Int?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("uniqueFeatures")
    val uniqueFeatures: UniqueFeature?,

    @SerializedName("whatIncluded")
    val whatIncluded: WhatIncluded?,

    @SerializedName("activeGlobalPasses")
    val activeGlobalPasses: ActiveGlobalPasses?,

    @SerializedName("totalPYPCount")
    val totalPypCount: TotalPypCount?,

    @SerializedName("benefits")
    var benefits: List<PassBenefit>?,

    val getAccessTo: List<GetAccessTo>?,
    @SerializedName("announce")
    var announcementStripText: String = "",

    @SerializedName("pointer")
    val pointers: List<String>?,

    @SerializedName("combinedFaqs")
    val combinedFaqs: List<FaqItem>?
)
