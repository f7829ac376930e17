/*
 * Stores a module's progress state as received, plus two mutable fields set afterwards.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class ProgressModule(
        val id: String?,
        val asDemo: Boolean?,
        val status: String?,
        val completedOn: String?,
        val attemptInfo: AttemptInfo?,
        val marks: Float?,
        val downloaded: Boolean?,
        val client: String?= "tbapp",
        val videoEvent: VideoEvent?
) {
    /**
     * Declared in the body, so excluded from equals, hashCode, copy and toString.
     */
    var isEvaluated: Boolean = false
    var assignmentStatus: String? = null
}
