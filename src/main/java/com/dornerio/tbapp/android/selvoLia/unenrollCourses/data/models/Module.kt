package com.dornerio.tbapp.android.selvoLia.unenrollCourses.data.models

import androidx.annotation.Keep

import com.dornerio.tbapp.models.selvoLia.unenrolledCourses.Count

import app.json.annotations.AlternateNames

/**
 * Kept under its field names like ClassInfo; count is null when absent.
 */
@Keep
data class Module(
    @AlternateNames("count")
    val count: Count?
)
