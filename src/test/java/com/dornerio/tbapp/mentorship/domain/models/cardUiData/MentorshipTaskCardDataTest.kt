/*
 * Tests which month a mentorship task card is labelled under and which statuses count as open,
 * unfinished work.
 */
package com.dornerio.tbapp.mentorship.domain.models.cardUiData

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData.TaskStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class MentorshipTaskCardDataTest {

    private fun task(status: TaskStatus, completedDate: String? = null) =
        MentorshipTaskCardData("t1", "Polity revision", null, 3, "2024-03-15T10:00:00Z", completedDate, null, status)

    @Test
    fun groupsUnderTheCompletionMonthWhenDoneAndTheDueMonthOtherwise() {
        assertEquals("March \u201824", task(TaskStatus.IN_PROGRESS).formattedDueDate)
        // When the task is completed, the May completion date wins over the March due date.
        assertEquals("May \u201824", task(TaskStatus.COMPLETED, "2024-05-14T10:00:00Z").formattedDueDate)
        // A due date that does not parse gives an empty label, not an exception.
        assertEquals("", task(TaskStatus.OVERDUE).copy(dueDate = "not a date").formattedDueDate)
    }

    @Test
    fun onlyOverdueInProgressAndDueTodayCountAsOpen() {
        // Every enum value runs through the same helper, so the expected list also fixes the
        // order: declaration order, filtered.
        val open = TaskStatus.values().filter { task(it).isNotCompletedAndUpcoming }
        assertEquals(listOf(TaskStatus.OVERDUE, TaskStatus.IN_PROGRESS, TaskStatus.DUE_TODAY), open)
    }
}
