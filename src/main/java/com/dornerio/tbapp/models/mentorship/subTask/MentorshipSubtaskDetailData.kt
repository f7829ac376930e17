/*
 * Wraps one subtask found under the JSON key "subtask".
 */
package com.dornerio.tbapp.models.mentorship.subTask

import androidx.annotation.Keep

@Keep
data class MentorshipSubtaskDetailData(val subtask: MentorshipSubTaskData)
