/*
 * Holds one name string, which is empty unless a value is given.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes.models

import androidx.annotation.Keep

@Keep
data class AllQuizzesItem(
    var name: String = ""
)
