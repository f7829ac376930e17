/*
 * Shows a modal bottom sheet for picking sections of a bucket, laid over the screen's own content.
 * When a non-null bucket id arrives, it asks the view model to load the sheet data. It then
 * collects that state in a lifecycle-aware way and renders a header, a scrolling list of checkbox
 * cards and an add bar pinned to the bottom. Card toggles go back to the view model, except
 * selections past the limit, which only raise a snackbar through the given scaffold state. The add
 * bar hands the bucket id back to the caller.
 */
package app.garlelin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import app.ui.theme.ColorPalette
import app.ui.theme.titleLarge
import app.ui.theme.titleLargeMedium
import components.isDarkMode
import hu0.GarleLinViewModel

/**
 * The caller owns sheetState, so showing and hiding the sheet happens outside; content is the
 * screen drawn behind the sheet and scrim.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SectionSelectionBottomSheet(
    bucketId: String?,
    sheetState: ModalBottomSheetState,
    viewModel: GarleLinViewModel,
    scaffoldState: ScaffoldState,
    onAddClick: (String) -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current

    // Keyed on bucketId, so loading runs again only when the id changes; a null id skips loading
    // and the last emitted state stays in place.
    LaunchedEffect(bucketId) {
        bucketId?.let { bucketIdNotNull ->
            viewModel.updateSectionsBottomSheet(bucketIdNotNull)
        }
    }

    // Scope tied to this composition, needed because showSnackbar suspends and the card callback
    // does not; pending snackbar jobs are cancelled when the composable leaves.
    val coroutineScope = rememberCoroutineScope()

    // Read as a plain value on each recomposition; it is null until the view model emits, which
    // the empty-sheet branch below handles.
    val state = viewModel.sectionsBottomSheetStateFlow.collectAsStateWithLifecycle().value

    val allSections = state?.allSections

    ModalBottomSheetLayout(
        sheetContent = {
            if (state?.bucketId.isNullOrEmpty()) {
                // A null state or a null or empty bucketId shows this blank text in place of the
                // header, list and add bar.
                Text(text = "")
            } else {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    color = if (isDarkMode())
                        ColorPalette.swatch102
                    else ColorPalette.swatch194,
                    elevation = 10.dp
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Drag handle: a 48 by 4 dp pill with rounded ends.
                        Box(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .size(48.dp, 4.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(ColorPalette.swatch133)
                        )
                        Text(
                            "Select Subjects in ${state?.bucketName}",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 24.dp),
                            color = ColorPalette.titleTextColor(MaterialTheme.colors),
                            textAlign = TextAlign.Center,
                            style = titleLargeMedium
                        )
                        // The "clockImg" id placed between the two text runs must match the key in
                        // inlineContent below, or no icon is drawn there.
                        val readyToRevise = buildAnnotatedString {
                            append("Choose max ${state?.maxSelectableSections} subjects  ")
                            appendInlineContent("clockImg")
                            append(" ${state?.perSectionTime} min per subject")
                        }
                        // The placeholder reserves a 12 by 12 sp box centred on the text line, and
                        // the icon fills that box, so it scales with the text size.
                        val inlineContent = mapOf(
                            Pair(
                                "clockImg",
                                InlineTextContent(
                                    Placeholder(
                                        12.sp,
                                        12.sp,
                                        PlaceholderVerticalAlign.TextCenter
                                    )
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.AccessTime,
                                        contentDescription = "clock emoji",
                                        Modifier.fillMaxSize()
                                    )
                                }
                            )
                        )

                        // In dark mode this uses a fixed colour literal rather than a palette
                        // swatch.
                        Text(
                            readyToRevise,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = 16.dp),
                            color = if (isDarkMode())
                                Color(0xFFC6CCDA)
                            else ColorPalette.swatch137,
                            textAlign = TextAlign.Center,
                            style = titleLarge,
                            inlineContent = inlineContent
                        )
                    }
                }

                // The Box lets the add bar sit over the bottom of the list; the 64 dp bottom
                // content padding lets the last card scroll clear of the bar.
                Box {
                    LazyColumn(
                        contentPadding = PaddingValues(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 64.dp
                        )
                    ) {
                        // Each non-null section becomes its own lazy item, and null entries are
                        // skipped. Items have no keys, so they are identified by position.
                        allSections?.forEach { sectionData ->
                            sectionData ?: return@forEach

                            item {
                                // With a null bucketId the item is left empty, because the card
                                // needs a non-null id.
                                if (bucketId != null) {
                                    SectionCheckBoxCard(
                                        sectionData = sectionData,
                                        bucketId = bucketId,
                                        updateSectionData = { section, id, isSelect ->
                                            // Selecting beyond the allowed count only shows a snackbar
                                            if (isSelect && state.selectedSectionsCount >=
                                                state.maxSelectableSections) {
                                                // This uses the state captured at the last
                                                // recomposition. For example, with max 3 and count
                                                // 3, a select shows the snackbar and changes
                                                // nothing. A deselect at the same count, or a select
                                                // at count 2, goes to the view model.
                                                coroutineScope.launch {

                                                    // showSnackbar suspends until the snackbar is
                                                    // dismissed or times out, so it runs in the launched
                                                    // coroutine instead of blocking the callback.
                                                    scaffoldState.snackbarHostState
                                                        .showSnackbar(
                                                            message = "You can choose maximum " +
                                                                    "of only ${state.maxSelectableSections} " +
                                                                    "subjects in this section!",
                                                            actionLabel = "Dismiss",
                                                            duration = SnackbarDuration.Short
                                                        )
                                                }
                                            }
                                            else {
                                                // Only the section and id reach the view model; the
                                                // isSelect flag is used solely for the limit check
                                                // above.
                                                viewModel.updateSectionData(
                                                    section,
                                                    id
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        }

                    }


                    // The clickable Surface covers the full width at the bottom. When bucketId is
                    // null, a click does nothing.
                    Surface(
                        onClick = {
                            if (bucketId != null)
                                onAddClick.invoke(bucketId)
                        },
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(0.dp),
                        color = if (isDarkMode()) ColorPalette.swatch102 else ColorPalette.swatch194
                    ) {
                        // Drawn inside the Surface, so the whole bar, not just the button, takes
                        // the click.
                        AddButton()
                    }
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        sheetBackgroundColor = if (isDarkMode()) ColorPalette.swatch099
        else ColorPalette.swatch194,
        scrimColor = Color(0xCC000000),
        content = content
    )
}
