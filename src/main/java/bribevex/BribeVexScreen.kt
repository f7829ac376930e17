/*
 * Renders the pass-subscription part of a settings screen with Jetpack Compose. BribeVexScreen
 * observes the view model's passDataResult LiveData and shows a success, error or loading view.
 * The success view walks the BribeVexScreenData list and turns each PassScreen or TalneVikScreen
 * entry into a PassStatusModel through buildPassStatus. It hands that model to BribeVexComposable,
 * which draws a card with days remaining, expiry date and a call-to-action button. The same
 * SettingsViewModel supplies the data and receives the button clicks.
 */
package bribevex

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.theme.ColorPalette
import app.ui.theme.bodyMedium
import app.ui.theme.footnote
import app.ui.theme.titleLarge
import com.dornerio.tbapp.android.models.settings.TalneVikScreen
import com.dornerio.tbapp.android.models.settings.PassScreen
import com.dornerio.tbapp.android.models.settings.BribeVexScreenData
import com.dornerio.tbapp.android.models.settings.PassStatusModel
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel
import com.dornerio.tbapp.models.meldavex.PassBasicUtil
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import java.util.Date

/**
 * Emits a header Text and then a ConstraintLayout card. isPass picks both the header string and
 * which view-model callback the button fires, so callers must pass the same flag used to build
 * passStatusModel.
 */
@Composable
fun BribeVexComposable(
    passStatusModel: PassStatusModel,
    viewModel: SettingsViewModel,
    isPass: Boolean
) {
    Text(
        modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 0.dp, bottom = 12.dp),
        text = if (isPass) stringResource(R.string.pass) else stringResource(R.string.pass_pro),
        style = app.ui.theme.bodyMedium,
        color = MaterialTheme.colors.onSurface
    )

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colors.surface)
            .padding(16.dp)
    ) {

        // The six references form one vertical chain on the left (title, days, divider, expiry
        // title, expiry date), with the button pinned top-end. Every model from buildPassStatus
        // carries non-null strings for all three fields, so both optional Texts below are composed
        // when fed from it.
        val (dayRemTitle, dayRem, divider, expiryDateTitle, expiryDate, buyButton) = createRefs()

        Text(
            modifier = Modifier.constrainAs(dayRemTitle) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(
                    dayRem.top,
                    margin = 4.dp
                )
            },
            style = titleLarge,
            text = stringResource(R.string.days_remaining_title),
            color = Color(ColorPalette.swatch200(MaterialTheme.colors).toULong())
        )
        // Shows either a day count such as "3 days" or, for the last day, an hour count; both are
        // produced by buildPassStatus.
        passStatusModel.daysRemaining?.let { daysRemaining ->
            Text(
                modifier = Modifier.constrainAs(dayRem) {
                    start.linkTo(parent.start)
                    top.linkTo(dayRemTitle.bottom, margin = 4.dp)
                    bottom.linkTo(
                        divider.top,
                        margin = 12.dp
                    )
                },
                style = titleLarge,
                text = daysRemaining,
                color = MaterialTheme.colors.onSurface
            )
        }

        // Top goes to the parent top and bottom to the divider top, so the button is centred in
        // the band above the divider, shifted up by the 26.dp bottom margin.
        TextButton(
            modifier = Modifier.constrainAs(buyButton) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(divider.top, margin = 26.dp)

            },
            onClick = {
                if (isPass) {
                    // The else branch is taken by every card built with isPass false, which in
                    // BribeVexSuccessScreen means only TalneVikScreen items.
                    viewModel.onPassCtaClicked()
                } else {
                    viewModel.onTalneVikCtaClicked()
                }

            }) {
            // When renewOrBuy is null the button still takes its place and stays clickable, but it
            // shows no label.
            passStatusModel.renewOrBuy?.let { renewOrBuy ->
                Text(
                    text = renewOrBuy,
                    style = app.ui.theme.footnote,
                    color = MaterialTheme.colors.primary
                )
            }
        }

        Divider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(parent.start)
                // The divider's top hangs off the days text, so its position depends on that Text
                // being bound to dayRem.
                top.linkTo(dayRem.bottom, margin = 12.dp)
                bottom.linkTo(expiryDateTitle.top, margin = 4.dp)
            },
            color = Color(ColorPalette.dividerColor(MaterialTheme.colors).toULong())
        )

        Text(
            modifier = Modifier.constrainAs(expiryDateTitle) {
                start.linkTo(parent.start)
                top.linkTo(divider.bottom, margin = 12.dp)
                bottom.linkTo(
                    expiryDate.top,
                    margin = 4.dp
                )
            },
            style = titleLarge,
            text = stringResource(R.string.expiry_date_heading_meldavex_settings),
            color = Color(ColorPalette.swatch189.toULong())
        )
        // Linking the bottom to the parent bottom closes the vertical chain, which lets
        // wrapContentHeight size the card to its content.
        passStatusModel.expiryDate?.let { expiryDateText ->
            Text(
                modifier = Modifier.constrainAs(expiryDate) {
                    start.linkTo(parent.start)
                    top.linkTo(expiryDateTitle.bottom, margin = 4.dp)
                    bottom.linkTo(parent.bottom)
                },
                style = titleLarge,
                text = expiryDateText,
                color = MaterialTheme.colors.onSurface
            )
        }

    }
}

/**
 * A null error or a null message leaves an empty full-size box with no text.
 */
