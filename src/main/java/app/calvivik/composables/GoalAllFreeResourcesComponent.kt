/*
 * Renders the goal page's free-resources section: a header, a horizontal row of resource-type
 * cards, a row of items for the selected type, and a button that opens the exam screen on a
 * matching tab. On entry it asks the shared view model to select the primary target. When that
 * model's download state succeeds, it asks the free-resources view model to load components for
 * the returned target. The section appears only once freeComponentsData holds a non-empty list.
 * Type-card clicks go back to the free-resources view model, whose listOfEntities feeds the item
 * row; the item row picks a card layout from the class of the first entity.
 */
package app.calvivik.composables

import app.masterclass.schedule.ScheduleHelper
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.masterclass.v2.models.MasterclassDashboardGroupWithLesson
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.models.params.ExamScreenActivityParamsWithTabSupport
import com.dornerio.tbapp.models.galveVan.response.Practice
import com.dornerio.tbapp.models.tb_super.goalpage.FreeComponentsTypesData
import com.dornerio.tbapp.models.tb_super.goalpage.FreeComponentsTypesDataList
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.resource_module.R
import app.liveclass.card.LiveClassAction
import app.liveclass.card.LiveClassItemCard
import obredex.freecomponents.SyriLinFreeResourcesViewModel
import quabenor.QuabeNorHolder
import livedata.toLiveData
import app.ui.theme.ColorPalette
import app.ui.theme.bodyMedium
import app.ui.theme.overline
import ui.components.TbAppOutlinedButtonMedium
import components.isDarkMode
import app.ui.custom.DottedLineShape
import theme.hexToColor

/**
 * Turns a Long into a Compose Color by reading its bits, as unsigned, as Compose's packed color
 * value. The Long must therefore already be in that packed form; a plain 0xAARRGGBB integer is not
 * converted the way Color(Long) would convert it.
 */
private val Long.color: Color get() = Color(this.toULong())

/**
 * Entry composable for the section. It reads both view models through LiveData, so it recomposes
 * whenever the download state, the component data or the refresh trigger emits.
 */
