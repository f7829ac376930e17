/*
 * Payload-free navigation events are singleton objects. Events that need a tab, ids or NPS
 * parameters are data classes, so they compare by value.
 */
package home

import com.dornerio.tbapp.models.nps.NPSStartParams
import mentorship.tabs.MentorshipTabInfo

/**
 * Events the mentorship home screen hands to the navigation graph (HomeEventHandler).
 */
sealed class HomeAction2 {
    object Back : HomeAction2()
    object Details : HomeAction2()
    object Home : HomeAction2()
    object NoPayload : HomeAction2()
    object Doubts : HomeAction2()
    /**
     * Subtask and Task carry the same tab type and differ only in their class.
     */
    data class Subtask(val tab: MentorshipTabInfo.DueStatusTab) : HomeAction2()
    data class Task(val tab: MentorshipTabInfo.DueStatusTab) : HomeAction2()
    data class Subtopic(val subjectId: String, val taskId: String) : HomeAction2()
    data class Nps(val npsParams: NPSStartParams) : HomeAction2()
}
