/*
 * RenroTroPage keeps the chosen tab as local state, reset whenever selectedTabIndex changes. A
 * LaunchedEffect reports each in-range tab through callback, and the list then reads subjects at
 * that same index. The list renders either the demo rows or the chosen subject's sections,
 * forwarding buy and lead clicks to setBuyClick and postLead. trackFreeLessonViewed stands apart:
 * it fills a free-lesson event from its arguments plus the current goal's category and sends it
 * through Analytics.
 */
package com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.events.ZalteTiaFreeLessonViewedEvent
import app.config.GoalRepository
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaFreeLessonViewedEventAttributes
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.CourseDemoData
import com.dornerio.tbapp.models.velviRa.WhatIsCoveredSubject
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.models.CourseSubjectData
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.models.DalteViaCurriculumUIModel
import course.curriculum.ui.FreeDemoPageKt
import course.curriculum.ui.RenroTroKt

/**
 * A goal course's curriculum: a tab per subject (the demo lessons' tab, id "", first when the
 * course has any), below it the chosen subject's sections as RenroTro cards, or on the demo tab
 * each demo lesson as a FreeDemoPage row. Showing a tab hands its index to callback, which loads
 * that subject's sections; a locked module asks for the buy flow (setBuyClick), and opening a
 * section posts its lead (postLead). The goal's id comes as aovType and the course's name as
 * buyTitle, as DalteViaCurriculumScreen hands them on.
 */
@Composable
fun RenroTroPage(
    data: DalteViaCurriculumUIModel,
    horizontalPageData: List<WhatIsCoveredSubject>?,
    courseDemoData: List<CourseDemoData>,
    courseId: String,
    aovType: String,
    goalName: String,
    curTime: String,
    hideBuyBar: Boolean,
    goalData: GoalWithSubData?,
    buyTitle: String,
    subjects: List<CourseSubjectData>?,
    selectedTabIndex: Int,
    isPremium: Boolean,
    title: String,
    subtitle: String,
    postLead: (String) -> Unit,
    setBuyClick: () -> Unit,
    callback: (Int) -> Unit,
) {
    val tabs = horizontalPageData.orEmpty()
    // Keyed on selectedTabIndex: a new value from the caller discards the tab the user picked and
    // starts again from that value.
    var tabIndex by remember(selectedTabIndex) { mutableStateOf(selectedTabIndex) }
    // This reruns when the tab or the tab count changes. An out-of-range index, say 3 with two
    // tabs or any index with no tabs, calls nothing, and the effect tries again once the tabs
    // arrive.
    LaunchedEffect(tabIndex, tabs.size) {
        if (tabIndex in tabs.indices) callback(tabIndex)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        if (tabs.isNotEmpty()) {
            // coerceIn keeps the row's index valid when tabIndex is past the end: 5 with 3 tabs
            // selects tab 2. This line is reached only with at least one tab, since coerceIn on an
            // empty range would throw.
            ScrollableTabRow(selectedTabIndex = tabIndex.coerceIn(tabs.indices), edgePadding = 0.dp) {
                tabs.forEachIndexed { index, subject ->
                    Tab(
                        selected = index == tabIndex,
                        onClick = { tabIndex = index },
                        text = { Text(subject.name.orEmpty()) }
                    )
                }
            }
        }
        // Null for an out-of-range index. That case falls into the else branch, which still reads
        // subjects at the same index.
        val subject = tabs.getOrNull(tabIndex)
        LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Only the demo tab's empty id selects the demo rows; a null subject or a null id goes
            // to the sections branch.
            if (subject?.id == "") {
                items(courseDemoData) { demo ->
                    FreeDemoPageKt.FreeDemoPage(
                        demo.type.orEmpty(), demo.name.orEmpty(), (demo.startAt ?: demo.availableFrom).orEmpty(),
                        aovType, goalName, demo.instructorName, demo.id.orEmpty(), demo.name.orEmpty(), courseId,
                        buyTitle, false, true, demo.duration, demo.qCount, demo.moduleCount,
                        currentComposer, 0, 0, 1024 or 2048
                    )
                }
            } else {
                // Subjects are matched to tabs by position, so subjects must be in tab order. A
                // null at any link yields an empty list.
                val lessons = subjects?.getOrNull(tabIndex)?.lessonsUiState?.Subjects
                // Null sections are dropped. The number passed on is index + 1, so the first card
                // shows 1 while its index is 0.
                itemsIndexed(lessons?.data?.sections.orEmpty().filterNotNull()) { index, section ->
                    RenroTroKt.RenroTro(
                        section.modules.orEmpty(), index + 1, section.name.orEmpty(), subject?.id.orEmpty(), aovType,
                        goalName, index, courseId, subtitle, false, buyTitle, isPremium, title, "", goalData,
                        { setBuyClick() }, { postLead(it) },
                        currentComposer, 0, 0
                    )
                }
            }
        }
    }
}

/** Tracks a free demo lesson opened from the curriculum, with the goal it was opened for. */
fun trackFreeLessonViewed(
    lessonName: String,
    instructorName: String,
    entityId: String,
    goalId: String,
    goalName: String,
    courseId: String,
    itemType: String,
    courseName: String,
    context: Context
) {
    val eventAttribute = ZalteTiaFreeLessonViewedEventAttributes()
    eventAttribute.courseId = courseId
    eventAttribute.chapterName = courseName
    eventAttribute.teacherName = instructorName
    eventAttribute.lessonType = itemType
    eventAttribute.lessonName = lessonName
    eventAttribute.videoUrl = entityId
    eventAttribute.isFree = true
    eventAttribute.sectionName = goalId
    eventAttribute.examName = goalName
    // With no current goal, or a null anywhere along this chain, the category is sent as empty.
    eventAttribute.goalCategory = GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
    Analytics.trackEvent(ZalteTiaFreeLessonViewedEvent(eventAttribute), context)
}
