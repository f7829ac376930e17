package com.dornerio.tbapp.models.courseVideo.rating

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A video issue report kept on the device (table reportIssue).
 */
@Entity(tableName = "reportIssue")
data class ReportIssue(
    @PrimaryKey
    val moduleId: String,
    val checkedList: List<String>,
    val isThroughout: Boolean,
    val timestamp: Int,
    val screenshotList: List<String>,
    val text: String,
    val courseId: String?,
    val courseName: String?
)