@Composable
fun BribeVexErrorScreen(error: Throwable?) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        error?.message?.let { Text(text = it) }
    }
}

/**
 * The Box has no size modifier, so it wraps the spinner; the spinner is centred inside the Box,
 * not on the screen.
 */
@Composable
fun BribeVexLoadingScreen() {
    Box(
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}


/**
 * Before the LiveData first emits, result is null and falls into the else branch, so the loading
 * view shows first. Because result is a delegated property, Kotlin cannot smart-cast it, hence the
 * explicit casts. Success data must be a BribeVexScreenData or the cast throws.
 */
@Composable
fun BribeVexScreen(
    viewModel: SettingsViewModel
) {
    val result by viewModel.passDataResult.observeAsState()
    when (result) {
        is RequestResult.Success -> {
            BribeVexSuccessScreen(
                bribeVexScreenData = (result as RequestResult.Success).data as BribeVexScreenData,
                viewModel = viewModel
            )
        }
        is RequestResult.Error -> {
            BribeVexErrorScreen(
                error = (result as RequestResult.Error).error
            )
        }
        else -> {
            BribeVexLoadingScreen()
        }
    }
}

@Composable
fun BribeVexSuccessScreen(
    bribeVexScreenData: BribeVexScreenData,
    viewModel: SettingsViewModel
) {
    // The context is read once in composable scope, because buildPassStatus runs inside the item
    // lambda and needs it for string lookups.
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top)
    ) {

        // The key joins the index with the item's string form, so two equal items still get
        // distinct keys. Any change to an item's content gives it a new key, and Compose then
        // recomposes that slot from scratch.
        items(count = bribeVexScreenData.dataList.size,
            key = { index -> "$index-${bribeVexScreenData.dataList[index]}" },
            contentType = { null }) { index ->

            val currentSubs = bribeVexScreenData.dataList[index]
            // Items that are neither PassScreen nor TalneVikScreen render nothing but still take a
            // list slot and its 12.dp spacing.
            if (currentSubs is PassScreen)
                BribeVexComposable(
                    buildPassStatus(
                        context = context,
                        isPassActive = currentSubs.isActive,
                        passDate = currentSubs.expiryDate,
                        isExpiringSoon = currentSubs.isExpiringSoon,
                        isPass = true
                    ), viewModel, true
                )
            else if (currentSubs is TalneVikScreen) BribeVexComposable(
                buildPassStatus(
                    context = context,
                    isPassActive = currentSubs.isActive,
                    passDate = currentSubs.expiryDate,
                    isExpiringSoon = currentSubs.isExpiringSoon,
                    isPass = false
                ), viewModel, false
            )
        }
    }
}

/**
 * Maps a subscription's raw state to the three display strings in one of three cases: no date,
 * active, or expired.
 */
fun buildPassStatus(
    context: Context,
    isPassActive: Boolean,
    passDate: Date?,
    isExpiringSoon: Boolean,
    isPass: Boolean = true
): PassStatusModel {
    // Without a date there is nothing to count: both values become "--" and the button offers a
    // purchase, with the pass or pro label chosen by isPass.
    val (daysRemaining, expiryDate, renewOrBuy) = if (passDate == null) {
        val cta = if (isPass) {
            context.getString(R.string.buy_pass)
        } else {
            context.getString(R.string.buy_pass_pro)
        }
        Triple("--", "--", cta)
    } else {
        if (isPassActive) {
            // Days and hours both come from PassBasicUtil for the same date. For example, days 3
            // gives "3 " plus the plural for 3, while days 1 and hours 5 gives "5 " plus the hour
            // plural for 5.
            val days = PassBasicUtil.getPassDaysLeft(passDate)
            val hours = PassBasicUtil.getPassHoursLeft(passDate)
            val daysTxt = context.resources.getQuantityString(R.plurals.day, days)
            // with a single day left, the remaining hours are shown instead of the days
            val daysWithHours =
                if (days == 1) hours.toString() + " " + context.resources.getQuantityString(
                    R.plurals.hour,
                    hours
                ) else "$days $daysTxt"
            val dateString = PassBasicUtil.getDetailedExpiryDateReadable(passDate)
            // Only an expiring-soon subscription gets a kind-specific renew label; otherwise both
            // kinds share add_more_days.
            val cta = if (isExpiringSoon) {
                if (isPass) {
                    context.getString(R.string.renew_pass)
                } else {
                    context.getString(R.string.renew_pass_pro)
                }
            } else {
                context.getString(R.string.add_more_days)
            }
            // If the readable date cannot be produced (null), "--" is shown in its place.
            Triple(daysWithHours, dateString ?: "--", cta)
        } else {
            // An inactive subscription with a date always shows the zero-days and expiry texts
            // with a renew label. Here isExpiringSoon and the date's value play no part.
            val daysTxt = context.getString(R.string.zero_days)
            val expiredTxt = context.getString(R.string.expiry_text)
            val cta = if (isPass) {
                context.getString(R.string.renew_pass)
            } else {
                context.getString(R.string.renew_pass_pro)

            }
            Triple(daysTxt, expiredTxt, cta)
        }
    }
    // The Triple's order (days, expiry, label) must match the PassStatusModel constructor
    // parameters, because it is destructured positionally.
    return PassStatusModel(daysRemaining, expiryDate, renewOrBuy)
}
