/*
 * Builds the account settings screen in Jetpack Compose from a SettingsViewModel.
 * AccountSettingsScreen asks the view model for data once, observes the LiveData result, and shows
 * a spinner, an error message or the settings list. The list picks a composable for each item's
 * class. Most of those composables copy the item's starting values into remembered state, change
 * that state at once when the user acts, and then call a view model method. The email editor also
 * reads several view model StateFlows to move through entering an address, sending an OTP and
 * verifying it.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dornerio.tbapp.android.models.settings.AccountSettingsScreenData
import app.settings.AppLanguage
import com.dornerio.tbapp.android.models.settings.AppVersion
import app.settings.DownloadQuality
import app.settings.EmailId
import app.settings.GeneralSettings
import app.settings.Notifications
import app.settings.PhoneNumber
import app.settings.QuizLanguage
import app.settings.Theme
import app.settings.WhatsappUpdates
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.extensions.noRippleClickable
import com.dornerio.ui_kit.extensions.onClickWithHideKeyboard
import components.ToggleSwitch
import components.isDarkTheme
import components.switchColors
import kotlinx.coroutines.delay
import theme.BodyTextStyle
import theme.LabelTextStyle
import theme.SwitchThumbColor
import theme.SwitchTrackDark
import theme.SwitchTrackLight
import theme.TitleTextStyle
import theme.dividerColor
import theme.secondaryTextColor
import theme.switchTrackColor

/**
 * Entry point of the screen, which maps the view model's request state to one of three
 * sub-screens.
 */
@Composable
fun AccountSettingsScreen(viewModel: SettingsViewModel) {

    // Keyed on Unit, so the fetch runs once each time this composable enters the composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.getAccountSettingsData()
    }

    // observeAsState starts as null until the LiveData has a value, so the first frame shows the
    // loading branch.
    val accountSettingsResult =
        viewModel.accountSettingsResult.observeAsState().value

    when (accountSettingsResult) {
        is RequestResult.Success -> {
            // The success payload must be an AccountSettingsScreenData; any other type makes this
            // cast throw a ClassCastException.
            val accountSettingsScreenData = accountSettingsResult.data as AccountSettingsScreenData
            AccountSettingsSuccessScreen(accountSettingsScreenData, viewModel)
        }
        is RequestResult.Error -> {
            val error = accountSettingsResult.error
            AccountSettingsErrorScreen(error)
        }
        else -> {
            // Covers the null result before the first emission and any RequestResult state other
            // than Success or Error.
            AccountSettingsLoadingScreen()
        }
    }
}

/**
 * Centered progress spinner shown while no Success or Error result is available.
 */
