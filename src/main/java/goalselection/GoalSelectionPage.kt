/*
 * Renders a goal-selection screen as one scrolling lazy list with a sticky search header, and
 * sends taps either to the view model or to navigation helpers. It works in one of two modes. With
 * category filters on, the list shows only the category goals, and more are requested page by page
 * as the user scrolls to the end. Otherwise it walks a fixed list of section keys and draws sale
 * banners, recommended, purchased and all-category sections from the UI model. The list scroll
 * state and the locally selected filter tag are shared by the header, the list and the paging
 * effect.
 */
package goalselection

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.banners.AppBannersPagerUI
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base_tb_super.tellaNia.TellaNiaViewModel
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalSelectionUIModel
import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.goalsearch.SearchGoalActivity
import com.dornerio.tbapp.tb_super.preLandingScreen.v2.GoalSelectionActivity
import com.dornerio.tbapp.ui.SectionTitleKt
import androidx.compose.runtime.currentComposer
import com.dornerio.ui_kit.extensions.noRippleClickable
import quabenor.QuabeNorHolder
import app.goals.ui.GoalsCardUI
import kotlinx.coroutines.flow.distinctUntilChanged
import app.telravia.ui.BaseObreDexModule
import app.config.AppPreferences
import theme.bannerBorderColor
import app.ui.theme.bodyLarge
import app.ui.theme.bodyMedium
import theme.cantFindGoalColor
import theme.dividerColor
import theme.searchBarColor
import theme.searchHintColor
import app.ui.theme.titleLarge

