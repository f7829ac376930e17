/*
 * Renders one entry of the mentorship home lazy list by switching on the MentorshipHomeUiItem
 * variant and emitting the matching composable inside the given LazyItemScope, so each element
 * animates when the list reorders. Taps are not handled here but forwarded through constructor
 * callbacks: mentor and see-all taps go to onHomeAction, syllabus and subject taps go to
 * onHomeAction2, and announcement close or more taps go to their own callbacks.
 */
package app.mentorship.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipHomeStickyAnnouncement
import com.dornerio.tbapp.resource_module.R
import mentorship.home.action.HomeAction
import home.HomeAction2
import mentorship.home.ui.MentorshipHomeOverviewComponent
import mentorship.home.ui.ResizableCardSmallUi
import mentorship.home.ui.SectionTitleText
import mentorship.home.ui.StickyAnnouncementUi
import mentorship.home.ui2.MentorshipHomeUiItem
import mentorship.presentation.common.MentorshipSubjectCardUi
import theme.cardBackground

/** Content of a single home list item, chosen by the type of [item]. */
private class MentorshipHomeItemContent(
    private val item: MentorshipHomeUiItem,
    private val isAnnouncementVisible: Boolean,
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val onStickyAnnouncementClick: (MentorshipHomeStickyAnnouncement) -> Unit,
    private val onHomeAction: (HomeAction) -> Unit,
    private val onHomeAction2: (HomeAction2) -> Unit,
) {

    /**
     * Needs a LazyItemScope, so it is called from a lazy list item lambda.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun invoke(
        itemScope: LazyItemScope
    ) {
        // Entering the item scope brings animateItemPlacement into reach as a Modifier extension
        // for every branch below.
        with(itemScope) {
            when (item) {
                is MentorshipHomeUiItem.Announcement2 -> {
                    // When hidden, the announcement item emits nothing, so the list slot takes no
                    // space rather than showing an empty card.
                    if (isAnnouncementVisible) {
                        // The caller-supplied modifier is extended with 32dp bottom spacing;
                        // closing calls onDismiss, while More passes the whole announcement data
                        // to onStickyAnnouncementClick.
                        StickyAnnouncementUi(
                            modifier = modifier
                                .padding(top = 0.dp, bottom = 32.dp)
                                .fillMaxWidth()
                                .animateItemPlacement(),
                            title = item.announcementData.title,
                            message = item.announcementData.notificationDetail,
                            date = item.announcementData.postedOn,
                            postedBy = item.announcementData.postedBy,
                            onCloseClick = onDismiss,
                            onMoreClick = {
                                onStickyAnnouncementClick(item.announcementData)
                            },
                        )
                    }
                }

                is MentorshipHomeUiItem.TasksOverview -> {
                    // Actions raised inside the overview are relayed unchanged to onHomeAction.
                    MentorshipHomeOverviewComponent(
                        modifier = modifier
                            .fillMaxWidth()
                            .animateItemPlacement(),
                        component = item.overviewData,
                        onHomeAction = { action ->
                            onHomeAction(action)
                        },
                    )
                }

                // QuickOptionsGroup is matched by equality rather than a type check, so this
                // branch reads nothing from item.
                MentorshipHomeUiItem.QuickOptionsGroup -> {
                    // Both cards take weight 1, so with 16dp between them each gets half of the
                    // remaining row width; for example, a 360dp row gives each card 172dp.
                    Row(
                        modifier = modifier
                            .padding(top = 12.0.dp)
                            .fillMaxWidth()
                            .animateItemPlacement(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Cards start from a fresh Modifier rather than the caller's modifier, so
                        // only the row carries the passed modifier; this card opens the mentor
                        // action.
                        ResizableCardSmallUi(
                            modifier = Modifier.weight(1.0f),
                            title = stringResource(R.string.know_your_mentor_s),
                            iconRes = R.drawable.ic_teacher_32dp,
                            backgroundColor = MaterialTheme.colors.cardBackground,
                            topPadding = 12.0.dp,
                            onClick = {
                                onHomeAction(HomeAction.Mentor)
                            },
                        )
                        // Unlike the mentor card, the syllabus card reports through onHomeAction2.
                        ResizableCardSmallUi(
                            modifier = Modifier.weight(1.0f),
                            title = stringResource(R.string.view_full_syllabus),
                            iconRes = R.drawable.ic_notes_32dp,
                            backgroundColor = MaterialTheme.colors.cardBackground,
                            topPadding = 12.0.dp,
                            onClick = {
                                onHomeAction2(HomeAction2.Syllabus)
                            },
                        )
                    }
                }

                is MentorshipHomeUiItem.SectionTitle -> {
                    // The title also starts from a fresh Modifier, so the caller's modifier does
                    // not reach it; its see-all link raises HomeAction.ViewAll.
                    SectionTitleText(
                        text = item.sectionName,
                        modifier = Modifier
                            .padding(top = 32.0.dp)
                            .animateItemPlacement(),
                        onSeeAllClick = {
                            onHomeAction(HomeAction.ViewAll)
                        }
                    )
                }

                is MentorshipHomeUiItem.SubjectItem -> {
                    // The trailing lambda is the card's click handler.
                    MentorshipSubjectCardUi(
                        modifier = modifier
                            .padding(top = 16.0.dp)
                            .animateItemPlacement(),
                        data = item.subjectData
                    ) {
                        // The chosen subject's data rides inside the action.
                        onHomeAction2(HomeAction2.Subject(item.subjectData))
                    }
                }

                else -> {

                }
            }
        }
    }
}
