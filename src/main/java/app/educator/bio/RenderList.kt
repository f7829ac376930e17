/*
 * Builds the educator page's scrolling list by walking the page state's sections once and adding
 * rows for each section type. Buttons only call back into the page through the lambdas passed in.
 * The course rows read the separate educatorCourses argument rather than the section itself.
 */
package app.educator.bio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation2.RequestCallbackViewModel
import app.educator.profile.IndividualEducatorViewModel
import app.garrirex.EducatorCourses
import app.garrirex.FacultyProfile
import app.garrirex.SuperPitchModel
import app.garrirex.SylaLiaModel
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState

/**
 * The educator page's list: the sections of the page state, in the order it holds them. A section
 * of another type (or a null one) adds nothing.
 */
@Composable
fun renderList(
    viewModel: IndividualEducatorViewModel,
    pageState: IndividualEducatorPageUiState,
    educatorCourses: EducatorCourses?,
    educatorId: String,
    goalId: String,
    listState: LazyListState,
    from: String,
    requestCallbackViewModel: RequestCallbackViewModel,
    onClickWatchIntro: (String?) -> Unit,
    onBuyNowClick: (String, cartLoc: String) -> Unit,
    onPayInEmiClicked: (String, String, cartLoc: String) -> Unit,
    onViewMore: (String, Int) -> Unit
) {
    // Leaves 140dp of empty space below the last row.
    LazyColumn(state = listState, contentPadding = PaddingValues(bottom = 140.dp)) {
        pageState.sectionData.forEach { section ->
            when (section) {
                is FacultyProfile -> item {
                    Column(Modifier.padding(16.dp)) {
                        // A null name or bio shows as an empty line instead of failing.
                        Text(section.name.orEmpty(), style = MaterialTheme.typography.h6)
                        Text(section.shortBio.orEmpty())
                    }
                }
                is PayIn3ComponentUIModel -> item {
                    // The third argument joins the payment partners' names with commas: partners
                    // named A and B give "A,B", and no partners give an empty string.
                    Button(onClick = { onPayInEmiClicked(section.goalId, section.goalTitle, section.paymentPartners.joinToString(",") { it.name }) }, modifier = Modifier.padding(16.dp)) {
                        Text(section.goalTitle)
                    }
                }
                // The courses come from the educatorCourses parameter, as the page passes them.
                is EducatorCourses -> {
                    // A null educatorCourses gives no course rows and, below, no view-more button.
                    val courses = educatorCourses?.courses.orEmpty()
                    items(courses) { course ->
                        Text(course.courseName.orEmpty(), Modifier.padding(16.dp))
                    }
                    // Only an explicit true shows the button; null or false hides it.
                    if (educatorCourses?.viewMore == true) {
                        item {
                            // Passes the count of courses already listed: ten courses give
                            // onViewMore(educatorId, 10).
                            TextButton(onClick = { onViewMore(educatorId, courses.size) }) { Text("View more") }
                        }
                    }
                }
                is SylaLiaModel -> items(section.lessons) { lesson ->
                    Text(lesson.lessonName.orEmpty(), Modifier.padding(16.dp))
                }
                is SuperPitchModel -> section.goalMeta?.let { goal ->
                    item {
                        // A pitch without goalMeta adds no row; with one, the goal's title is
                        // passed as both the button text and the cart location argument.
                        Button(onClick = { onBuyNowClick(goal.goalId, goal.goalTitle) }, modifier = Modifier.padding(16.dp)) {
                            Text(goal.goalTitle)
                        }
                    }
                }
            }
        }
    }
}
