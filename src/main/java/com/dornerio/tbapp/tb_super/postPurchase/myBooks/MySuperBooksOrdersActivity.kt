/*
 * Shows the Super books ordered for one goal as a list of cards. The companion launch puts the
 * goal id into the intent, GoalIdDelegateProvider reads it back on first use, and RenderContent
 * asks AllTransactionsViewModel to load books for that id. The screen then renders from the
 * observed result: a loading screen while there is none, cards on success, and a retry snackbar on
 * error or an empty list. Each card opens the order summary, and when a tracking link exists its
 * shipping row opens the link in a custom tab.
 */
package com.dornerio.tbapp.tb_super.postPurchase.myBooks

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ui.components.TbAppTopAppBar
import com.dornerio.tbapp.android.chromeCustomTab.CustomTabUtils
import com.dornerio.tbapp.models.tb_super.postPurchase.MySuperBooksUiModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.orderSummary.OrderSummaryActivity
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.transactionsScreen.AllTransactionsViewModel
import com.dornerio.ui_kit.base.BaseComposeActivity
import com.dornerio.ui_kit.extensions.noRippleClickable
import loading.LoadingScreen
import app.ui.theme.TypographyKt.bodyLarge
import theme.cardStroke
import theme.iconTint
import theme.linkText
import theme.statusBackground
import theme.statusText
import app.ui.theme.TypographyKt.titleLarge
import app.ui.theme.TypographyKt.titleSmall

class MySuperBooksOrdersActivity : BaseComposeActivity() {
    companion object {
        fun launch(context: Context, goalId: String) {
            // The new-task flag lets callers start this screen from any Context, not only from an
            // Activity.
            val intent = Intent(context, MySuperBooksOrdersActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This extra name must stay "goalId" because the goalId property below uses an
                // empty key and so looks up its own property name.
                putExtra("goalId", goalId)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: AllTransactionsViewModel by viewModels()

    /**
     * Resolved on its first read inside RenderContent, and throws there if the extra is missing.
     */
    private val goalId: String by GoalIdDelegateProvider("")

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    override fun RenderContent() {
        val scaffoldState = rememberScaffoldState()
        val snackbarHostState = remember { SnackbarHostState() }
        val listState = rememberLazyListState()
        // Null until the view model posts a value, which falls to the loading branch below.
        val superBooksResult by viewModel.getSuperBooksResult().observeAsState()
        // first says whether a snackbar should be shown and second holds its text; the effect
        // below is keyed on this pair.
        var messageState by remember {
            mutableStateOf(Pair(false, ""))
        }

        // Fetches once when RenderContent enters composition; after that, loads come only from the
        // snackbar's retry action.
        LaunchedEffect(Unit) {
            viewModel.getMyBooksForSuper(goalId)
        }

        // Restarts only when the pair changes. A Pair compares by value, so writing Pair(true,
        // same text) again on recomposition does not restart it, and one snackbar is shown per
        // failure.
        LaunchedEffect(messageState) {
            if (messageState.first) {
                (superBooksResult as? RequestResult.Error)?.error
                // With Indefinite duration, this call suspends until the user taps retry or the
                // snackbar is dismissed.
                val result = snackbarHostState.showSnackbar(
                    message = messageState.second,
                    actionLabel = getString(R.string.retry_caps),
                    duration = SnackbarDuration.Indefinite,
                )
                // Only the retry action reloads; a dismissal leaves the current result on screen.
                if (result == SnackbarResult.ActionPerformed) {
                    viewModel.getMyBooksForSuper(goalId)
                }
                // Resetting to false lets the next failure write Pair(true, ...) as a new value.
                // For example, an error, then a retry, then another error shows the snackbar
                // twice.
                messageState = Pair(false, "")
            }
        }
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                TbAppTopAppBar(
                    title = stringResource(R.string.my_books),
                    elevation = 0.dp,
                    navIconClick = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        ) { paddingValues ->
            when (val requestResult = superBooksResult) {
                is RequestResult.Error -> {
                    // This branch draws no content, so the screen stays blank behind the snackbar.
                    messageState = Pair(true, getString(R.string.something_went_wrong))
                }

                is RequestResult.Success -> {
                    // A payload that is not a list casts to null and is then treated like an empty
                    // list.
                    val currentList = requestResult.data as? List<MySuperBooksUiModel>

                    if (currentList.isNullOrEmpty()) {
                        // An empty result goes through the same retry snackbar as an error, only
                        // with a different message.
                        messageState = Pair(true, getString(R.string.no_books_found))
                    } else {
                        LazyColumn(
                            modifier = Modifier.padding(paddingValues),
                            state = listState,
                            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp),
                        ) {
                            items(
                                items = currentList,
                                key = { it.bookId },
                            ) { item ->
                                SuperBookItem(item)
                            }
                        }
                    }
                }

                else -> {
                    LoadingScreen()
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SuperBookItem(item: MySuperBooksUiModel) {
        // A tap anywhere on the card opens the order summary for this item's transaction and book.
        Card(
            modifier = Modifier
                .padding(bottom = 8.dp),
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.dp, MaterialTheme.colors.cardStroke),
            onClick = {
                OrderSummaryActivity.companion.start(this@MySuperBooksOrdersActivity, item.transactionId, item.bookId)
            },
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
                Text(
                    text = item.bookName,
                    color = MaterialTheme.colors.onSurface,
                    style = titleLarge,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.orderDate,
                        color = MaterialTheme.colors.onSurface,
                        style = titleLarge,
                    )
                    Text(
                        text = item.status.uppercase(),
                        modifier = Modifier
                            .background(
                                MaterialTheme.colors.statusBackground,
                                shape = RoundedCornerShape(4.dp),
                            )
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        color = MaterialTheme.colors.statusText,
                        style = bodyLarge,
                    )
                }
                val estimateDeliveryDate = item.estimateDeliveryDate
                val trackingLink = item.trackingLink
                // The divider and shipping row appear when the date, the link or both are
                // non-empty; with both missing, the card ends after the status row.
                if (!estimateDeliveryDate.isNullOrEmpty() || !trackingLink.isNullOrEmpty()) {
                    Divider(Modifier.padding(bottom = 10.dp, start = 0.dp, end = 0.dp, top = 14.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                if (!trackingLink.isNullOrEmpty()) {
                                    CustomTabUtils.openCustomTab(this@MySuperBooksOrdersActivity, trackingLink)
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_shipping),
                            contentDescription = "shipping truck icon",
                            modifier = Modifier.height(24.dp),
                            tint = MaterialTheme.colors.iconTint,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The link takes priority: when both a link and a date exist, only "track
                        // your order" is shown and the date stays hidden.
                        if (!trackingLink.isNullOrEmpty()) {
                            Text(
                                text = stringResource(R.string.track_your_order),
                                style = titleSmall,
                                color = MaterialTheme.colors.linkText,
                            )
                        } else {
                            Text(
                                buildAnnotatedString {
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                        append(stringResource(R.string.expected_delivery_date))
                                    }
                                    // This branch is reached only when the link is empty, so the
                                    // date here is non-empty. A date string d renders as the bold
                                    // label followed by d and a trailing period.
                                    append("$estimateDeliveryDate.")
                                },
                                color = MaterialTheme.colors.onSurface,
                                style = titleSmall,
                            )
                        }
                    }
                }
            }
        }
    }
}
