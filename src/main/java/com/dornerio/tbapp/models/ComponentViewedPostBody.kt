/*
 * Post body of six strings; @Keep stops shrinkers from removing or renaming it.
 */
package com.dornerio.tbapp.models

import androidx.annotation.Keep

@Keep()
data class ComponentViewedPostBody(
    val screen: String,
    val popupType: String,
    val goalId: String,
    val entityId: String,
    val groupingId: String,
    val sid: String
)
