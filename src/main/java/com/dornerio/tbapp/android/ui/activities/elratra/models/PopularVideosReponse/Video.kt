/*
 * Holds one video's record as an immutable value: its identity, time strings, playback and
 * download addresses, DRM and livestream details, linked courses, exams, tags and statistics.
 * Kotlin generates equals, hashCode, copy and toString from every constructor field.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep
import com.dornerio.tbapp.model.ixbeVex.model.Instructor
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.models.ixbeVex.model.Tags

@Keep
data class Video(
    val _id: String,
    val addressUrl: String,
    val aspectRatio: AspectRatio,
    val availableFrom: String,
    val availableTill: String,
    val courses: List<Course>,
    val createdOn: String,
    val customChat: Boolean,
    val description: String,
    val downloadUrl: String,
    val drmInfo: DrmInfo,
    val duration: Long,
    val embedDisqus: Boolean,
    val hostingMedium: String,
    val instructors: List<Instructor>?,
    val isInClass: Boolean,
    val isOffline: Boolean,
    val languages: List<Any>,
    val learningType: LearningType,
    val livestreamInfo: LivestreamInfo,
    val m3u8: String,
    val name: String,
    val resourceUrls: List<List<ResourceUrl>>,
    val servesOn: String,
    val showInVideosPage: Boolean,
    val specificExams: List<SpecificExam>,
    val stage: String,
    val startTime: String,
    val statistics: Statistics,
    val tags: List<Tags>,
    val target: List<Target>,
    val type: String,
    val updatedOn: String,
    val url: String
)
