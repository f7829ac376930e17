package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * The id property reads the JSON key "_id"; that mapping must stay if the property is renamed.
 */
@Keep
data class SuperGroupInfo(
    @field:c_2("_id")
    var  id: String?,

    @field:c_2("isPrimary")
    var  isPrimary: Boolean?,

    @field:c_2("title")
    var  title: String?
)
