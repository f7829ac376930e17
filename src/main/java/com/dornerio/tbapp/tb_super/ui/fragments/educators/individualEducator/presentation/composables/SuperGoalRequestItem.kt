/*
 * Renders the request-callback section for a goal inside a lazy list and reports the section's
 * measured height to the caller. The caller owns both MutableState holders. sizeState is written
 * here whenever layout positions the section. requestSentState is only read, so changing it
 * elsewhere recomposes the component with the new sent flag.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import goalinfo.GoalInfo2
import reqcallback.SuperGoalReqCallbackComponent
import app.animation2.RequestCallbackViewModel
import app.garrirex.SuperGoalRequestCallBackModel

class SuperGoalRequestItem(
    private val sizeState: MutableState<Int>,
    private val requestCallbackViewModel: RequestCallbackViewModel,
    private val model: SuperGoalRequestCallBackModel,
    private val subtitle: String,
    private val requestSentState: MutableState<Boolean>,
) {

    @Composable
    fun LazyItemScope.Content() {
        // Keeps the measured height of the section in sizeState.
        val modifier = Modifier
            .padding(top = 32.dp)
            .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height
                // Padding comes before onGloballyPositioned in the chain, so the stored height is
                // in pixels and excludes the 32dp top padding.
                sizeState.value = height
                height.toString()
            }
        // A null goal yields empty strings for both goal id and goal name.
        val goalId = model.goal?.goalId ?: ""
        val goalName = model.goal?.goalName ?: ""
        // The five colours are one theme colour at alpha 1, 0.8, 0.4, 0 and 0.
        SuperGoalReqCallbackComponent(
            modifier,
            requestCallbackViewModel,
            GoalInfo2(goalName, goalId = goalId),
            model.goal.curriculum?.currPdf?.toMutableList(),
            listOf(
                MaterialTheme.colors.n(),
                MaterialTheme.colors.n().copy(alpha = 0.8f),
                MaterialTheme.colors.n().copy(alpha = 0.4f),
                MaterialTheme.colors.n().copy(alpha = 0f),
                MaterialTheme.colors.n().copy(alpha = 0f),
            ),
            requestSentState.value,
            "Super Individual Educator",
            subtitle = subtitle,
            screenName = "individualTeacherPage",
        )
    }
}