@Composable
fun AccountSettingsLoadingScreen() {

    /*Loading*/
    Box(
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Shows a failure as centered text in a full-size box.
 */
@Composable
fun AccountSettingsErrorScreen(error: Throwable?) {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        // When the error or its message is null, the box stays empty instead of showing a
        // placeholder.
        error?.message?.let {
            Text(text = it)
        }
    }
}

/**
 * Draws the loaded settings as a lazy list with one row per item in screenData.items, in list
 * order.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AccountSettingsSuccessScreen(
    screenData: AccountSettingsScreenData, viewModel: SettingsViewModel
) {
    // The list state is held here so the keyboard effect below can watch it for scrolling.
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Scrolling the list closes the keyboard
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect restarts each time the flag changes, so the keyboard is hidden when a scroll
        // starts and nothing happens when it stops.
        if (listState.isScrollInProgress) {
            keyboardController?.hide()
        }
    }
    // Item classes missing from the when below still get a row, but that row draws nothing because
    // the when is a statement with no else branch.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .onClickWithHideKeyboard(),
        state = listState,
        contentPadding = PaddingValues(top = 16.dp)
    ) {
        // Each row is keyed by the item's class and hashCode: the list holds one item of each
        // class, so the keys are unique even where two items' hashes are equal (the light theme
        // and WhatsApp updates turned off both hash to 0). Because the key is content-based,
        // an item whose fields change gets a new key, and its remembered toggle and selection
        // state starts over from the new data.
        items(screenData.items, key = { it.javaClass.name + "#" + it.hashCode() }) { item ->
            when (item) {
                is GeneralSettings -> GeneralSettingsComposable(data = item, viewModel = viewModel)
                is WhatsappUpdates -> WhatsappUpdatesComposable(data = item, viewModel = viewModel)
                is Notifications -> NotificationsComposable(data = item, viewModel = viewModel)
                is Theme -> ThemeComposable(data = item, viewModel = viewModel)
                is DownloadQuality -> DownloadQualityComposable(data = item)
                is AppVersion -> VersionTextComposable(data = item, viewModel = viewModel)
            }
        }
    }
}

// Item A: General Settings
@Composable
fun GeneralSettingsComposable(data: GeneralSettings, viewModel: SettingsViewModel) {
    // Card with the general settings heading, then the email editor, a divider and the phone row,
    // all sharing the same view model.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colors.surface)
            .padding(16.dp)
    ) {
        Title(title = stringResource(R.string.title_general_settings), modifier = Modifier)
        Spacer(modifier = Modifier.padding(bottom = 12.dp))
        EmailComposable(data.emailId,viewModel)
        Divider(
            modifier = Modifier.padding(top = 12.dp),
            color = MaterialTheme.colors.dividerColor,
            thickness = 1.dp
        )
        PhoneComposable(data.phoneNumber,viewModel)
    }
}


//Item B: Notifications
@Composable
fun NotificationsComposable(data: Notifications, viewModel: SettingsViewModel) {
    // The unchecked track color depends on the current theme, so it picks SwitchTrackDark in dark
    // mode and SwitchTrackLight otherwise.
    val switchColors = switchColors(
        checkedThumbColor = SwitchThumbColor,
        checkedTrackColor = MaterialTheme.colors.secondary,
        uncheckedThumbColor = SwitchThumbColor,
        uncheckedTrackColor = if (isDarkTheme()) SwitchTrackDark else SwitchTrackLight
    )
    // The three flags start from the item's values and afterwards change only through the
    // switches. The list key changes when the item's data changes, which resets them.
    val arePushOn = remember { mutableStateOf(data.arePushNotificationsOn) }
    val isSoundOn = remember { mutableStateOf(data.isSoundOn) }
    val isVibrationOn = remember { mutableStateOf(data.isVibrationOn) }
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colors.surface)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        Title(title = stringResource(R.string.title_notification_general_settings), modifier = Modifier)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.title_push_notifications),
                color = MaterialTheme.colors.onSurface,
                style = BodyTextStyle
            )
            // Each switch updates its local flag first, so it redraws at once, and then passes the
            // new value to the view model.
            ToggleSwitch(
                checked = arePushOn.value,
                colors = switchColors,
                onCheckedChange = {
                    arePushOn.value = it
                    viewModel.setNotificationEnabled(it)
                }
            )
        }
        Divider(
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colors.dividerColor,
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.sound),
                modifier = Modifier.padding(top = 16.dp),
                color = MaterialTheme.colors.onSurface,
                style = BodyTextStyle
            )
            ToggleSwitch(
                modifier = Modifier.padding(top = 16.dp),
                checked = isSoundOn.value,
                colors = switchColors,
                onCheckedChange = {
                    isSoundOn.value = it
                    viewModel.setAnalyticsEnabled(it)
                }
            )
        }
        Divider(
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colors.dividerColor,
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.vibrations),
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                color = MaterialTheme.colors.onSurface,
                style = BodyTextStyle
            )
            ToggleSwitch(
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                checked = isVibrationOn.value,
                colors = switchColors,
                onCheckedChange = {
                    isVibrationOn.value = it
                    viewModel.setMarketingEnabled(it)
                }
            )
        }
    }

}

/**
 * Shows the app language heading, the current language with an optional alternate name, and a
 * Change button that calls onChangeClicked.
 */
@Composable
fun AppLanguageComposable(data: AppLanguage, onChangeClicked: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
    ) {
        val (title, language, altLanguage, changeButton) = createRefs()
        Text(
            text = stringResource(R.string.title_app_language),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = MaterialTheme.colors.onSurface,
            style = TitleTextStyle
        )
        // With a null language nothing is drawn for the language reference, which the alternate
        // name and the button are anchored to.
        data.language?.let {
            Text(
                text = it,
                modifier = Modifier.constrainAs(language) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                },
                color = MaterialTheme.colors.onSurface,
                style = BodyTextStyle
            )
        }
        // The alternate name is wrapped in parentheses and placed right after the language text,
        // on the same top line.
        data.altLang?.let {
            Text(
                text = "($it)",
                modifier = Modifier.constrainAs(altLanguage) {
                    top.linkTo(language.top)
                    start.linkTo(language.end)
                },
                color = MaterialTheme.colors.secondaryTextColor,
                style = BodyTextStyle
            )
        }
        // The button is centered vertically on the language text and pinned to the right edge.
        TextButton(
            onClick = { onChangeClicked() },
            modifier = Modifier.constrainAs(changeButton) {
                top.linkTo(language.top)
                bottom.linkTo(language.bottom)
                end.linkTo(parent.end)
            }
        ) {
            Text(text = "Change")
        }
    }
}

