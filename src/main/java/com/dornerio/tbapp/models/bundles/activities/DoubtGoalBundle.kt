package com.dornerio.tbapp.models.bundles.activities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The goal a doubt is asked under: its id and title. */
@Parcelize
data class DoubtGoalBundle(
    var goalId: String,
    var goalTitle: String
) : Parcelable