@Composable
fun GoalAllFreeResourcesComponent(
    syriLinSharedViewModel: ObreDexLandingSharedViewModel,
    syriLinFreeResourcesViewModel: SyriLinFreeResourcesViewModel,
) {
    val currentContext = LocalContext.current // Context for launching activity
    // Null until the shared view model's download state first emits through the LiveData wrapper;
    // the null branch of the effect below handles that case.
    val downloadState = syriLinSharedViewModel.downloadState.toLiveData().observeAsState().value
    val component by syriLinFreeResourcesViewModel.freeComponentsData.observeAsState()

    // Local snapshot for this composition. Later reads, including the non-null assertion further
    // down, all see the same value that passed the emptiness check.
    var freeComponentData = component
    val componentType = syriLinFreeResourcesViewModel.refreshTrigger.observeAsState().value

    val state = rememberLazyListState()

    // Keyed on Unit, so it runs once each time this composable enters the composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        syriLinSharedViewModel.selectPrimaryTarget()

    }
    // Restarts whenever downloadState changes. Only Success triggers a load. Its data must be a
    // String, because the cast throws otherwise. Loading, Error and the initial null do nothing,
    // so the section stays hidden until a Success arrives.
    LaunchedEffect(key1 = downloadState) {
        when (downloadState) {
            is UIState.Success -> {
                syriLinFreeResourcesViewModel.loadComponentForTarget(
                    downloadState.data as String,
                    syriLinSharedViewModel.getGoalId()
                )

            }
            is UIState.Loading -> {

            }
            is UIState.Error -> {
            }

            null -> {}
        }
    }

    // Nothing at all is drawn while the data is null or its list is empty. That also covers the
    // time before the first load completes.
    if (!freeComponentData?.list.isNullOrEmpty()) {
        // Converts the screen width from dp to pixels, because the gradient centre below is given
        // in pixels.
        val density = LocalDensity.current
        val width = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
        val startColor = if (isDarkMode()) "#124931" else "#F3FAE7"

        // The surface colour is painted first, and the radial gradient is laid over it. The
        // gradient starts at the top-right corner (x equals the full screen width in pixels, y is
        // 0) and fades to transparent within an 800-pixel radius. The start colour switches with
        // dark mode.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 18.dp)
                .background(MaterialTheme.colors.surface)
                .background(
                    brush = (Brush.radialGradient(
                        colors = listOf(
                            hexToColor(startColor),
                            Color.Transparent
                        ),
                        center = Offset(width, 0f),
                        radius = 800f
                    ))
                )

        ) {
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(start = 16.dp, top = 18.dp, bottom = 10.dp)
            ) {
                // A 3dp-wide, 20dp-tall accent bar in the primary colour, rounded only on its
                // right side.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
                        .height(20.dp)
                        .offset(x = 0.dp)
                        .width(3.dp)
                        .background(
                            ColorPalette.primaryColor(
                                MaterialTheme.colors
                            ).color
                        )
                )
                Spacer(modifier = Modifier.width(8.dp))

                // Header text with only the second part drawn in the primary colour. The weight
                // makes it take the remaining row width after the bar and spacer.
                Text(
                    text = buildAnnotatedString {
                        append("Learn with ")
                        withStyle(
                            style = SpanStyle(
                                color =
                                ColorPalette.primaryColor(
                                    MaterialTheme.colors
                                ).color
                            )
                        ) {
                            append("super study materials")
                        }
                    },
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onSurface,
                    style = bodyMedium
                )


            }

            // Stacks a centred 1dp dotted rule behind the error view, so the view sits over the
            // line. The message comes from the shared view model's getMessage(), and retry calls
            // markPreferencesAnswered.
            Box(modifier = Modifier.wrapContentSize()) {
                Box(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .background(
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
                            shape = DottedLineShape(10f) // Use the custom dotted line shape
                        )
                )

                ErrorView(
                    modifier = Modifier.align(Alignment.Center),errorMessage=syriLinSharedViewModel.getMessage().value,
                    onRetry = { syriLinSharedViewModel.markPreferencesAnswered() }
                )

            }
            Spacer(modifier = Modifier.height(6.dp))

            // The non-null assertion holds because this branch runs only after the check above
            // found the list non-empty. Clicks pass the type id and the shared page URL, which
            // becomes an empty string when null.
            FreeComponentTypesRow(
                state = state,
                freeComponentTypes = freeComponentData?.list!!,
                onComponentClicked = { selectedType ->
                    syriLinFreeResourcesViewModel.onComponentClicked(
                        componentId = selectedType,
                        selectedTargetID = syriLinSharedViewModel.pageUrl.orEmpty()
                    )
                }
            )

            // The item row is drawn only for a non-empty entity list. FreeComponentItemsRow relies
            // on this, because it calls first() on the list.
            if (freeComponentData?.listOfEntities.isNullOrEmpty().not()) {
                Spacer(modifier = Modifier.height(14.dp))

                FreeComponentItemsRow(
                    freeComponentData?.listOfEntities,
                    syriLinSharedViewModel,
                    currentContext
                )

            }


            Spacer(modifier = Modifier.height(14.dp))


            // Button label from componentTitle. It falls back to an empty string while the title
            // is null.
            val getTitle = syriLinFreeResourcesViewModel.componentTitle.value ?: ""

            // Local helper so the button's click lambda reads simply. It forwards to
            // openExamScreenByType with this composition's view models and context.
            fun handleClickOnFreeComponents() {
                openExamScreenByType(syriLinFreeResourcesViewModel, syriLinSharedViewModel, currentContext)

            }


            // Full-width outlined button, 16dp in from each side. Border and text both use the
            // title colour.
            TbAppOutlinedButtonMedium(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                textModifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 4.dp, bottom = 4.dp),
                text = getTitle,
                icon = null,
                onClick = { handleClickOnFreeComponents() },
                borderColor = ColorPalette.titleColor(MaterialTheme.colors),
                textColor = ColorPalette.titleColor(MaterialTheme.colors),
                backgroundColor = ColorPalette.parseColor("#868B96"),
                cornerRadius = 6f
            )


        }


    }


}


/**
 * Maps the free-resources view model's selectedTargetId to an exam-screen tab. Each known id
 * builds params from the shared page URL (empty if null) and a tab name, pairs them with the
 * context, and sends the pair through QuabeNorHolder.sendChannelData. Any other id, including
 * null, matches no branch and does nothing.
 */
