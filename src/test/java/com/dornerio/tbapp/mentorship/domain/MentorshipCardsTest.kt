/*
 * Tests the month-and-year labels on mentorship cards and how GetGroupedItemsUiStateUseCase groups
 * completed tasks under those labels across pages. A second addItemsAndGroup call on the same use
 * case must merge its tasks with those it already holds. buildItems(false) then yields section
 * headers, each followed by its task rows.
 */
package com.dornerio.tbapp.mentorship.domain

import app.mentorship.ui.MentorshipUiItem
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData.TaskStatus
import com.dornerio.tbapp.mentorship.domain.useCases.GetGroupedItemsUiStateUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class MentorshipCardsTest {

    /**
     * Builds a completed task due in January, so the completion date passed in decides which month
     * it falls under.
     */
    private fun done(id: String, completedDate: String) =
        MentorshipTaskCardData(id, "Task $id", null, 1, "2024-01-10T10:00:00Z", completedDate, null, TaskStatus.COMPLETED)

    @Test
    fun cardsInTheLastDaysOfDecemberShowTheirOwnYear() {
        // A date in the last days of December must carry its own year, '24, and not the next one.
        assertEquals("December \u201824", done("t1", "2024-12-30T10:00:00Z").formattedDueDate)
        assertEquals(
            "December \u201824",
            MentorshipSubjectCardData("s1", "Polity", 4, "2024-12-30T10:00:00Z", null, null,
                MentorshipSubjectCardData.SubjectStatus.ONGOING).formattedDueDate
        )
    }

    @Test
    fun aLaterPageOfCompletedTasksGoesUnderTheMonthsItBelongsTo() {
        val grouping = GetGroupedItemsUiStateUseCase()
        grouping.addItemsAndGroup(listOf(done("a", "2024-03-02T10:00:00Z")))
        // Task c was completed in March but arrives on the second page after May's task b. It must
        // still join the March section beside a rather than open a new section.
        val shown = grouping.addItemsAndGroup(listOf(done("b", "2024-05-14T10:00:00Z"), done("c", "2024-03-20T10:00:00Z")))
            .buildItems(false)
            .map { if (it is MentorshipUiItem.MonthYearSectionItem) it.sectionTitle else (it as MentorshipUiItem.TaskItem).taskData.id }
        // March comes before May, and within March the task from the earlier page comes first.
        assertEquals(listOf("March \u201824", "a", "c", "May \u201824", "b"), shown)
    }
}
