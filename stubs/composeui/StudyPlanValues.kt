// Stand-in for the Java-side forms of Compose animation's expandVertically(animationSpec, expandFrom,
// clip) and shrinkVertically(animationSpec, shrinkTowards, clip) with the initial/target height left at
// its default, which the decompiled subject-wise study plan list (studyplan.subjectwise.ui.
// SubjectFilterListUiComponentKt) calls as EnterExitTransitionKt.t/G(..., 12, null): javac cannot call
// the synthetic $default forms; each hands on to the real member.
@file:JvmName("StudyPlanValues")

package composeui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

// expandVertically(animationSpec, expandFrom, clip), expanding from a height of 0.
fun expandVertically(animationSpec: FiniteAnimationSpec<IntSize>, expandFrom: Alignment.Vertical, clip: Boolean): EnterTransition =
    androidx.compose.animation.expandVertically(animationSpec, expandFrom, clip)

// shrinkVertically(animationSpec, shrinkTowards, clip), shrinking to a height of 0.
fun shrinkVertically(animationSpec: FiniteAnimationSpec<IntSize>, shrinkTowards: Alignment.Vertical, clip: Boolean): ExitTransition =
    androidx.compose.animation.shrinkVertically(animationSpec, shrinkTowards, clip)
