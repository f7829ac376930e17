/*
 * Draws one goal card inside a lazy row. Given an item index, it reads the goal from $goals, turns
 * missing properties into empty strings and calls similarGoalComponent with $onClick. Before that
 * it folds the composer's change checks for the item scope and the index into the flags, so an
 * unchanged item can be skipped. When tracing is on, the body sits between trace start and end
 * calls.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalItemContent extends Lambda implements Function4 {
    public final List $goals;
    public final Function1 $onClick;
    /**
     * Change flags of the similarGoalsUI call that built this lambda; they are used only to
     * forward bits to similarGoalComponent.
     */
    public final int $$dirty;

    public GoalItemContent(List list, Function1 onClick, int dirty) {
        super(4);
        this.$goals = list;
        this.$onClick = onClick;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object items, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) items, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int changed) {
        String title;
        String icon;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // If the bits under mask 14 are still unset, the composer is asked about items: 4 records
        // a change and 2 records none. The index bits under mask 112 are set the same way with 32
        // and 16.
        if ((changed & 14) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Nothing changed and the composer may skip this item
        if (((changed & 731) ^ 146) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // The index is within range because the row's item count is taken from the size of this
        // same list.
        Goal goal = (Goal) this.$goals.get(index);
        String goalId = goal.getGoalId();
        GoalProperties goalProperties = goal.getGoalProperties();
        // A null properties object or a null title becomes "", since similarGoalComponent rejects
        // null strings; goalId gets no such default and must not be null.
        if (goalProperties == null || (title = goalProperties.getTitle()) == null) {
            title = "";
        }
        GoalProperties goalProperties2 = goal.getGoalProperties();
        if (goalProperties2 == null || (icon = goalProperties2.getIcon()) == null) {
            icon = "";
        }
        // The shift binds before the masks, so the value is (0xe000 & (dirty << 9)) | 0x1000. Bits
        // 4 to 6 of dirty move to bits 13 to 15. For example, dirty 0x20 gives 0x4000, which
        // becomes 0x5000 after the OR.
        SimilarGoalsUIKt.similarGoalComponent(goalId, title, icon, goal, this.$onClick, composer, 0xe000 & this.$$dirty << 9 | 0x1000);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
