/*
 * Emits one lazy item per subscription, keyed by id, each a SubscriptionCard followed by a 12dp
 * spacer. Ids must be unique, since Compose rejects duplicate keys. A card counts as selected when
 * its id equals model.selectedSubscriptionId. A click enqueues a products_switched lead event,
 * posts the switch for the goal and then selects that subscription.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import subscription.SubscriptionCard
import lead.LeadEvent
import app.lead.LeadGenerator
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

/** Builds the lazy item content for each subscription card. */
fun buildSubscriptionItemsContent(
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
        // The free flag is looked up in the model per subscription id, and a null isEmiEnabled
        // counts as false.
        SubscriptionCard(
            subscription = subscription,
            isSelected = isSelected,
            showOfferTag = couponEnabled,
            isFree = model.isSubscriptionFree(subscription.id),
            showTimer = showTimer,
            isShowEntirePriceJourney = model.isShowEntirePrice,
            isEmiEnabled = isEmiEnabled ?: false,
            onEmiClick = onEmiClick,
        ) { subId ->
            val leadBody = PostLeadBody()
            leadBody.action = "products_switched"
            // With no goal, both the lead's parentId and the posted goalId become empty strings.
            leadBody.parentId = goal?.goalId ?: ""
            leadBody.type = "goal"
            LeadGenerator.enqueue(LeadEvent.LeadJob(body = leadBody))
            model.postProductsSwitchedForGoal(goalId = goal?.goalId ?: "")
            // The card's own subscription.id is selected, and the subId the click passes in is
            // ignored.
            model.setSelectedSubscriptionId(subscription.id)
        }
        Spacer(Modifier.height(12.dp))
    }
}
