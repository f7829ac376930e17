/*
 * Renders a list of FAQs inside one lazy list item, followed by 32 dp of space, and reacts to each
 * click with two separate coroutines on the caller's scope. The lambda handed to superFaqWrapper
 * starts an animated scroll of the list. In parallel, on the IO dispatcher, it builds a lead body
 * from the view model's goal id and the stored mobile number and queues it with LeadGenerator.
 * Neither launch waits for the other.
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
 * scrollValue is a pixel distance given to animateScrollBy; a positive value scrolls forward and a
 * negative one scrolls back.
 */
class FaqItemBlockA(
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
                // Scrolls relative to the current position over 800 ms and suspends until the
                // animation ends, so it needs its own coroutine.
                state.animateScrollBy(
                    scrollValue,
                    animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing)
                )
            }
            // Report the FAQ click as a lead
            scope.launch(Dispatchers.IO) {
                // Each click builds a new body, and goalId fills both prodId and parentId.
                val faqClickData = PostLeadBody()
                faqClickData.action = "faq_click"
                faqClickData.prodId = model.goalId
                faqClickData.parentId = model.goalId
                faqClickData.prodType = ""
                faqClickData.type = "goal"
                val mobile = AppPreferences.getMobile()
                // When no mobile is stored, the field keeps whatever PostLeadBody starts with.
                if (mobile != null) {
                    faqClickData.mobile = mobile
                }
                LeadGenerator.enqueue(AttemptDateViewHolder.LeadRequest(faqClickData))
            }
        })
        // Sits in the same lazy item, directly below the FAQ block.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
