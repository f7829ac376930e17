/*
 * Shows a centred spinner while the page state is loading. Otherwise it builds a lazy list from
 * pageState.listOfItems, in order. A post-purchase component becomes one item of the cards the
 * post-purchase view model fetches. WelriRaData becomes one row per card in quataTec, and
 * FAQModels one header-and-content block per faq. An item of any other type adds nothing.
 */
package elitecatalogue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel
import com.dornerio.tbapp.models.passes.models.FAQModels
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard
import com.dornerio.tbapp.models.welriRa.WelriRaCataloguePageData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPostPurchaseComponent

/**
 * The Pass Elite catalogue page: the items of the page state in order (purchased passes, the pass
 * cards, the faqs). A click on a pass hands its goal id on.
 */
@Composable
fun CatalogueScreen(
    pageState: WelriRaCataloguePageData,
    isExamSelected: Boolean,
    examId: String,
    postPurchaseViewModel: WelriRaPostPurchaseComponentViewModel,
    onBackClick: () -> Unit,
    onCardClick: (String) -> Unit
) {
    if (pageState.isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        // Returning here keeps the list out of composition while loading.
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        pageState.listOfItems.forEach { pageItem ->
            when (pageItem) {
                is WelriRaPostPurchaseComponent -> item {
                    // LaunchedEffect(Unit) starts the fetch when this item enters composition, and
                    // again only if the lazy list disposes the item and composes it anew.
                    LaunchedEffect(Unit) { postPurchaseViewModel.getPurchasedElitePacks() }
                    // observeAsState gives null until the live data emits, and orEmpty turns that
                    // into an empty list, so no cards are drawn until the packs arrive.
                    val purchased = postPurchaseViewModel.getPurchasedQuataTec().observeAsState().value.orEmpty()
                    // The purchased cards sit in one Column inside a single lazy item, not as
                    // separate lazy items.
                    Column { purchased.forEach { card -> PassCard(card, onCardClick) } }
                }
                is WelriRaData -> items(pageItem.quataTec) { card -> PassCard(card, onCardClick) }
                is FAQModels -> items(pageItem.faqs) { faq ->
                    Column(Modifier.padding(16.dp)) {
                        Text(faq.header, style = MaterialTheme.typography.subtitle1)
                        Text(faq.content)
                    }
                }
            }
        }
    }
}

@Composable
private fun PassCard(card: GoalCard, onCardClick: (String) -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap and passes card.id.
    Text(
        card.properties.title,
        Modifier.fillMaxWidth().clickable { onCardClick(card.id) }.padding(16.dp),
        style = MaterialTheme.typography.h6
    )
}
