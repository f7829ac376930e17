package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames
import com.dornerio.tbapp.models.passes.models.FaqItem

/**
 * announcementStripText defaults to an empty string rather than null, unlike the other fields.
 * getAccessTo is the only field without an alternate-name annotation. benefits and
 * announcementStripText are var, so both can be replaced after parsing.
 */
@Keep
data class PassesPageData(
    @AlternateNames("faq")
    val faq: List<FaqItem>?,
    @AlternateNames("happyStudents")
    val happyStudents: HappyStudents?,
    @AlternateNames("_id")
    val id: String?,
    @AlternateNames("mockTests")
    val mockTests: MockTests?,
    @AlternateNames("onlineCourses")
    val onlineCourses: OnlineCourses?,
    @AlternateNames("selectionInfo")
    val selectionInfo: SelectionInfo?,
    @AlternateNames("title")
    val title: String?,

    @AlternateNames("examCountInfo")
    val examCountInfo: String?,

    @AlternateNames("examCountInfoInt")
    val examCountInfoInt: Int?,

    @AlternateNames("type")
    val type: String?,

    @AlternateNames("uniqueFeatures")
    val uniqueFeatures: UniqueFeature?,

    @AlternateNames("whatIncluded")
    val whatIncluded: WhatIncluded?,

    @AlternateNames("activeGlobalPasses")
    val activeGlobalPasses: ActiveGlobalPasses?,

    @AlternateNames("totalPYPCount")
    val totalPypCount: TotalPypCount?,

    @AlternateNames("benefits")
    var benefits: List<PassBenefit>?,

    val getAccessTo: List<GetAccessTo>?,
    @AlternateNames("announce")
    var announcementStripText: String = "",

    @AlternateNames("pointer")
    val pointers: List<String>?,

    @AlternateNames("combinedFaqs")
    val combinedFaqs: List<FaqItem>?
)
