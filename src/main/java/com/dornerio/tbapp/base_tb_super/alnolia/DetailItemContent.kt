/*
 * Shows the request-callback component for the goal in a lazy list item and writes its laid-out
 * width back into shared state. A missing goal becomes an empty title and id, and currPdf is
 * passed as null. The selection comes from a MutableState that the caller owns.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.animation2.RequestCallbackViewModel
import app.reqcallback.ui.SuperGoalReqCallbackComponent
import goalinfo.GoalInfo2
import com.dornerio.tbapp.models.tb_super.goalpage.Goal

/**
 * Item showing the request-callback component for the goal; records its laid-out width.
 */
class DetailItemContent(
        private val width: MutableState<Int>,
        private val model: RequestCallbackViewModel,
        private val goal: Goal?,
        private val selected: MutableState<Boolean>
) {
    /**
     * The LazyItemScope parameter is unused; reading selected.value here makes this item recompose
     * whenever the caller changes the selection.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // whyChooseUsList passes five shades of the same theme colour whose alpha falls from 1.0
        // to 0.8, then 0.4, then 0.0 twice.
        SuperGoalReqCallbackComponent(
                modifier = Modifier
                        .padding(top = 32.dp)
                        .onGloballyPositioned {
                            // This runs after every layout pass and stores the width in pixels, so
                            // the shared state always holds the latest measured width.
                            width.value = it.size.width
                        },
                viewModel = model,
                goalInfo = GoalInfo2(
                        goalTitle = goal?.goalProperties?.title ?: "",
                        goalFamilyId = goal?.goalId ?: "",
                ),
                currPdf = goal?.currPdf,
                whyChooseUsList = listOf(
                        MaterialTheme.colors.n(),
                        MaterialTheme.colors.n().copy(alpha = 0.8f),
                        MaterialTheme.colors.n().copy(alpha = 0.4f),
                        MaterialTheme.colors.n().copy(alpha = 0.0f),
                        MaterialTheme.colors.n().copy(alpha = 0.0f)
                ),
                selected = selected.value,
                enquiryType = "Super Individual Educator",
                source = "",
                screenName = "individualTeacherPage"
        )
    }
}