//Item C: Quiz Language Switch
@Composable
fun QuizLanguageComposable(data: QuizLanguage, onChangeClicked: () -> Unit) {
    // Same layout as AppLanguageComposable, but with the quiz language heading and the
    // QuizLanguage fields.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
    ) {
        val (title, language, altLanguage, changeButton) = createRefs()
        Text(
            text = stringResource(R.string.title_quiz_language),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = MaterialTheme.colors.onSurface,
            style = TitleTextStyle
        )
        data.language?.let {
            Text(
                text = it,
                modifier = Modifier.constrainAs(language) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                },
                color = MaterialTheme.colors.onSurface,
                style = BodyTextStyle
            )
        }
        data.altLang?.let {
            Text(
                text = "($it)",
                modifier = Modifier.constrainAs(altLanguage) {
                    top.linkTo(language.top)
                    start.linkTo(language.end)
                },
                color = MaterialTheme.colors.secondaryTextColor,
                style = BodyTextStyle
            )
        }
        TextButton(
            onClick = { onChangeClicked() },
            modifier = Modifier.constrainAs(changeButton) {
                top.linkTo(language.top)
                bottom.linkTo(language.bottom)
                end.linkTo(parent.end)
            }
        ) {
            Text(text = "Change")
        }
    }
}

//Item D: Theme
@Composable
fun ThemeComposable(data: Theme, viewModel: SettingsViewModel) {
    // Two-option pill selector where 0 means light and 1 means dark, matching the labels below.
    val density = LocalDensity.current
    val theme = remember { mutableStateOf(data.theme) }
    // Starts at 0.dp, so both options have zero width on the first frame until the layout callback
    // reports the real width.
    val rowWidth = remember { mutableStateOf(0.dp) }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(16.dp)
            .onGloballyPositioned {
                // This callback comes after padding(16.dp) in the modifier chain, so it reports
                // the padded inner width. On a 360dp-wide screen that is 328dp, and each option
                // gets 164dp. Writing the state triggers another recomposition with the new width.
                rowWidth.value = with(density) { it.size.width.toDp() }
            }
    ) {
        val (title, options) = createRefs()
        Text(
            text = stringResource(R.string.theme),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(options.start)
            },
            color = MaterialTheme.colors.onSurface,
            style = TitleTextStyle
        )
        Row(
            modifier = Modifier
                .constrainAs(options) {
                    top.linkTo(title.bottom)
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .selectableGroup()
                .clip(RoundedCornerShape(50))
                .background(MaterialTheme.colors.background)
                .padding(4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each option is a selectable box with the RadioButton role. The selected one gets the
            // surface background and the secondaryVariant text color. Tapping it stores the index
            // locally and sends it to viewModel.updateTheme.
            Box(
                modifier = Modifier
                    .width(rowWidth.value / 2)
                    .clip(RoundedCornerShape(50))
                    .background(if (theme.value == 0) MaterialTheme.colors.surface else Color.Transparent)
                    .selectable(
                        selected = theme.value == 0,
                        role = Role.RadioButton,
                        onClick = {
                            theme.value = 0
                            viewModel.updateTheme(0)
                        }
                    )
                    .padding(horizontal = 48.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.light),
                    color = if (theme.value == 0) MaterialTheme.colors.secondaryVariant else MaterialTheme.colors.secondaryTextColor
                )
            }
            Box(
                modifier = Modifier
                    .width(rowWidth.value / 2)
                    .clip(RoundedCornerShape(50))
                    .background(if (theme.value == 1) MaterialTheme.colors.surface else Color.Transparent)
                    .selectable(
                        selected = theme.value == 1,
                        role = Role.RadioButton,
                        onClick = {
                            theme.value = 1
                            viewModel.updateTheme(1)
                        }
                    )
                    .padding(horizontal = 64.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.dark),
                    color = if (theme.value == 1) MaterialTheme.colors.secondaryVariant else MaterialTheme.colors.secondaryTextColor
                )
            }
        }
    }
}


