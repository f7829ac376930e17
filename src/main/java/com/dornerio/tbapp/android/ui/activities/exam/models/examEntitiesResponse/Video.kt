/*
 * Holds one video record as an immutable data class with no logic of its own. Every field is a
 * non-null constructor val without a default, so each value must be supplied to build it, and
 * Kotlin derives equals, hashCode, copy and toString over all of them.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep
import com.dornerio.tbapp.models.exam.examEntitiesResponse.Tag

@Keep
data class Video(
    val _id: String,
    val addressUrl: String,
    val aspectRatio: AspectRatio,
    val availableFrom: String,
    val availableTill: String,
    val courses: List<Any>,
    val createdOn: String,
    val customChat: Boolean,
    val description: String,
    val downloadUrl: String,
    val drmInfo: DrmInfo,
    val duration: Long,
    val embedChat: Boolean,
    val embedDisqus: Boolean,
    val exams: List<ExamX>,
    val hostingMedium: String,
    val instructors: List<Instructor>,
    val isInClass: Boolean,
    val isOffline: Boolean,
    val languages: List<String>,
    val learningType: com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse.LearningType,
    val livestreamInfo: LivestreamInfo,
    val m3u8: String,
    val name: String,
    val resourceUrls: Any,
    val servesOn: String,
    val showInVideosPage: Boolean,
    val specificExams: List<SpecificExamXX>,
    val stage: String,
    val startTime: String,
    val statistics: Statistics,
    val tags: List<Tag>,
    val target: List<TargetXX>,
    val type: String,
    val updatedOn: String,
    val url: String
)
