/*
 * Renders a landing page from a view model's UI state. The screen asks for the menu once for a
 * group id and observes the state flow. It shows a toast on error and nothing while idle or
 * loading. On Data, it turns each slice item into one keyed row of a lazy column: intro bar,
 * banner, category filters, language filters, book cards or an empty-state row. Category and
 * language filter clicks go back to view model methods, while book, back and track-order clicks go
 * to the caller's lambdas. Both filter rows also keep their own selection, so the highlight moves
 * as soon as a chip is tapped.
 */
package app.norreren.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.common.BookListItemCardData
import com.dornerio.tbapp.models.common.EmptyStateData
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.tb_super.tag_stats.ListOfTagStatsModel
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.norreren.NorreRenLandingPageUIState as LandingState
import com.dornerio.tbapp.norreren.NorreRenLandingViewModel
import com.dornerio.tbapp.norreren.composables.BookListItemCard
import com.dornerio.tbapp.norreren.models.NorreRenLandingTopBarData
import app.tagstats.TitleCountDescriptionFilterKt
import app.ui.custom.CustomTabItem
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun NorreRenLandingScreen(
    viewModel: NorreRenLandingViewModel,
    groupId: String = "",
    showBanner: Boolean = true,
    onBookClick: (BookListItemCardData) -> Unit,
    onTrackOrderClicked: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Keyed on Unit, so the menu request runs only once, when the screen enters composition; a
    // later change of groupId while the screen stays composed does not request again.
    LaunchedEffect(Unit) {
        viewModel.getLandingPageMenu(groupId)
    }

    // Reading the collected value here makes the screen recompose on every emission, so the when
    // below re-picks its branch each time the state changes.
    val uiState = viewModel.uiState.collectAsState().value
    // Remembered above the when, so the scroll position is kept while the state moves between
    // Loading, Error and Data.
    val listState: LazyListState = rememberLazyListState()

    when (uiState) {
        is LandingState.Error -> {
            // This runs in an effect keyed on the state, so the toast shows once for each Error
            // state rather than on every recomposition.
            val context = LocalContext.current
            LaunchedEffect(uiState) {
                ToastUtil.showToast(context, "Something went wrong")
            }
        }

        // Idle and Loading draw nothing; any previous content disappears until the next Data or
        // Error state arrives.
        LandingState.Idle -> {}

        LandingState.Loading -> {}

        is LandingState.Data -> {
            NorreRenLandingPageItemsUI(
                lazyListState = listState,
                uiState = uiState,
                showBanner = showBanner,
                onCategoryFilterClick = {
                    viewModel.categoryFilterClicked(it)
                },
                onBookClick = { onBookClick(it) },
                onLanguageFilterClick = { language ->
                    viewModel.langaugeFilterClicked(language)
                },
                onTrackOrderClicked = { onTrackOrderClicked() },
                onBackClick = { onBackClick() }
            )
        }
    }
}