//Item E: Download Quality
@Composable
fun DownloadQualityComposable(data: DownloadQuality) {
    // Three-option pill selector where indexes 0, 1 and 2 match the good, better and best labels.
    val density = LocalDensity.current
    // Same measuring scheme as the theme selector, but the width is split three ways. With a 328dp
    // inner width each option is about 109.3dp.
    val rowWidth = remember { mutableStateOf(0.dp) }
    val quality = remember { mutableStateOf(data.quality) }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(16.dp)
            .onGloballyPositioned {
                rowWidth.value = with(density) { it.size.width.toDp() }
            }
    ) {
        val (title, options) = createRefs()
        Text(
            text = stringResource(R.string.title_download_quality),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(options.start)
            },
            color = MaterialTheme.colors.onSurface,
            style = TitleTextStyle
        )
        // The same modifier chain as the theme row, but constrainAs comes last here instead of
        // first.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .selectableGroup()
                .clip(RoundedCornerShape(50))
                .background(MaterialTheme.colors.background)
                .padding(4.dp)
                .constrainAs(options) {
                    top.linkTo(title.bottom)
                },
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The selected index decides which box gets the surface background and the
            // secondaryVariant text color. Every other box stays transparent.
            Box(
                modifier = Modifier
                    .width(rowWidth.value / 3)
                    .clip(RoundedCornerShape(50))
                    .background(if (quality.value == 0) MaterialTheme.colors.surface else Color.Transparent)
                    .selectable(
                        selected = quality.value == 0,
                        role = Role.RadioButton,
                        onClick = { quality.value = 0 }
                    )
                    .padding(horizontal = 37.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.good),
                    color = if (quality.value == 0) MaterialTheme.colors.secondaryVariant else MaterialTheme.colors.secondaryTextColor
                )
            }
            Box(
                modifier = Modifier
                    .width(rowWidth.value / 3)
                    .clip(RoundedCornerShape(50))
                    .background(if (quality.value == 1) MaterialTheme.colors.surface else Color.Transparent)
                    .selectable(
                        selected = quality.value == 1,
                        role = Role.RadioButton,
                        onClick = { quality.value = 1 }
                    )
                    .padding(horizontal = 37.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.better),
                    color = if (quality.value == 1) MaterialTheme.colors.secondaryVariant else MaterialTheme.colors.secondaryTextColor
                )
            }
            Box(
                modifier = Modifier
                    .width(rowWidth.value / 3)
                    .clip(RoundedCornerShape(50))
                    .background(if (quality.value == 2) MaterialTheme.colors.surface else Color.Transparent)
                    .selectable(
                        selected = quality.value == 2,
                        role = Role.RadioButton,
                        onClick = { quality.value = 2 }
                    )
                    .padding(horizontal = 37.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.best),
                    color = if (quality.value == 2) MaterialTheme.colors.secondaryVariant else MaterialTheme.colors.secondaryTextColor
                )
            }
        }
    }
}


/**
 * Shared section heading in the onSurface color, start-aligned, with TitleTextStyle. The caller
 * supplies the modifier.
 */
@Composable
fun Title(title: String, modifier: Modifier) {
    Text(
        text = title,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Start,
        style = TitleTextStyle,
    )
}

/**
 * Centered version text that reacts to both taps and long presses.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VersionTextComposable(data: AppVersion, viewModel: SettingsViewModel) {
    // Passing this interaction source along with indication = null removes the ripple. A long
    // press calls onVersionLongClicked and a tap calls showSectionN.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = data.version,
        modifier = Modifier
            .padding(6.dp)
            .fillMaxWidth()
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { viewModel.onVersionLongClicked() },
                onClick = { viewModel.showSectionN() }
            ),
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center,
    )
}

/**
 * Phone row with a label above the number and a button that calls viewModel.onChangePhoneClicked.
 */
@Composable
fun PhoneComposable(
    data: PhoneNumber,
    viewModel: SettingsViewModel
) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val (label, number, changeButton) = createRefs()
        // The label's bottom and the number's top are linked to each other, so they stack
        // vertically at the start edge.
        Text(
            text = stringResource(R.string.mobile_number),
            modifier = Modifier.constrainAs(label) {
                start.linkTo(parent.start)
                bottom.linkTo(number.top)
            },
            color = MaterialTheme.colors.secondaryTextColor,
            style = LabelTextStyle
        )
        Text(
            text = data.phoneNumber,
            modifier = Modifier.constrainAs(number) {
                top.linkTo(label.bottom)
                start.linkTo(parent.start)
            },
            color = MaterialTheme.colors.onSurface,
            style = BodyTextStyle
        )
        // The button is centered vertically in the whole row. Its text is "Add" when the number is
        // an empty string and "Change" otherwise.
        TextButton(
            onClick = { viewModel.onChangePhoneClicked() },
            modifier = Modifier.constrainAs(changeButton) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }
        ) {
            Text(text = if (data.phoneNumber.isEmpty()) "Add" else "Change")
        }
    }
}

