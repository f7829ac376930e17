/*
 * Fills the BoxWithConstraints built by IntroCoachMarkTasksLambda. On each run, it builds the
 * coach-mark list from the Context, a float read from the constraints scope and fixed sample task
 * data. It then shows the mark at the shared index through IntroCoachMarkUI. The
 * NextCoachMarkAction it passes along advances that same index, and the change recomposes this
 * content with the next mark.
 */
package com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI;

import composeui.ColorValues;
import composeui.LayoutValues;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import coachmarkui.IntroCoachMarkUiKt;

import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uimodel.UiModelStability;

public final class TaskTabsBoxContent extends Lambda implements Function3 {
    public final Context context;
    /**
     * The same state object that IntroCoachMarkTasksLambda remembers. Keeping the reference here
     * is what lets reads and writes agree.
     */
    public final MutableState<Integer> taskIndex$delegate;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When the scope's change was not reported by the caller, composer.changed decides it. The
        // body is skipped only if nothing relevant changed and the composer is skipping.
        if (((($changed & 0xe) == 0 ? ($composer.changed($this$BoxWithConstraints) ? 4 : 2) | $changed : $changed) & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1322951192, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.ComposableSingletons$MentorshipHomeIntroCoachMarksUIKt.lambda-2.<anonymous>.<anonymous> (MentorshipHomeIntroCoachMarksUI.kt:305)");
            }
            float maxWidth = $this$BoxWithConstraints.e();
            // The list is rebuilt on every run that is not skipped. The sample data is fixed: the
            // number 2 and three overview entries, Ongoing with 1, Overdue with 0 and Completed
            // with 0.
            List<CoachMarkItem> marks = CoachMarkFactory.INSTANCE.buildCoachMarks(this.context, maxWidth,
                    new MentorshipTasksComponentData(2,
                    CollectionsKt.listOf(new MentorshipTasksComponentData.OverviewItemData[]{new MentorshipTasksComponentData.OverviewItemData("Ongoing", 1,
                    null, 4, null), new MentorshipTasksComponentData.OverviewItemData("Overdue", 0, null, 4, null),
                    new MentorshipTasksComponentData.OverviewItemData("Completed", 0, null, 4, null)})), null);
            // marks.get needs the list to hold the current index. NextCoachMarkAction never pushes
            // the index past the last index, but an empty list would make get(0) throw. A new
            // NextCoachMarkAction is created on each run, bound to the freshly built list.
            IntroCoachMarkUiKt.IntroCoachMarkUI(LayoutValues.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorValues.background(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable))), marks.get(IntroCoachMarkTasksLambda.readTaskIndex(this.taskIndex$delegate)),
                    new NextCoachMarkAction(marks, this.taskIndex$delegate), $composer, UiModelStability.stableFlags << 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public TaskTabsBoxContent(Context context, MutableState<Integer> taskIndex$delegate) {
        super(3);
        this.context = context;
        this.taskIndex$delegate = taskIndex$delegate;
    }
}