/**
 * Draws the whole page from uiModel, and a filter chip is highlighted only if it equals
 * selectedFilterTag or a later chip choice. Every card tap opens the zaltetia pitch through
 * startZaltetia, and a category tile opens a category-scoped goal selection screen. Goal analytics
 * go to viewModel.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GoalSelectionPage(
    uiModel: GoalSelectionUIModel,
    selectedGoalId: String,
    categoryIds: String,
    viewModel: TellaNiaViewModel,
    showCategoryFilters: Boolean = false,
    showCompactCards: Boolean = false,
    selectedFilterTag: GoalCategoryTag,
    onCategoryFilterSelected: (GoalCategoryTag) -> Unit,
    onFilterButtonClick: () -> Unit,
    onGoalCardClicked: (GoalCard) -> Unit
) {

    // The one Android context used for every navigation call on this page: search, banners, cards
    // and categories.
    val context = androidx.compose.ui.platform.LocalContext.current

    // Shared by the LazyColumn and by isAtEnd, so scroll position is what drives paging.
    val state = rememberLazyListState()

    // Remembered once, so the section order stays fixed for the life of this composition. Each
    // entry is a string key matched against the literals in the item block below.
    val sectionList = remember {
        GoalSectionTypes.getSectionTypes()
    }

    val modifier = Modifier
        .fillMaxSize()
        .background(
            color = MaterialTheme.colors.background
        )

    // Read once from remote config. The literal word "Passes" in the section title strings is
    // swapped for this value, and a translated string without that word is left unchanged.
    val goalSuffix = remember {
        RemoteConfigManager2.getInstance().goalPagePassesPacksKey
    }

    // Keyed on selectedFilterTag, so a new tag from the caller resets the local choice. Between
    // such changes, chip taps update it directly so the highlight moves without waiting for the
    // caller.
    var selectedTag by remember(selectedFilterTag) {
        mutableStateOf(selectedFilterTag)
    }

    // True once the last visible item is the last item of the list
    val isAtEnd = remember {
        // Example: with 5 items, a last visible index of 3 gives 4 > 4, which is false, and an
        // index of 4 gives 5 > 4, which is true. An empty list gives 0 + 1 > -1, so it also counts
        // as at the end.
        derivedStateOf {
            val layoutInfo = state.layoutInfo
            (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1 > layoutInfo.totalItemsCount - 1
        }
    }

    // Its size is a key of the paging effect below, so that effect restarts when the list of
    // category goals grows.
    val categoryGoals = uiModel.categoryGoals


    LazyColumn(modifier = modifier, state = state) {

        // Joins ids and titles with the default ", " separator: ids ["a", "b"] become "a, b". The
        // two strings stay aligned only because both lists are filled in the same loop.
        fun forwardAttributes(cardIds: List<String>, cardTitles: List<String>, source: String) {
            viewModel.goalSuggestionViewed(
                GoalSelection(
                    cardIds.joinToString(),
                    cardTitles.joinToString(),
                    source
                )
            )
        }

        // The search bar and the optional filter row share this one header, so both stay pinned
        // while the list scrolls.
        stickyHeader {
            Box(
                modifier = Modifier
                    .noRippleClickable {
                        SearchGoalActivity.companion.start(context)
                    }
                    .fillMaxWidth()
                    .shadow(4.dp)
                    .background(
                        color = if (MaterialTheme.colors.isLight) {
                            MaterialTheme.colors.surface
                        } else {
                            MaterialTheme.colors.primarySurface
                        }
                    )
            ) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 19.dp, vertical = 11.dp)
                    .border(
                        BorderStroke(0.5.dp, MaterialTheme.colors.searchBarColor),
                        RoundedCornerShape(26.dp)
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(19.dp))

                    Icon(
                        painter = painterResource(id = R.drawable.ic_search_white),
                        contentDescription = "Search icon",
                        tint = MaterialTheme.colors.searchBarColor,
                        modifier = Modifier.size(18.dp)
                    )

                    Text(
                        text = stringResource(id = R.string.search_for_your_goals),
                        style = bodyLarge,
                        color = MaterialTheme.colors.searchHintColor,
                        modifier = Modifier.padding(11.dp)
                    )
                }
            }

            // The filter row appears only when filters are enabled and the model has at least one
            // tag; a null or empty list hides it.
            if (showCategoryFilters) {
                uiModel.categoryFilters?.takeIf {
                    it.isNotEmpty()
                }?.let { tags ->
                    GoalSelectionCategoryFiltersRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = MaterialTheme.colors.background),
                        categoryFilters = mutableListOf<GoalCategoryTag>().apply {
                            // A fresh list is built on each recomposition, so
                            // uiModel.categoryFilters itself is never changed.
                            addAll(tags)
                            // The "all" tag is always placed first, ahead of the model's tags.
                            add(0, viewModel.allCategoryTag())
                        },
                        selectedChip = selectedTag,
                        onFilterButtonClick = { onFilterButtonClick() },
                        onGenericTagSelected = {
                            selectedTag = it
                            onCategoryFilterSelected(it)
                        }
                    )
                }
            }
        }

        // One lazy item per section key, so a whole section such as all category goals is composed
        // as a single item, not card by card.
        itemsIndexed(items = sectionList) { index, itemData ->

            if (showCategoryFilters) {

                // In filter mode every key but this one draws nothing, so the page shows only the
                // category goals.
                if (itemData == "CategoryGoals") {

                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                    )

                    // A null categoryGoals draws only the two spacers.
                    uiModel.categoryGoals?.map { card ->

                        var removeAfterExpireText: String? = null

                        // Only subscribed cards look for a matching purchased goal; the expiry
                        // stays null when none matches by id.
                        if (card.isSubscribed) {
                            removeAfterExpireText =
                                uiModel.purchasedGoals.find { item ->
                                    item.goalId == card.id
                                }?.expiry
                        }

                        // A click opens the pitch for the card captured in this loop, not for any
                        // value the callback passes.
                        GoalsCardUI(
                            goal = card,
                            isEventBus = false,
                            isActive = card.isSubscribed,
                            screenName = "SuperGoalSelectionExplore",
                            validity = removeAfterExpireText,
                            onGoalSuggestionClickEvent = {
                                viewModel.goalSuggestionClicked(it)
                            },
                            onGoalCardClicked = {
                                startZaltetia(context, card)
                            }
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                    )
                }
            } else {

                when (itemData) {
                    "SaleBanners" -> {
                        // Banners need non-empty data and a user who is not a sample user, and
                        // that check is what makes the non-null assertion on saleBanners hold.
                        if (uiModel.saleBanners?.data.isNullOrEmpty()
                                .not() && !AppPreferences.isSampleUser()
                        ) {

                            AppBannersPagerUI(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 30.dp),
                                bannersData = uiModel.saleBanners!!,
                                autoScroll = true,
                                autoScrollDuration = 5000L,
                                itemModifier = Modifier
                                    .fillMaxWidth()
                                    .height(230.dp)
                                    .border(BorderStroke(1.dp, MaterialTheme.colors.bannerBorderColor), RoundedCornerShape(16.dp)),
                                onPageClick = {


                                    val deeplink =
                                        uiModel.saleBanners?.data?.getOrNull(it)?.deeplink

                                    if (!deeplink.isNullOrEmpty()) {
                                        // A tapped page forwards its deeplink only if the page
                                        // index exists and its deeplink is non-empty. getOrNull
                                        // turns an out-of-range index into nothing.
                                        val params = SuperPitchDeeplinkParams().apply {
                                            this.deeplink = deeplink
                                        }
                                        // The context travels with the params so the receiver of
                                        // this channel can act on the deeplink.
                                        QuabeNorHolder.sendChannelData(Pair(context, params))
                                    }
                                }
                            )
                        }
                    }

                    "RecommendedGoals" -> {


                        // A null or empty list hides the whole section, title included.
                        if (!uiModel.recommendedGoals.isNullOrEmpty()) {

                            SectionTitleKt.sectionTitle(
                                stringResource(id = R.string.recommended_passes_for_you).replace(
                                    "Passes",
                                    goalSuffix
                                ),
                                Modifier, 32f, 0L, 0f, 0f, 0f, false, currentComposer, 0, 250
                            )

                            // Keyed on Unit, so the view event fires when this item enters
                            // composition and not on later recompositions.
                            LaunchedEffect(key1 = Unit) {

                                val cardIds = mutableListOf<String>()
                                val cardTitles = mutableListOf<String>()
                                // Subscribed goals are left out here, just as they are when
                                // rendering below, so the reported ids match the cards shown.
                                uiModel.recommendedGoals?.map {
                                    if (it.isSubscribed.not()) {
                                        cardIds.add(it.id)
                                        cardTitles.add(it.properties.title)
                                    }
                                }
                                // Reports the shown suggestions once, under the same screen name
                                // the cards use.
                                forwardAttributes(
                                    cardIds,
                                    cardTitles,
                                    "SuperGoalSelectionExplore"
                                )
                            }

                            // Unlike the category branch, the click uses the card passed to the
                            // callback.
                            uiModel.recommendedGoals?.map { card ->
                                if (card.isSubscribed.not()) {
                                    GoalsCardUI(
                                        goal = card,
                                        isEventBus = true,
                                        screenName = "SuperGoalSelectionExplore",
                                        onGoalSuggestionClickEvent = {
                                            viewModel.goalSuggestionClicked(it)
                                        },
                                        onGoalCardClicked = {
                                            startZaltetia(context, it)
                                        }
                                    )
                                }
                            }


                        }
                    }

                    "PurchasedGoals" -> {
                        // The section shows only when there are purchased goals, and its header
                        // uses the same "Passes" swap as the other titles.
                        if (uiModel.purchasedGoals.isNotEmpty()) {
                            Surface(modifier = Modifier.fillMaxWidth()) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.your_passes)
                                            .replace("Passes", goalSuffix),
                                        modifier = Modifier.padding(
                                            start = 16.dp,
                                            top = 16.dp
                                        ),
                                        color = MaterialTheme.colors.onSurface,
                                        style = bodyMedium
                                    )

                                    // Each row is told the currently selected goal id and the
                                    // compact-card flag.
                                    uiModel.purchasedGoals.forEachIndexed { index, goal ->
                                        PurchasedGoalsKt.PurchasedGoalsComponent(goal, selectedGoalId, showCompactCards, currentComposer, 0)

                                        // Add a horizontal divider between goals
                                        if (index < uiModel.purchasedGoals.size - 1) {
                                            // Placed only between rows: with 3 goals, dividers
                                            // follow indexes 0 and 1 and not the last row.
                                            Spacer(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .height(1.dp)
                                                    .background(
                                                        color = dividerColor(MaterialTheme.colors)
                                                    )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    "AllGoalCategories" -> {
                        // The section shows only when allGoals is non-empty.
                        if (uiModel.allGoals.isNotEmpty()) {

                            SectionTitleKt.sectionTitle(
                                stringResource(id = R.string.explore_all_passes).replace(
                                    "Passes",
                                    goalSuffix
                                ),
                                Modifier, 32f, 0L, 0f, 0f, 0f, false, currentComposer, 0, 250
                            )

                            AllGoalsCategoriesKt.AllGoalsCategories(
                                uiModel.allGoals,
                                {
                                    // A category with no id opens nothing. Otherwise the selection
                                    // activity is launched for that category id with its title.
                                    it.goalCategory?.id?.let { id ->
                                        GoalSelectionActivity.Companion().launch(
                                            context,
                                            "",
                                            id,
                                            true,
                                            it.goalCategory?.title
                                        )
                                    }
                                }, currentComposer, 0)
                        }
                    }

                    "CantFindGoal" -> {
                        // A static closing message with extra bottom padding so it clears the end
                        // of the list.
                        Text(
                            text = stringResource(
                                id = R.string.obredex_cant_find_goal
                            ),
                            modifier = Modifier.padding(
                                start = 32.dp,
                                top = 24.dp,
                                end = 32.dp,
                                bottom = 48.dp
                            ),
                            color = MaterialTheme.colors.cantFindGoalColor,
                            textAlign = TextAlign.Center,
                            style = titleLarge
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    // Loads the next page of category goals once the list is scrolled to its end
    LaunchedEffect(key1 = isAtEnd, key2 = categoryGoals?.size) {
        // Emits only when the at-end flag or the item count changes, so staying at the end does
        // not request the same page twice. A growing count is still a new emission.
        snapshotFlow {
            Pair(
                isAtEnd.value,
                state.layoutInfo.totalItemsCount
            )
        }.distinctUntilChanged().collect {
            // Paging runs only in filter mode. The "all" tag falls back to the caller's
            // categoryIds, and any other tag sends its own id.
            if (it.first && showCategoryFilters) {
                // Example: 25 loaded goals give page 25 / 10 = 2, and an empty or null list gives
                // page 0.
                viewModel.getCategoryGoals(
                    categoryIds = selectedTag.id.takeIf {
                        it != viewModel.allCategoryTag().id
                    } ?: categoryIds,
                    page = uiModel.categoryGoals.orEmpty().size / 10 // pages of the repo's 10 goals
                )
            }
        }
    }
}

/**
 * Sends the context, params and navigation target as one triple to the module dispatcher, which
 * opens the zaltetia pitch for this goal.
 */
fun startZaltetia(context: Context, goal: GoalCard){
    // Only the goal's id and title are carried to the pitch screen.
    val params = ZaltetiaFragmentParams(
        goalId = goal.id,
        goalTitle = goal.properties.title
    )

    // The target enum tells the dispatcher which screen to open for these params.
    BaseObreDexModule.dispatchTriple(
        Triple(
            context,
            params,
            BaseObreDexModule.NavigationTarget.START_ZALTETIA_FRAGMENT
        )
    )
}
