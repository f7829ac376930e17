package com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails

import app.json.annotations.c_2

/**
 * Response wrapper whose JSON keys are bound by c_2; the payload arrives under "data".
 */
data class TargetSuperGroupCategoryPageResponse(
    @c_2("curTime")
    val curTime: String,
    @c_2("data")
    val targetSuperGroupCategoryPageData: TargetSuperGroupCategoryPageData,
    @c_2("message")
    val message: String,
    @c_2("success")
    val success: Boolean
)
