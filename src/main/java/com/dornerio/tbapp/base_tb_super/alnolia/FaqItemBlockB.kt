/*
 * Composes the FAQ list in a lazy list item with 32 dp of space below it. Each click runs two
 * independent coroutines on the supplied scope. One smoothly scrolls the list by a fixed distance.
 * The other, on the IO dispatcher, queues a faq_click lead for the current goal through
 * LeadGenerator. Because the scope and list state are passed in, the scroll acts on the caller's
 * list and the work lives as long as the caller's scope.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.AppPreferences
import app.alnolia.ui.superFaqWrapper
import app.lead.AttemptDateViewHolder
import app.lead.LeadGenerator
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The LazyListState must belong to the list this item is shown in, or the scroll moves a different
 * list.
 */
class FaqItemBlockB(
    private val faqs: List<FaqItem>,
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val scrollValue: Float,
    private val model: AlnoLiaViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        superFaqWrapper(faqs, {
            // Scroll the list when an FAQ is clicked
            scope.launch {
                // Moves by scrollValue pixels relative to where the list is now, using an 800 ms
                // FastOutSlowIn tween.
                state.animateScrollBy(
                    scrollValue,
                    animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing)
                )
            }
            // Report the FAQ click as a lead
            scope.launch(Dispatchers.IO) {
                // The view model's goalId is used as both the product id and the parent id of the
                // lead.
                val faqClickData = PostLeadBody()
                faqClickData.action = "faq_click"
                faqClickData.prodId = model.goalId
                faqClickData.parentId = model.goalId
                faqClickData.prodType = ""
                faqClickData.type = "goal"
                // Reading preferences happens on the IO dispatcher, away from the UI thread.
                val mobile = AppPreferences.getMobile()
                if (mobile != null) {
                    faqClickData.mobile = mobile
                }
                LeadGenerator.enqueue(AttemptDateViewHolder.LeadRequest(faqClickData))
            }
        })
        Spacer(Modifier.height(32.dp))
    }
}
