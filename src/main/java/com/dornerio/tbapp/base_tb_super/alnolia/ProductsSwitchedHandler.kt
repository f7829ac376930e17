/*
 * Serves as a one-argument callback that records a product switch for a goal. It queues a
 * products_switched lead, reports the switch to the view model, and then selects the subscription
 * given at construction.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import app.lead.LeadData
import app.lead.LeadGenerator
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

class ProductsSwitchedHandler(
    private val model: AlnoLiaViewModel,
    private val goal: Goal?,
    private val subscription: AlnoLia
) : (String) -> Unit {
    override fun invoke(productSelectedId: String) {
        val productsSwitched = PostLeadBody()
        productsSwitched.action = "products_switched"
        // A null goal gives an empty id here and in the view model call, not an exception.
        productsSwitched.parentId = goal?.goalId ?: ""
        productsSwitched.type = "goal"
        LeadGenerator.enqueue(LeadData.Post(productsSwitched))
        model.postProductsSwitchedForGoal(goal?.goalId ?: "")
        // Runs last, after the switch has been queued and reported.
        model.setSelectedSubscriptionId(subscription.id)
    }
}