fun openExamScreenByType(
    freeResourcesViewModel: SyriLinFreeResourcesViewModel,
    model: ObreDexLandingSharedViewModel,
    currentContext: Context
) {


    when (freeResourcesViewModel.selectedTargetId) {
        "practice" -> {
            val examParamsWithTabSupport =
                ExamScreenActivityParamsWithTabSupport(
                    model.pageUrl.orEmpty(),
                    "Practice"
                )
            val activity = Pair(currentContext, examParamsWithTabSupport)
            QuabeNorHolder.sendChannelData(activity)

        }

        "free_tests" -> {
            val examParamsWithTabSupport =
                ExamScreenActivityParamsWithTabSupport(
                    model.pageUrl.orEmpty(),
                    "Tests"
                )
            val activity = Pair(currentContext, examParamsWithTabSupport)
            QuabeNorHolder.sendChannelData(activity)

        }

        "pyp" -> {
            // Only this branch uses named arguments and sets isPYP = true. The other branches pass
            // just the target id and the tab name.
            val examParamsWithTabSupport = ExamScreenActivityParamsWithTabSupport(
                targetId = model.pageUrl.orEmpty(),
                tabName = "PYP",
                isPYP = true
            )
            val activity = Pair(currentContext, examParamsWithTabSupport)
            QuabeNorHolder.sendChannelData(activity)
        }

        "quizzes" -> {
            val examParamsWithTabSupport =
                ExamScreenActivityParamsWithTabSupport(
                    model.pageUrl.orEmpty(),
                    "Quizzes"
                )

            val activity = Pair(currentContext, examParamsWithTabSupport)
            QuabeNorHolder.sendChannelData(activity)

        }

        "daily_live" -> {
            val examParamsWithTabSupport =
                ExamScreenActivityParamsWithTabSupport(
                    model.pageUrl.orEmpty(),
                    "Live Classes"
                )
            val activity = Pair(currentContext, examParamsWithTabSupport)
            QuabeNorHolder.sendChannelData(activity)
        }
    }

}

/**
 * Horizontal list of resource-type cards. The caller passes in the LazyListState, which is
 * remembered in the caller, so the scroll position survives recomposition of this row.
 */
@Composable
fun FreeComponentTypesRow(
    state: LazyListState,
    freeComponentTypes: List<FreeComponentsTypesData>,
    onComponentClicked: (String) -> Unit
) {
    Spacer(modifier = Modifier.width(4.dp))
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(start = 16.dp)
    ) {
        // Each key joins the id with the selection flag, so id "pyp" gives the key "pyptrue" when
        // selected and "pypfalse" when not. Toggling selection therefore changes the key, and
        // Compose treats the card as a new item. Two types that share an id and selection state
        // would collide, because LazyRow keys must be unique.
        freeComponentTypes.forEach { freeComponentType ->
            item(
                key = freeComponentType.id + freeComponentType.isSelected
            ) {
                FreeComponentsTypeItem(
                    freeComponentType = freeComponentType,
                    onComponentClicked = onComponentClicked
                )
            }
        }
    }
}


/**
 * One 80 by 100 dp type card. Its background, border and icon depend on both the selection flag
 * and dark mode. A click reports the card's id.
 */