/**
 * Email row with an editor that expands inline. It goes from typing a new address, to sending an
 * OTP, to verifying that OTP, driven by local flags and the view model's StateFlows.
 */
@Composable
fun EmailComposable(
    data: EmailId,
    viewModel: SettingsViewModel
) {
    val context = LocalContext.current

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Local form state is kept inside the ConstraintLayout scope. The effect on isEditing
        // clears all of it whenever the form closes.
        val isEditing = remember { mutableStateOf(false) }
        val newEmail = remember { mutableStateOf("") }
        val isNewEmailError = remember { mutableStateOf(false) }
        val showOtpField = remember { mutableStateOf(false) }
        val otp = remember { mutableStateOf("") }
        val isOtpError = remember { mutableStateOf(false) }
        val resendSeconds = remember { mutableIntStateOf(0) }
        // Read from view model StateFlows: the toast text, whether an OTP is being sent, the
        // verification result, and whether verification is running.
        val message = viewModel.toastMessage.collectAsState()
        val isOtpSent = viewModel.otpSending.collectAsState()
        val isEmailVerified = viewModel.emailVerified.collectAsState()
        val isOtpLoading = viewModel.otpVerifying.collectAsState()
        val emailFocusRequester = remember { FocusRequester() }
        val otpFocusRequester = remember { FocusRequester() }

        // Keyed on the message text, so a toast appears only when the text changes. Sending the
        // same text twice in a row shows just one toast, and null or empty text shows none.
        LaunchedEffect(message.value) {
            if (!message.value.isNullOrEmpty()) {
                Toast.makeText(context, message.value, Toast.LENGTH_SHORT).show()
            }
        }
        // Runs again when either the OTP-sent flag or the verification result changes. A true
        // OTP-sent flag shows the OTP field and runs the countdown loop.
        LaunchedEffect(isOtpSent.value, isEmailVerified.value) {
            if (isOtpSent.value) {
                showOtpField.value = true
                // Counts the resend delay down once per second
                while (resendSeconds.intValue > 0) {
                    delay(1000)
                    resendSeconds.intValue--
                }
            }
            // The verification result has three states. True closes the form and clears the OTP
            // error, false marks the OTP field as an error, and null leaves everything unchanged.
            if (isEmailVerified.value == true) {
                isEditing.value = false
                isOtpError.value = false
            } else if (isEmailVerified.value == false) {
                isOtpError.value = true
            }
        }
        // Opening the form moves focus to the new email field. Closing it, by Cancel, by the
        // Change button or by a successful verification, resets the email, OTP and error flags to
        // their starting values.
        LaunchedEffect(isEditing.value) {
            if (isEditing.value) {
                emailFocusRequester.requestFocus()
            } else {
                newEmail.value = ""
                isNewEmailError.value = false
                showOtpField.value = false
                otp.value = ""
                isOtpError.value = false
            }
        }
        // Moves focus to the OTP field once it appears after an OTP has been sent.
        LaunchedEffect(showOtpField.value) {
            if (showOtpField.value) {
                otpFocusRequester.requestFocus()
            }
        }

        val (title, email, editButton, editForm) = createRefs()
        Text(
            text = stringResource(R.string.title_email_profile_settings),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                bottom.linkTo(email.top)
            },
            color = MaterialTheme.colors.secondaryTextColor,
            style = LabelTextStyle
        )
        Text(
            text = data.emailId ?: "",
            modifier = Modifier.constrainAs(email) {
                top.linkTo(title.bottom)
                start.linkTo(parent.start)
            },
            color = MaterialTheme.colors.onSurface,
            style = BodyTextStyle
        )
        // Toggles the form, so a second tap closes it and, through the isEditing effect, clears
        // what was typed.
        TextButton(
            onClick = { isEditing.value = !isEditing.value },
            modifier = Modifier.constrainAs(editButton) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        ) {
            Text(text = "Change")
        }
        // The form's column is constrained to the bottom of the parent, below the title and email
        // text.
        AnimatedVisibility(visible = isEditing.value) {
            Column(
                modifier = Modifier.constrainAs(editForm) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            ) {
                OutlinedTextField(
                    value = newEmail.value,
                    onValueChange = {
                        newEmail.value = it
                        isNewEmailError.value = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(emailFocusRequester),
                    placeholder = { Text(text = data.emailId ?: "") },
                    isError = isNewEmailError.value,
                    singleLine = true
                )
                if (showOtpField.value) {
                    OutlinedTextField(
                        value = otp.value,
                        onValueChange = {
                            otp.value = it
                            isOtpError.value = false
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(otpFocusRequester),
                        isError = isOtpError.value,
                        singleLine = true
                    )
                }
                Row {
                    TextButton(onClick = { isEditing.value = false }) {
                        Text(text = "Cancel")
                    }
                    // The main action button does one of three things. A blank email only sets the
                    // error flag. When the OTP field is showing, it verifies the OTP for the typed
                    // email. Otherwise it requests an OTP. It stays disabled while otpVerifying is
                    // true.
                    TextButton(
                        onClick = {
                            if (newEmail.value.isBlank()) {
                                isNewEmailError.value = true
                            } else if (showOtpField.value) {
                                viewModel.verifyOtpForMailVerification(otp.value, newEmail.value)
                            } else {
                                // Setting otpSending here changes isOtpSent at once, which
                                // restarts the effect above and shows the OTP field.
                                viewModel.otpSending.value = true
                                viewModel.getOtpForMailVerification(newEmail.value)
                            }
                        },
                        enabled = !isOtpLoading.value
                    ) {
                        // The label is "Verify" once the OTP field shows. Before that it is "Send
                        // OTP" plus formatSeconds, so 0 seconds gives "Send OTP" and 30 gives
                        // "Send OTP (30 s)".
                        Text(
                            text = if (showOtpField.value) "Verify"
                            else "Send OTP" + formatSeconds(resendSeconds.intValue)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Address row, with no ripple, that calls onAddressClicked when tapped anywhere on the row.
 */
@Composable
fun DeliveryAddressComposable(onAddressClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .noRippleClickable { onAddressClicked() }
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.address),
            color = MaterialTheme.colors.onSurface,
            style = TitleTextStyle
        )
        // The weighted spacer takes the leftover width and pushes the arrow icon to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_right_arrow_thin_rounded),
            contentDescription = "right icon",
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

/**
 * WhatsApp opt-in row, with its checked track colored by the theme's switchTrackColor instead of
 * the secondary color the notification switches use.
 */
@Composable
fun WhatsappUpdatesComposable(data: WhatsappUpdates, viewModel: SettingsViewModel) {
    val switchColors = switchColors(
        checkedThumbColor = SwitchThumbColor,
        checkedTrackColor = MaterialTheme.colors.switchTrackColor,
        uncheckedThumbColor = SwitchThumbColor,
        uncheckedTrackColor = if (isDarkTheme()) SwitchTrackDark else SwitchTrackLight
    )
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(16.dp)
    ) {
        val (title, subtitle, toggle) = createRefs()
        // Starts from the item's flag. The switch updates it first and then sends the new value to
        // viewModel.setWhatsappOptInStatus.
        val whatsappUpdatesOn = remember { mutableStateOf(data.isWhatsappUpdatesOn) }
        Text(
            text = stringResource(R.string.title_whatsapp_updates),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = MaterialTheme.colors.onSurface,
            style = TitleTextStyle
        )

        Text(
            text = stringResource(R.string.receive_updates_on_whatsapp),
            modifier = Modifier.constrainAs(subtitle) {
                top.linkTo(title.bottom)
                start.linkTo(parent.start)
            },
            color = MaterialTheme.colors.onSurface,
            style = BodyTextStyle
        )
        // The switch is centered vertically on the subtitle and pinned to the right edge.
        ToggleSwitch(
            modifier = Modifier.constrainAs(toggle) {
                top.linkTo(subtitle.top)
                bottom.linkTo(subtitle.bottom)
                end.linkTo(parent.end)
            },
            checked = whatsappUpdatesOn.value,
            colors = switchColors,
            onCheckedChange = {
                whatsappUpdatesOn.value = it
                viewModel.setWhatsappOptInStatus(it)
            }
        )
    }
}

/**
 * Suffix for the Send OTP label. Zero or negative seconds give an empty string, and 5 gives " (5
 * s)".
 */
fun formatSeconds(seconds: Int): String {
    return if (seconds <= 0) "" else " ($seconds s)"
}
