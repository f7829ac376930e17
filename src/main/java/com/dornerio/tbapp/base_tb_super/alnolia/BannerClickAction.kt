/*
 * Handles a banner tap: with a non-empty deeplink it dispatches deeplink navigation through
 * BaseObreDexModule, then posts a pitch carousel analytics event to the view model.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import android.content.Context
import com.dornerio.tbapp.analytics.analytics_events.GoalPitchCarouselEventAttrs
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import app.telravia.ui.BaseObreDexModule

class BannerClickAction(
    private val deeplink: String?,
    private val context: Context,
    private val goal: Goal?,
    private val items: ComponentStateItems?,
    private val model: AlnoLiaViewModel

) {
    operator fun invoke() {
        // Null or empty deeplink: no navigation and no event.
        if (!deeplink.isNullOrEmpty()) {
            BaseObreDexModule.dispatchTriple(
                Triple(
                    context,
                    SuperPitchDeeplinkParams().apply {
                        // Qualified because a bare deeplink inside apply names the params object's
                        // own property.
                        deeplink = this@BannerClickAction.deeplink
                    },
                    BaseObreDexModule.NavigationTarget.NAVIGATE_VIA_DEEPLINK
                )
            )

            // Posted only after navigation is dispatched; missing goal or items fields are sent as
            // empty strings.
            model.postPitchCarouselEvent(
                GoalPitchCarouselEventAttrs(
                    goal?.goalId ?: "",
                    goal?.goalProperties?.title ?: "",
                    "zaltetiaPurchase",
                    deeplink,
                    items?.image ?: ""
                )
            )

        }
    }
}