@Composable
fun FreeComponentsTypeItem(
    freeComponentType: FreeComponentsTypesData,
    onComponentClicked: (String) -> Unit
) {

    // Selected cards use the gradient colours supplied by the data for the current theme.
    // Unselected cards use a fixed two-stop gradient of a single colour, so the background is
    // always a Brush whatever the case.
    val gradientBrush = if (freeComponentType.isSelected) {
        if (isDarkMode()) {
            Brush.linearGradient(
                colors = listOf(
                    hexToColor(
                        freeComponentType.selectedGradientStartDarkMode
                    ),
                    hexToColor(
                        freeComponentType.selectedGradientEndDarkMode
                    )
                )
            )
        } else
            Brush.linearGradient(
                colors = listOf(
                    hexToColor(
                        freeComponentType.selectedGradientStartLightMode
                    ),
                    hexToColor(
                        freeComponentType.selectedGradientEndLightMode
                    )
                )
            )
    } else {
        if (isDarkMode()) {
            Brush.linearGradient(
                colors = listOf(
                    hexToColor("#2F3133"),
                    hexToColor("#2F3133")
                )
            )
        } else {
            Brush.linearGradient(
                colors = listOf(
                    hexToColor("#FFFFFF"),
                    hexToColor("#FFFFFF")
                )
            )
        }
    }


    // Selected cards take their border colour from the data. Unselected cards use a fixed grey
    // that depends on the theme.
    val borderColor = if (freeComponentType.isSelected) {
        hexToColor(
            freeComponentType.borderColorSelected
        )
    } else {
        if (isDarkMode()) {
            hexToColor("#51555C")
        } else {
            hexToColor("#E1E6F0")
        }
    }

    // The end padding comes first, so the border, background and click area cover only the 80 by
    // 100 dp card. The 12dp gap to the next card stays outside them.
    val freeComponentTypeModifier =
        Modifier
            .padding(end = 12.dp)
            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
            .background(gradientBrush, RoundedCornerShape(12.dp))
            .width(80.dp)
            .height(100.dp)
            .clickable { onComponentClicked(freeComponentType.id) }

    Column(
        modifier = freeComponentTypeModifier,
    ) {

        Spacer(modifier = Modifier.height(10.dp))

        // The data supplies the drawable resource id for each theme. painterResource fails if that
        // id is not a valid drawable.
        Image(
            painter = painterResource(
                id = if (isDarkMode()) {
                    freeComponentType.imageDarkMode
                } else {
                    freeComponentType.imageLightMode
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp)
                .size(32.dp)
        )

        // The count text comes straight from the data's count field and sits above the type label.
        Text(
            text = freeComponentType.count,
            color =
            MaterialTheme.colors.onSurface,
            fontSize = 14.sp,
            style = bodyMedium,
            modifier = Modifier
                .padding(start = 10.dp, top = 8.dp)
                .width(86.dp),
        )
        Text(
            text = freeComponentType.type,
            style = overline,
            color = ColorPalette.secondaryTextColor(MaterialTheme.colors).color,
            modifier = Modifier
                .padding(start = 10.dp, top = 6.dp)
                .wrapContentWidth()
        )
    }
}


/**
 * Draws the entities for the selected type. The layout is chosen from the class of the first
 * element, and every element is then cast to that class. The list must be non-empty, or first()
 * throws, and it must hold only one class, or a cast throws. A null list, or a first element of
 * none of the four handled classes, draws nothing.
 */
@Composable
fun FreeComponentItemsRow(
    listOfEntities: List<Any>?,
    syriLinSharedViewModel: ObreDexLandingSharedViewModel,
    context: Context
) {

    if (listOfEntities != null) {
        // Test-series tests: each is keyed by its id, and the card is told whether the test is a
        // quiz.
        if (listOfEntities.first() is TestSeriesSectionTest) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp)
            ) {

                listOfEntities.forEach { test ->
                    test as TestSeriesSectionTest
                    item(key = test.id) {
                        FreeTestAndQuizzesComposableElite(data = test, isQuiz = test.isTypeQuiz)

                    }

                }
            }
        } else if (listOfEntities.first() is IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp)
            ) {
                listOfEntities.forEach { pyp ->
                    pyp as IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test
                    item(key = pyp.id) {
                        FreePYPDownloadComposable(data = pyp, onDownloadPDFClick = {
                            syriLinSharedViewModel.setSelectedPdfId(it)

                        })

                    }
                }

            }
        } else if (listOfEntities.first() is MasterclassUILessonItem) {
            // The labels are resolved once, outside the lazy list, and shared by every lesson
            // card.
            val strJoinNow = stringResource(R.string.join_now)
            val strWatchNow = stringResource(R.string.watch_now)


            // This row has no content padding. Each card instead carries 16dp horizontal padding,
            // so neighbouring 300dp cards end up 32dp apart.
            LazyRow(
                modifier = Modifier.fillMaxWidth()
            ) {
                listOfEntities.forEach { item ->
                    item(key = (item as MasterclassUILessonItem)._id) {
                        // remember is keyed on the live flag and the labels, so a later change to
                        // the live flag for the same lesson updates the text.
                        val buttonText = remember(item.isLiveAsPerLessonSchedule, strWatchNow, strJoinNow) {
                            if (item.isLiveAsPerLessonSchedule.not()) {
                                strWatchNow
                            } else {
                                strJoinNow
                            }
                        }

                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .width(300.dp)
                        ) {
                            // Tapping the card opens the lesson through openLesson. The reminder,
                            // series-toggle and view-course callbacks are null.
                            LiveClassItemCard(
                                liveClassData = item,
                                showAction = true,
                                onCardClick = {
                                    openLesson(context, item)
                                },
                                onReminderClick = null,
                                onSeriesToggle = null,
                                onViewCourseClick = null,
                                buttonType = LiveClassAction.OPEN_LESSON_OR_VIDEO,
                                buttonLabel = buttonText
                            )

                        }
                    }


                }
            }
        } else if (listOfEntities.first() is Practice) {

            // Practice entries: each is keyed by its id and drawn by FreePracticeComposable.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp)
            ) {

                listOfEntities.forEach { practice ->
                    practice as Practice
                    item(key = practice.id) {
                        FreePracticeComposable.RenderFreePractice(practice, currentComposer, 0)
                    }

                }
            }
        }
    }
}


/**
 * Thin wrapper that forwards straight to openMasterclassLesson with the same arguments.
 */
fun openLesson(currentContext: Context, item: MasterclassUILessonItem) {
    openMasterclassLesson(currentContext, item)

}

/**
 * Opens the lesson through ScheduleHelper.openLesson with a group whose four fields are all null,
 * position 0 and an empty source. It uses a fixed label for both openedFrom and prevScreen, and
 * the current screen name from Analytics.
 */
fun openMasterclassLesson(currentContext: Context, lesson: MasterclassUILessonItem) {
    ScheduleHelper.openLesson(
        context = currentContext,
        lessonItem = lesson,
        selectedGroup = MasterclassDashboardGroupWithLesson(null, null, null, null),
        position = 0,
        source = "",
        openedFrom = "Live Classes Exam Fragment 0",
        screen = Analytics.getCurrentScreenName(),
        prevScreen = "Live Classes Exam Fragment 0"
    )
}
