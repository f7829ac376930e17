/*
 * Draws a screen of tabbed subject lists from a TabsScreenState: a top app bar, a tab row, and a
 * body for the selected tab. The selected index lives in local Compose state seeded from
 * selectedTabIndex. A tab click updates that state and reports the index through onPageChange. The
 * body comes from both the screen state and the selected tab's list state: an error view with
 * retry, a spinner, or a list of subject names whose taps hand the subject data to onItemClick.
 */
package app.mentorship.allitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mentorship.ui.MentorshipItemList
import app.mentorship.ui.MentorshipUiItem
import app.ui.state.TabsScreenState
import com.dornerio.tbapp.resource_module.R

/**
 * A mentorship listing with tabs (the all-subjects screen): a top bar (back, the title, and the
 * notifications with a badge when there are new ones), the tabs, and the selected tab's subjects as
 * the state holds them: loading, an error with a retry, or the list, where a subject card is handed
 * to onItemClick. A tab click selects that tab and is reported to onPageChange.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MentorshipItemsListingWithTabsLayoutScreenUI(
    uiState: TabsScreenState,
    hasNewNotifications: Boolean = false,
    title: String,
    tabsList: List<String>,
    selectedTabIndex: Int,
    onRetryClick: () -> Unit,
    onPageChange: (Int) -> Unit,
    onNotificationClick: () -> Unit,
    onItemClick: (Any) -> Unit,
    onBackPress: () -> Unit,
) {
    // Seeded from selectedTabIndex on first composition only; remember has no key, so a later
    // change of that argument does not move the selection, only a tab click does.
    var selectedIndex by remember { mutableStateOf(selectedTabIndex) }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBackPress) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                IconButton(onClick = onNotificationClick) {
                    // The badge slot stays empty when hasNewNotifications is false, leaving just
                    // the bell icon.
                    BadgedBox(badge = { if (hasNewNotifications) Badge() }) {
                        Icon(Icons.Filled.Notifications, contentDescription = null)
                    }
                }
            },
        )
        TabRow(selectedTabIndex = selectedIndex) {
            // A tab's position here is also its index into allTabsUiState, so the two lists must
            // line up.
            tabsList.forEachIndexed { index, name ->
                Tab(selected = index == selectedIndex, onClick = {
                    selectedIndex = index
                    onPageChange(index)
                }, text = { Text(name) })
            }
        }
        // Null when the screen is not in the success state or allTabsUiState has no entry at
        // selectedIndex. Example: three tab states and selectedIndex 3 give null, because
        // getOrNull does not throw.
        val tabState = (uiState as? TabsScreenState.TabsSuccessState)?.allTabsUiState?.getOrNull(selectedIndex)
        when {
            // The error view is shown when the whole screen failed or when only the selected tab's
            // list failed.
            uiState is TabsScreenState.TabsErrorState || tabState is MentorshipItemList.ErrorOccurred -> {
                Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The screen-level message is preferred, and the tab's message is used
                    // otherwise; a null message shows as empty text.
                    val message = (uiState as? TabsScreenState.TabsErrorState)?.message ?: (tabState as? MentorshipItemList.ErrorOccurred)?.message
                    Text(message.orEmpty(), Modifier.padding(16.dp))
                    TextButton(onClick = onRetryClick) { Text(stringResource(R.string.retry_caps)) }
                }
            }
            // A success state with a null tab state also lands here and shows an empty list. Only
            // a LoadingItemList tab, or a screen state that is neither error nor success, falls
            // through to the spinner.
            uiState is TabsScreenState.TabsSuccessState && tabState !is MentorshipItemList.LoadingItemList -> {
                // Only SubjectItem entries are drawn. Example: three built items of which two are
                // SubjectItem give two rows.
                val subjects = tabState?.buildItems(true).orEmpty().filterIsInstance<MentorshipUiItem.SubjectItem>()
                LazyColumn(Modifier.fillMaxSize()) {
                    // Keying by item.key keeps each row's identity across updates; LazyColumn
                    // rejects duplicate keys.
                    items(subjects, key = { it.key }) { item ->
                        val subject = item.subjectData
                        // The tap passes the subject data itself, not its SubjectItem wrapper.
                        Text(
                            text = subject.subjectName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onItemClick(subject) }
                                .padding(16.dp),
                        )
                    }
                }
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
