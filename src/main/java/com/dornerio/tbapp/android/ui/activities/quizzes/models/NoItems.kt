/*
 * Carries one Int resource id; @Keep keeps shrinkers from removing or renaming the class.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes.models

import androidx.annotation.Keep

@Keep
data class NoItems(val resourceId: Int)
