/*
 * Wraps the list of targets, which is null when the JSON has no targets key.
 */
package com.dornerio.tbapp.models.tests.pypSubmodule.Target

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Results(
    @SerializedName("targets")
    val targets: List<Target>?
)
