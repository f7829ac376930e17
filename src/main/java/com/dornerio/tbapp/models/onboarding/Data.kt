package com.dornerio.tbapp.models.onboarding

import androidx.annotation.Keep
import com.dornerio.tbapp.models.onboarding.Target
import com.google.gson.annotations.SerializedName

/**
 * A list of targets (exams), as the popular-targets answer carries it and the explore-exams list
 * shows it.
 */
@Keep
data class Data(
    @SerializedName("targets")
    val targets: List<Target>?
)
