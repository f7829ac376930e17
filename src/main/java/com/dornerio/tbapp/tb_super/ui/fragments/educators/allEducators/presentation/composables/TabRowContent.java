/*
 * Composable tab-row content that receives the tab positions, the Composer and the change flags.
 * In the body shown it draws no tabs. It only brackets its work with trace start and end events
 * while tracing is active. Unlike BodyContent it has no skip check, so it runs on every call.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.presentation.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TabPosition;

public final class TabRowContent extends Lambda implements Function3 {
    public static final TabRowContent INSTANCE = new TabRowContent();

    public TabRowContent() {
        super(3);
    }

    @Override
    public Object invoke(Object list, Object composer, Object num) {
        renderTabs((List) list, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTabs(List<TabPosition> tabPositions, Composer composer, int i) {
        // A null list fails here with an exception naming tabPositions, before any tracing starts.
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1974700670, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.presentation.composables.ComposableSingletons$AllEducatorsSubjectWiseFacultiesPagerKt.lambda-1.<anonymous> (AllEducatorsSubjectWiseFacultiesPager.kt:28)");
        }
        EmptyUnitLambda emptyLambda = EmptyUnitLambda.INSTANCE;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
