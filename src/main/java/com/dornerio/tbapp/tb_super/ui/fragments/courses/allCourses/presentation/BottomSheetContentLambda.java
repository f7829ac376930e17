/*
 * Supplies bottom sheet content as one shared Function3 whose only work is calling
 * AllEducatorsScreenKt.BottomSheetContent. That call is wrapped in the composer's skip check and
 * optional trace markers. ComposableSingletons$GoalAllCoursesScreenKt registers INSTANCE as
 * bottomSheetContent.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import educators.state.AllEducatorsScreenKt;

public final class BottomSheetContentLambda extends Lambda implements Function3 {
    public static final BottomSheetContentLambda INSTANCE = new BottomSheetContentLambda();

    public BottomSheetContentLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The untyped entry casts its arguments, unboxes the flags from a Number and returns
        // Unit.INSTANCE to satisfy Function3.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope BottomSheetScaffold, Composer composer, int changed) {
        // The receiver scope is only null-checked; nothing else here reads it.
        Intrinsics.checkNotNullParameter(BottomSheetScaffold, "$this$BottomSheetScaffold");
        // Nothing changed and the composer may skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the same key that bottomSheetContent is registered under.
            ComposerKt.traceEventStart(299718929, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.ComposableSingletons$GoalAllCoursesScreenKt.lambda-1.<anonymous> (GoalAllCoursesScreen.kt:130)");
        }
        // A fixed 0 is passed as its flags, so none of this block's own flags are forwarded.
        AllEducatorsScreenKt.BottomSheetContent(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