@Composable
fun NorreRenLandingPageItemsUI(
    lazyListState: LazyListState,
    uiState: LandingState.Data,
    showBanner: Boolean = true,
    onCategoryFilterClick: (TitleCountDescriptionTypeFilter) -> Unit,
    onBookClick: (BookListItemCardData) -> Unit,
    onLanguageFilterClick: (TagStatsModel) -> Unit,
    onTrackOrderClicked: () -> Unit,
    onBackClick: () -> Unit
) {
    Surface(
        modifier = Modifier.background(MaterialTheme.colors.background)
    ) {
        Column(modifier = Modifier.background(MaterialTheme.colors.background)) {

            // TopAppBar
            if (showBanner) {
                // This bar is the only place the back and track-order callbacks are wired, so with
                // showBanner false neither can be triggered from this screen.
                norreRenTopAppBar(
                    "",
                    onBackClick = { onBackClick() },
                    onTrackOrderClicked = { onTrackOrderClicked() },
                )
            }

            // Content
            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 16.dp),
            ) {
                // Rows appear in the order of the slice list. TopBar, Banner, Filters,
                // LanguagesFilter and EmptyState are fixed keys, and LazyColumn rejects duplicate
                // keys, so each of those types can appear at most once per list.
                uiState.items.items.forEach { sliceItem ->
                    when (sliceItem) {
                        is NorreRenLandingTopBarData -> {
                            item(key = "TopBar") {
                                norreRenIntroductionBar(norreRenLandingTopBarData = sliceItem, showBanner = showBanner)
                            }
                        }

                        is AppBannerData -> {
                            // A banner with an empty data list adds no row at all, rather than an
                            // empty carousel.
                            if (sliceItem.data.isNotEmpty()) {
                                item(key = "Banner") {
                                    norreRenLoopingBanner(bannerData = sliceItem)
                                }
                            }
                        }

                        is ListOfTitleCountDescriptionTypeFilter -> {
                            item(key = "Filters") {
                                TitleCountDescriptionFilterListUI(
                                    filterItemList = sliceItem,
                                    onFilterClick = {
                                        onCategoryFilterClick(it)
                                    }
                                )
                            }
                        }

                        is ListOfTagStatsModel -> {
                            item(key = "LanguagesFilter") {
                                LanguageFilterList(
                                    modifier = Modifier.padding(top = 0.dp),
                                    tagsStatsList = sliceItem.tagsStatsList,
                                    onLanguageFilterItemClicked = { onLanguageFilterClick(it) }
                                )
                            }
                        }

                        is BookListItemCardData -> {
                            // Book ids are used as keys, so they must be unique within the list
                            // and must differ from the fixed string keys above.
                            item(key = sliceItem.id) {
                                BookListItemCard(
                                    sliceItem,
                                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                    onClick = { onBookClick(sliceItem) },
                                )
                            }
                        }

                        is EmptyStateData -> {
                            item("EmptyState") {
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TitleCountDescriptionFilterListUI(
    filterItemList: ListOfTitleCountDescriptionTypeFilter,
    onFilterClick: (TitleCountDescriptionTypeFilter) -> Unit
) {
    // The initial selection is the first type flagged isSelected, else the first type's id, else
    // an empty string. For example, types A and B with only B flagged start on B. It is computed
    // once and saved, so later flag changes in filterItemList do not move it.
    var filterId by rememberSaveable { mutableStateOf(filterItemList.listOfTypes.find { it.isSelected }?.id ?: filterItemList.listOfTypes.getOrNull(0)?.id ?: "") }
    var filterIndex by rememberSaveable { mutableStateOf(0) }

    // Finds the position of the selected id. With B at index 1, filterIndex becomes 1. If no id
    // matches, filterIndex keeps its earlier value, which starts at 0.
    filterItemList.listOfTypes.forEachIndexed { index, titleCountDescriptionTypeFilter ->
        if (titleCountDescriptionTypeFilter.id == filterId) {
            filterIndex = index
        }
    }

    val listState = rememberLazyListState()

    // Re-runs whenever the selected position changes, scrolling the row so that the selected chip
    // is brought to the start of the row.
    LaunchedEffect(filterIndex) {
        listState.animateScrollToItem(filterIndex)
    }

    LazyRow(
        modifier = Modifier.padding(top = 8.dp),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        filterItemList.listOfTypes.forEach { titleCountDescriptionTypeFilter ->
            item(key = titleCountDescriptionTypeFilter.id) {
                // Passes the title, the count as text, the count description and whether this chip
                // is the selected one, plus a click handler.
                TitleCountDescriptionFilterKt.TitleCountDescriptionFilter(
                    Modifier,
                    titleCountDescriptionTypeFilter.title,
                    titleCountDescriptionTypeFilter.count.toString(),
                    titleCountDescriptionTypeFilter.countDescription,
                    titleCountDescriptionTypeFilter.id == filterId,
                    false, {
                        // Setting the id first recomposes this row: the loop above recomputes
                        // filterIndex, the scroll effect runs and the chip highlight moves before
                        // the caller reacts.
                        filterId = titleCountDescriptionTypeFilter.id
                        onFilterClick(titleCountDescriptionTypeFilter)
                    }, currentComposer, 0, 0
                )
            }
        }
    }
}

@Composable
fun LanguageFilterList(
    modifier: Modifier,
    tagsStatsList: List<TagStatsModel>,
    onLanguageFilterItemClicked: (TagStatsModel) -> Unit
) {
    // An empty tag list draws nothing, not even the row's padding.
    if (tagsStatsList.isEmpty()) return
    // The flow is built anew on each composition pass and seeded from the isSelected flags. The
    // flags on the models are therefore what carry the selection from one pass to the next. If no
    // tag is flagged, the value is null and no tab is highlighted.
    val selectedTagFlow = MutableStateFlow(tagsStatsList.find { it.isSelected })
    var selectedTag = selectedTagFlow.collectAsState().value
    LazyRow(modifier = modifier, contentPadding = PaddingValues(start = 16.dp, end = 16.dp)) {
        tagsStatsList.forEach {
            // Tag ids are used as row keys, so they must be unique within tagsStatsList.
            item(it.tagId) {
                // The click handler turns off the previous tag's isSelected, turns on the clicked
                // one, and then sets the flow value. A later recomposition reads the selection
                // from those flags.
                CustomTabItem.BaseCustomTabItem(
                    Modifier,
                    it.tagName,
                    it.tagId == selectedTag?.tagId, {
                        selectedTagFlow.value?.isSelected = false
                        it.isSelected = true
                        selectedTagFlow.value = it
                        onLanguageFilterItemClicked(it)
                    }, currentComposer, 0, 0
                )
            }
        }
    }
}
