/*
 * Shows the courses tied to a video as a scrollable list of cards. It asks the view model to load
 * them once and collects its course state with lifecycle awareness. A null list shows a centred
 * message; otherwise each course becomes a card, and tapping a card starts DalteViaActivity for
 * that course.
 */
package com.dornerio.tbapp.tb_super.ui.course.promotedLessons.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.defaultTextStyle
import app.ui.theme.swatch196
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states.CoursesListUiState
import course.card.AllCourseCardItem
import dalteVia.viewmodels.DalteViaVideoViewModel

@Composable
fun CoursesListUi(viewModel: DalteViaVideoViewModel, videoId: String?, educatorId: String) {
    val context = LocalContext.current
    // Keyed on Unit, so this runs only once when the composable enters composition and never
    // reruns when videoId or educatorId change; a null videoId means nothing is ever requested
    // here.
    LaunchedEffect(key1 = Unit, block = {
        if (videoId != null) {
            viewModel.loadCourses(educatorId,videoId )
        }
    })

    // Reading the value subscribes this composable, so each new state emitted while the lifecycle
    // is at least started triggers a recomposition.
    val state = viewModel.coursesState.collectAsStateWithLifecycle().value

    // Only a null list shows the message; an empty list draws an empty LazyColumn with no message.
    if (state.coursesList == null) {
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "No Courses Found",
                color = swatch196,
                style = defaultTextStyle
            )
        }
    }

    // A local val lets the null check below smart-cast it to non-null inside the item lambdas.
    val courses = state.coursesList

    if (courses != null) {
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            contentPadding = PaddingValues(16.dp)
        ) {
            // Items are keyed by course id so they keep identity across updates; LazyColumn
            // rejects duplicate keys, so ids must be unique within the list.
            items(count = courses.size, key = {
                courses[it].id
            }, contentType = {
                null
            }) { index ->
                val course = courses[index]

                val teacherName = ""
                val teacherImage = ""

                // The goal id falls back to an empty string when videoId is null.
                val dataTobeSentOnBack = GoalCourseModel(
                    course.id,
                    course.courseName,
                    course.coachingName,
                    teacherName,
                    imageUrl = course.img,
                    totalLesson = course.lessonsCount,
                    goalId = videoId.orEmpty()
                )

                // Cards without a ribbon get less top spacing
                val customModifier = Modifier.padding(
                    start = 16.dp,
                    top = if (course.goalCourseCardBadgeDetails.ribbonText == "") 6.dp else 16.dp,
                    end = 16.dp
                )

               AllCourseCardItem(
                   dataTobeSentOnBack,customModifier,
                   goalName = "FreeLessonVideoPage",
                   thumbnailModifier = Modifier.size(105.dp, 59.dp),
                   cardBadgeDetails = course.goalCourseCardBadgeDetails) {
                   // The trailing lambda is the card's click handler; it passes the same course
                   // id, goal id and source label that the card is built with.
                   DalteViaActivity.start(
                       context,
                       courseId = course.id,
                       goalId = videoId.orEmpty(),
                       from = "FreeLessonVideoPage"
                   )
                }
            }
        }
    }
}
