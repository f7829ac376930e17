/*
 * Wraps the task details found under a single "tasks" key.
 */
package com.dornerio.tbapp.models.mentorship.tasks

import androidx.annotation.Keep
import com.dornerio.tbapp.models.mentorship.task.MentorshipTaskDetailData

@Keep
data class MentorshipTasksData(
    val tasks: List<MentorshipTaskDetailData>
)
