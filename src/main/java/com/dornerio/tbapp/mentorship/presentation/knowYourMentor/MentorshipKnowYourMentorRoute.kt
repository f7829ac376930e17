/*
 * Connects the know-your-mentor screen to its view model. It collects the UI state, a
 * booking-confirmation event and an error message, and reloads the mentor page whenever the
 * lifecycle reaches ON_START. A confirmed booking becomes a BookSessionData passed to the caller,
 * and errors appear as a toast. Retry and the primary action call back into the view model, while
 * back and chat go to the caller.
 */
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
import booksession.BookSessionData
import mentormodels.MentorshipKnowYourMentorUiState
import screens.KnowYourMentorScreen

/**
 * viewModel() returns the instance already stored for this owner, so the factory, with goalId and
 * a new MentorshipRepoImpl, is used only the first time.
 */
@Composable
fun MentorshipKnowYourMentorRoute(
    goalId: String,
    onBackClick: () -> Unit,
    onBookSessionClick: (BookSessionData) -> Unit,
    onChatWithMentorClick: (String) -> Unit,
    model: MentorshipKnowYourMentorViewModel = viewModel(
        factory = MentorshipKnowYourMentorViewModel.createFactory(
            goalId = goalId,
            repo = MentorshipRepoImpl()
        )
    )
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val pendingEvent by model.bookingConfirmation.collectAsStateWithLifecycle()
    val errorMessage by model.errorMessage.observeAsState()

    // Read once and kept across recompositions, so later remote config changes are not picked up
    // while this composable stays in place.
    val noteText = remember {
        RemoteConfigManager2.getInstance().getMentorshipBookSessionCountText()
    }

    // ON_START fires on the first start and on every return to the foreground, so the page data
    // reloads each time the screen becomes visible.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                model.getYourMentorPageData()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // A null event means nothing is pending. If the state is not SuccessState, the event is
    // dropped without navigating.
    LaunchedEffect(pendingEvent) {
        val event = pendingEvent ?: return@LaunchedEffect
        // The web booking page needs the mentor's page address, session and creator ids beside the
        // booking payload; they come with the loaded mentor.
        val mentor = (uiState as? MentorshipKnowYourMentorUiState.SuccessState)?.mentorData ?: return@LaunchedEffect
        onBookSessionClick(BookSessionData(mentor.baseUrl.orEmpty(), mentor.sessionId, mentor.creatorId, event.payload))
    }

    // Both branches clear the message, so a later identical message changes the key again and
    // shows another toast.
    LaunchedEffect(errorMessage) {
        if (!errorMessage.isNullOrBlank()) {
            ToastUtil.showToast(context, errorMessage)
            model.clearErrorMessage()
        } else {
            model.clearErrorMessage()
        }
    }

    KnowYourMentorScreen(
        uiState = uiState,
        noteText = noteText,
        onBackClick = onBackClick,
        onRetry = { model.getYourMentorPageData() },
        onPrimaryAction = { model.initBookSession() },
        onChatWithMentorClick = { onChatWithMentorClick(it) }
    )
}
