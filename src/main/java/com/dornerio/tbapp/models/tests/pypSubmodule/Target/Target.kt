/*
 * One target entry mapped by Gson, with properties and stats types shared from the common pyp
 * models.
 */
package com.dornerio.tbapp.models.tests.pypSubmodule.Target

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.common.pyp.Properties
import com.dornerio.tbapp.models.common.pyp.Stats

/**
 * isLast has no serialized name and is a var, so callers can set it after parsing; Gson may build
 * this class without running its constructor, so the false default may not apply.
 */
@Keep
data class Target (
    @SerializedName("_id")
    val id: String?,

    @SerializedName("properties")
    val properties: Properties?,

    @SerializedName("stage")
    val stage: String?,

    @SerializedName("stats")
    val stats: Stats?,

    var isLast: Boolean? = false
    )
