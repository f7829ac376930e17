/*
 * Describes one module's progress, including completion, attempt, marks, download state and a
 * video event.
 */
package com.dornerio.tbapp.models.selvoLia

import com.dornerio.tbapp.android.selvoLia.dashboard.VideoEvent

 /**
  * Unless given, status fields are null, isEvaluated false, marks zero and client "tbapp".
  */
 data class ProgressModule(

    val id: String?,

    val asDemo: Boolean?,

    val status: String? = null,

    val assignmentStatus: String? = null,

    val isEvaluated: Boolean = false,

    val completedOn: String?,

    val attemptInfo: AttemptInfo?,

    val marks: Float? = 0F,

    val downloaded: Boolean?,

    val client: String? = "tbapp",

    val videoEvent: VideoEvent?,

    )
