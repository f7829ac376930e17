/*
 * Composable body that renders one study-material book item from sample data. It pads the item by
 * 16 dp, passes StudyMaterialBookItemUi.sampleBookDetailDefault as the data and a no-op action as
 * the callback, and brackets the call with trace events when tracing is on.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.components;

import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;



import kotlin.jvm.internal.Lambda;

import app.studymaterial.StudyMaterialBookItemUi;

public final class StudyMaterialBookItemContent extends Lambda implements Function2 {
    public static final StudyMaterialBookItemContent INSTANCE = new StudyMaterialBookItemContent();

    public StudyMaterialBookItemContent() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // Bits 1, 2 and 8 of i are masked, and the composer may skip only when the result is
        // exactly 2. For i = 2 the xor gives 0, so skipping is allowed if getSkipping is true; for
        // i = 3 it gives 1, so the body always runs.
        if (((i & 11) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2069891277, i, -1, "com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.components.ComposableSingletons$StudyMaterialBookItemUIKt.lambda-1.<anonymous> (StudyMaterialBookItemUI.kt:113)");
            }
            // The flag values 3590 and 2 are passed through unchanged, and null is passed as the
            // second argument.
            StudyMaterialBookItemUi.studyMaterialBookItemUi(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16)), null, StudyMaterialBookItemUi.sampleBookDetailDefault(null, 1, (Object) null), StudyMaterialBookItemEmptyAction.INSTANCE, composer, 3590, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridges the erased Function2 call: it unboxes the Integer flags and returns Unit,
        // because the typed invoke returns nothing.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
