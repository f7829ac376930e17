/*
 * Wraps a nullable Count that Gson reads from the count key.
 */
package com.dornerio.tbapp.android.selvoLia.unenrollCourses.data.models

import androidx.annotation.Keep

import com.dornerio.tbapp.models.selvoLia.subjectFilter.Count

import com.google.gson.annotations.SerializedName

@Keep
data class Module(
    @SerializedName("count")
    val count: Count?
)
