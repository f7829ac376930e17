/*
 * Renders the page according to pageState. Success gives a lazy list of the sections that
 * buildItems returns, Error gives the message with a retry button, and any other state gives a
 * centred spinner. Clicks are not handled here: a plan tap goes to onSubscriptionClick, offering
 * events go to onEventClick, and back and retry go to their callbacks.
 */
package offering

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.offering.WelriRaMoreOfferingsView
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaPrePurchaseLandingUiState
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaUiItem
import com.dornerio.tbapp.tb_super.welriRa.models.actionAndEvent.WelriRaLandingClickEvent

/**
 * The Pass Elite landing page before purchase: a top bar with the goal title, then the page's
 * sections in order (included items, plans, the offerings it holds, faqs). A plan click hands on the goal, the plan's
 * coupon and EMI flag, and the section it came from.
 */
@Composable
fun PassElitePrePurchaseScreen(
    goalId: String,
    goalTitle: String,
    pageState: WelriRaPrePurchaseLandingUiState,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onEventClick: (WelriRaLandingClickEvent) -> Unit,
    onSubscriptionClick: (ComponentClickedData, String?) -> Unit
) {
    // The top bar stays fixed above the body, whichever state is shown.
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            // Openers that know only the goal's id (the catalogue, the practice card) pass no title: the page's own then shows.
            title = { Text(goalTitle.ifEmpty { (pageState as? WelriRaPrePurchaseLandingUiState.Success)?.goalTitle.orEmpty() }) },
            navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } }
        )
        // Only Success and Error are matched; any other state, such as loading, shows the spinner.
        when (pageState) {
            is WelriRaPrePurchaseLandingUiState.Success -> LazyColumn(Modifier.fillMaxSize()) {
                // Sections are added in the order buildItems returns them, each adding its own
                // rows; a section of any other type adds nothing.
                pageState.buildItems().forEach { section ->
                    when (section) {
                        is WelriRaUiItem.SpecialFeatures -> items(section.moreIncludedItems) { included ->
                            Text(included, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                        }
                        is WelriRaUiItem.ElitePlans -> items(section.plans) { plan ->
                            Text(
                                plan.title,
                                Modifier.fillMaxWidth().clickable {
                                    // An empty goalTitle falls back to the page's title, and a
                                    // null coupon becomes an empty code. EMI is on only when
                                    // isEmiAvailable is exactly true, so null counts as false. The
                                    // section's type is passed so the receiver knows which section
                                    // the plan came from.
                                    onSubscriptionClick(
                                        ComponentClickedData(goalId, goalTitle.ifEmpty { pageState.goalTitle.orEmpty() }, couponCode = plan.coupon.orEmpty(), toggleEMIButton = plan.isEmiAvailable == true),
                                        section.type
                                    )
                                }.padding(16.dp),
                                style = MaterialTheme.typography.h6
                            )
                        }
                        is WelriRaUiItem.MoreOfferings -> item {
                            // Gets the same title fallback as the plan click, and its events go
                            // straight to onEventClick.
                            WelriRaMoreOfferingsView(Modifier.fillMaxWidth(), goalTitle.ifEmpty { pageState.goalTitle.orEmpty() }, true, section.moreOfferings, onEventClick)
                        }
                        is WelriRaUiItem.Faqs -> items(section.faqs) { faq ->
                            Column(Modifier.padding(16.dp)) {
                                // The header is styled as a subtitle above the plain answer text.
                                Text(faq.header, style = MaterialTheme.typography.subtitle1)
                                Text(faq.content)
                            }
                        }
                        else -> {}
                    }
                }
            }
            is WelriRaPrePurchaseLandingUiState.Error -> Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Shows the error's own message.
                Text(pageState.message, Modifier.padding(16.dp))
                // Retry only calls onRetry; the next pageState passed in decides what the page
                // shows.
                Button(onClick = onRetry) { Text("Retry") }
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
