/*
 * Renders the label of an add-exam button inside a Row: " + " followed by the localized
 * add_an_exam string, in swatch 194 with the CaptionLight style. A shared singleton is wrapped by
 * ComposableSingletons$SubjectAnalysisListFragmentKt as lambda1 under key 437380149. The generic
 * invoke unboxes the flags and delegates to the int overload.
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

public final class AddExamButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * The one shared instance, so the composable wrapper always holds the same block.
     */
    public static final AddExamButtonContent INSTANCE = new AddExamButtonContent();

    public AddExamButtonContent() {
        super(3);
    }

    /**
     * A null Integer for the flags would throw while unboxing; the return is always Unit.INSTANCE.
     */
    @Override
    public Unit invoke(RowScope buttonScope, Composer composer, Integer num) {
        invoke(buttonScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * A null Row scope is rejected by checkNotNullParameter before anything is drawn.
     */
    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // When the flags masked by 81 equal 16 and the composer is skipping, the whole group is
        // skipped and no text is emitted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key matches the key used when the singleton wraps this block, so trace events
        // line up with that lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(437380149, i, -1, "com.dornerio.tbapp.preparation_assessment.all_subjects_analysis.ComposableSingletons$SubjectAnalysisListFragmentKt.lambda-1.<anonymous> (SubjectAnalysisListFragment.kt:178)");
        }
        // The string resource is resolved through the composer on each recomposition, so a locale
        // change updates the label.
        TextForms.Text(" + " + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.add_an_exam, composer, 0), null, ColorPalette.getSwatch194(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getCaptionLight(), composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
