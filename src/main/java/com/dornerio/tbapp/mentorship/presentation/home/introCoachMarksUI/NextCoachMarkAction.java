/*
 * A callback that moves the shared coach-mark index forward one step per call. It holds the mark
 * list and the same MutableState that IntroCoachMarkTasksLambda remembers.
 */
package com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Advances to the next coach mark until the last one is shown.
public final class NextCoachMarkAction extends Lambda implements Function1 {
    /**
     * Used only for its last index, which is the upper bound for the index.
     */
    public final List<CoachMarkItem> marks;
    public final MutableState<Integer> taskIndex$delegate;

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean moveNext) {
        // For example, with three marks the last index is 2: calls move the index 0→1→2, and any
        // further call leaves it at 2. For an empty list the last index is -1, so the index never
        // moves. This bound keeps the index valid for marks.get in TaskTabsBoxContent.
        if (IntroCoachMarkTasksLambda.readTaskIndex(taskIndex$delegate) < CollectionsKt.getLastIndex(marks)) {
            int current = IntroCoachMarkTasksLambda.readTaskIndex(taskIndex$delegate);
            IntroCoachMarkTasksLambda.writeTaskIndex(taskIndex$delegate, current + 1);
        }
    }

    public NextCoachMarkAction(List<? extends CoachMarkItem> list, MutableState<Integer> taskIndex$delegate) {
        super(1);
        this.marks = (List<CoachMarkItem>) list;
        this.taskIndex$delegate = taskIndex$delegate;
    }
}
