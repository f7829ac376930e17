/*
 * Renders the same add-exam label as AddExamButtonContent: " + " plus the localized add_an_exam
 * string, in swatch 194 with CaptionLight. It differs only in its composition key, 1092716990.
 * ComposableSingletons$SubjectAnalysisListFragmentKt wraps it as lambda2, which gives the second
 * button its own separate composable instance.
 */
package com.dornerio.tbapp.preparation_assessment.all_subjects_analysis;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.TextForms;

public final class AddExamButtonContentAlt extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * A single shared instance is used by the lambda2 wrapper.
     */
    public static final AddExamButtonContentAlt INSTANCE = new AddExamButtonContentAlt();

    public AddExamButtonContentAlt() {
        super(3);
    }

    /**
     * Unboxes the flags for the int overload; a null Integer would throw, and the result is always
     * Unit.INSTANCE.
     */
    @Override
    public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        invoke(buttonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The Row scope must be non-null or checkNotNullParameter throws first.
     */
    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The group is skipped when the flags masked by 81 equal 16 and the composer reports
        // skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key equals the wrapper key 1092716990, so the trace is tied to lambda2 and
            // not to lambda1.
            ComposerKt.traceEventStart(1092716990, i, -1, "com.dornerio.tbapp.preparation_assessment.all_subjects_analysis.ComposableSingletons$SubjectAnalysisListFragmentKt.lambda-2.<anonymous> (SubjectAnalysisListFragment.kt:209)");
        }
        // The text arguments match AddExamButtonContent, so the two buttons look identical.
        TextForms.Text(" + " + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.add_an_exam, composer, 0), null, ColorPalette.getSwatch194(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getCaptionLight(), composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
