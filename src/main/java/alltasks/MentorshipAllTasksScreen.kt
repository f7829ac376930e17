/*
 * Takes all state and callbacks as parameters and holds none of its own. The caller must pass back
 * a new selectedIndex after onIndexSelected, and must call for a new uiState after onRetry, for
 * the screen to change. A Column stacks the top bar, the tab row and a body chosen by the type of
 * uiState. The notification icon sends NotificationClick through onUiEvent, while back and retry
 * use their own callbacks.
 */
@file:JvmName("MentorshipAllTasksScreenKt")

package alltasks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BadgedBox
import androidx.compose.material.Badge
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mentorship.ui.MentorshipUiItem
import app.ui.state.IntroScreenState
import com.dornerio.tbapp.resource_module.R
import mentorship.tabs.MentorshipTabInfo

/**
 * The mentorship all-tasks screen: a top bar (back, and the notifications with a badge when there
 * are new ones), the due-status tabs, and the selected tab's tasks as the view model's state holds
 * them: loading, an error with a retry, or the list, where a task opens with OpenTask.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MentorshipAllTasksScreen(
    uiState: IntroScreenState,
    hasNewNotifications: Boolean,
    onUiEvent: (AllTasksEvent) -> Unit,
    tabNames: List<String>,
    selectedIndex: Int,
    onIndexSelected: (Int) -> Unit,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit = {},
) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                IconButton(onClick = { onUiEvent(AllTasksEvent.NotificationClick) }) {
                    // The badge slot draws a Badge only while hasNewNotifications is true.
                    // Otherwise the slot is empty and the plain icon shows.
                    BadgedBox(badge = { if (hasNewNotifications) Badge() }) {
                        Icon(Icons.Filled.Notifications, contentDescription = null)
                    }
                }
            },
        )
        TabRow(selectedTabIndex = selectedIndex) {
            // Tabs follow the order of tabNames. The index of the tapped tab goes to
            // onIndexSelected, and the tab marked selected is the one whose index equals
            // selectedIndex.
            tabNames.forEachIndexed { index, name ->
                Tab(selected = index == selectedIndex, onClick = { onIndexSelected(index) }, text = { Text(name) })
            }
        }
        // Any state that is neither success nor error falls to the final branch and shows a
        // centred progress spinner.
        when (uiState) {
            is IntroScreenState.IntroSuccessState -> {
                // selectedIndex is read both against tabNames and against the order of
                // DueStatusTab. For example, index 1 highlights the second name and picks the
                // second enum entry. An index past the enum gives null.
                val tab = MentorshipTabInfo.DueStatusTab.values().getOrNull(selectedIndex)
                // The enum entry is looked up in tabsList to find its tab state. If it is missing,
                // including when it is null, indexOf returns -1, getOrNull(-1) is null, and
                // orEmpty leaves an empty list. filterIsInstance then keeps only task items from
                // whatever buildItems returns.
                val tasks = uiState.allTabsUiState.getOrNull(uiState.tabsList.indexOf(tab))?.buildItems(false).orEmpty()
                    .filterIsInstance<MentorshipUiItem.TaskItem>()
                LazyColumn(Modifier.fillMaxSize()) {
                    // Keying rows by item.key keeps each row's identity across recompositions.
                    // LazyColumn throws if two tasks in the list share a key.
                    items(tasks, key = { it.key }) { item ->
                        val task = item.taskData
                        Text(
                            text = task.taskName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onUiEvent(AllTasksEvent.OpenTask(task.id, task.taskName)) }
                                .padding(16.dp),
                        )
                    }
                }
            }
            is IntroScreenState.IntroErrorState -> {
                Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The error message is shown as given, with the retry button placed below it.
                    Text(uiState.message, Modifier.padding(16.dp))
                    TextButton(onClick = onRetry) { Text(stringResource(R.string.retry_caps)) }
                }
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
