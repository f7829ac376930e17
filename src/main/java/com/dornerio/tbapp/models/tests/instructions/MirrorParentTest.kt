package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * The id property is read from the "_id" key, not from "id".
 */
@Keep
data class MirrorParentTest(
    @c_2("_id")
    val id: String?,
    @c_2("lastSyncTime")
    val lastSyncTime: String?
)
