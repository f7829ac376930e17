package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Both fields are nullable, so a missing id or name leaves null rather than failing.
 */
@Keep
data class Subject(@field:c_2("id")
                   val id: String?,
                   @field:c_2("name")
                   val name: String?)
