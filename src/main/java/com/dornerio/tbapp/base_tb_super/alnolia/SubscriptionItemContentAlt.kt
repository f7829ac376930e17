/*
 * Emits the same keyed card list as buildSubscriptionItemsContent, with the same inputs and
 * selection test. A card click here only sets the selected subscription id, with no lead event and
 * no goal posting. The goal parameter is accepted but never read.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import subscription.SubscriptionCard
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

/** Builds the lazy item content for each subscription card, selecting the card on click. */
fun buildSubscriptionItemsContentAlt(
    subscriptionList: List<AlnoLia>,
    model: AlnoLiaViewModel,
    isEmiEnabled: Boolean?,
    couponEnabled: Boolean,
    showTimer: Boolean,
    onEmiClick: (Boolean) -> Unit,
    goal: Goal?,
): LazyListScope.() -> Unit = {
    items(
        items = subscriptionList,
        key = { it.id },
    ) { subscription ->
        val isSelected = subscription.id == model.selectedSubscriptionId
        // Selection is recomputed on each composition from model.selectedSubscriptionId, so the
        // highlighted card follows the model rather than local state.
        SubscriptionCard(
            subscription = subscription,
            isSelected = isSelected,
            showOfferTag = couponEnabled,
            isFree = model.isSubscriptionFree(subscription.id),
            showTimer = showTimer,
            isShowEntirePriceJourney = model.isShowEntirePrice,
            isEmiEnabled = isEmiEnabled ?: false,
            onEmiClick = onEmiClick,
            onCardClick = { _ ->
                model.setSelectedSubscriptionId(subscription.id)
            }
        )
        // Each card is followed by 12dp of space, including the last.
        Spacer(Modifier.height(12.dp))
    }
}
