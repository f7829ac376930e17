package com.dornerio.tbapp.mentorship.presentation.knowYourMentor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipKnowYourMentorViewModel
import models.MentorshipPendingEvent
import screens.KnowYourMentorScreen

@Composable
fun MentorshipKnowYourMentorRoute(
    goalId: String,
    onBackClick: () -> Unit,
    onBookSessionClick: (MentorshipPendingEvent) -> Unit,
    onChatWithMentorClick: (String) -> Unit,
    model: MentorshipKnowYourMentorViewModel = viewModel(
        factory = MentorshipKnowYourMentorViewModel.factory(
            goalId = goalId,
            mentorshipRepo = MentorshipRepoImpl()
        )
    )
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val pendingEvent by model.pendingEvent.collectAsStateWithLifecycle()
    val errorMessage by model.errorMessage.observeAsState()

    // This is read once when the screen enters composition, not on each recomposition.
    val noteText = remember {
        RemoteConfigManager2.getInstance().getMentorshipBookSessionCountText()
    }

    // Adding the observer replays lifecycle events up to the current state, so ON_START also fires
    // right away here and does the first load, then again each time the screen comes back to the
    // foreground.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                model.refreshMentorData()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when lifecycleOwner changes, stops refreshes after
        // the screen leaves.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // This runs again only when pendingEvent changes to a different value, and a null value does
    // nothing.
    LaunchedEffect(pendingEvent) {
        val event = pendingEvent ?: return@LaunchedEffect
        onBookSessionClick(event)
    }

    LaunchedEffect(errorMessage) {
        if (errorMessage.isNullOrBlank()) {
            ToastUtil.d(context, errorMessage)
        } else {
            model.onErrorDismissed()
        }
    }

    KnowYourMentorScreen(
        uiState = uiState,
        noteText = noteText,
        onBackClick = onBackClick,
        onRetry = { model.refreshMentorData() },
        onPrimaryAction = { model.onPrimaryAction() },
        onChatWithMentorClick = { onChatWithMentorClick(it) }
    )
}
