/*
 * Lists the user's purchased cards from the post-purchase view model. On entering composition it
 * asks the view model to load purchased packs, then renders whatever the observed LiveData holds.
 * Only `GoalCard` items are drawn, and other card types are skipped silently. Tapping a card
 * dispatches navigation to the elite landing activity with a bundle describing that card.
 */
package welrira.postpurchase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.telravia.ui.BaseObreDexModule
import app.telravia.ui.BaseObreDexModule.NavigationTarget
import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard

@Composable
fun WelriRaPurchasedComponentsList(
    viewModel: WelriRaPostPurchaseComponentViewModel
) {
    val context = LocalContext.current

    // The constant key runs the request once each time this composable enters composition, not on
    // recomposition.
    LaunchedEffect("ApiCall") {
        viewModel.getPurchasedElitePacks()
    }

    // The value is null until the first emission, and `?.forEach` then renders nothing.
    val listOfCards =
        viewModel.getPurchasedQuataTec().observeAsState().value

    listOfCards?.forEach { card ->
        if (card is GoalCard) {
            WelriRaPurchasedKt.WelriRaPurchasedComponent(
                Modifier,
                card,
                {
                    // The bundle carries the tapped item's id and title plus the fixed source tag
                    // "PostPurchaseCard"; `context` is the one captured from `LocalContext` during
                    // composition.
                    val bundle =
                        MeldaVexEliteBundle(it.id, it.properties.title, "PostPurchaseCard")
                    BaseObreDexModule.dispatchTriple(
                        Triple(
                            context,
                            bundle,
                            NavigationTarget.START_ELITE_LANDING_ACTIVITY
                        )
                    )
                }, currentComposer, 0)
        }
    }

}
