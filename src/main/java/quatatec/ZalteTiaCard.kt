package quatatec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel
import quatatec.composables.SuperCardComposeUIKt

// The goal card (SuperCardComposeUIKt.ZalteTiaCard, written in Java) as a composable for the Kotlin
// callers, with the parameter names they pass: the buy-now, go-to-goal and course actions.
@Composable
fun ZalteTiaCard(
    quataTecUIModel: SuperCardUiModel,
    modifier: Modifier = Modifier,
    onGoalCardAction: (SuperCardUiModel) -> Unit,
    onCardAction: (SuperCardUiModel) -> Unit,
    onCourseSelectedEvent: (CourseUiData) -> Unit,
) {
    SuperCardComposeUIKt.ZalteTiaCard(quataTecUIModel, modifier, onGoalCardAction, onCardAction, onCourseSelectedEvent, currentComposer, 0, 0)
}
