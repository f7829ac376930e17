/*
 * Carries a goal's id and name; @Keep stops the shrinker from removing or renaming it.
 */
package com.dornerio.tbapp.models.bundles

import androidx.annotation.Keep

@Keep
data class SuperAnalyticsActivityBundle(
    val goalId: String,
    val goalName: String,
)
