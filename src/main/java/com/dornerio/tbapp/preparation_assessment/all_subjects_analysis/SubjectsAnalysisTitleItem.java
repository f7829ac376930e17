/*
 * Renders the "subjects analysis" heading as a lazy-list item through sectionTitle, using a themed
 * color taken from the current MaterialTheme colors, 16 dp and 0 dp.
 * ComposableSingletons$SubjectAnalysisListFragmentKt wraps the shared instance as lambda3 under
 * key -832825558. The generic invoke unboxes the flags and calls the int overload.
 */
package com.dornerio.tbapp.preparation_assessment.all_subjects_analysis;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import app.ui.theme.ColorPalette;

import androidx.compose.material.MaterialTheme;

import com.dornerio.tbapp.ui.SectionTitleKt;

public final class SubjectsAnalysisTitleItem extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final SubjectsAnalysisTitleItem INSTANCE = new SubjectsAnalysisTitleItem();

    public SubjectsAnalysisTitleItem() {
        super(3);
    }

    /**
     * The boxed flags are unboxed, so a null Integer throws; the result is always Unit.INSTANCE.
     */
    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The LazyItemScope receiver must be non-null or checkNotNullParameter throws before any
     * composition work.
     */
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the flags masked by 81 equal 16 and the composer is skipping, the title group is
        // skipped.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key -832825558 matches the lambda3 wrapper key.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-832825558, i, -1, "com.dornerio.tbapp.preparation_assessment.all_subjects_analysis.ComposableSingletons$SubjectAnalysisListFragmentKt.lambda-3.<anonymous> (SubjectAnalysisListFragment.kt:253)");
        }
        // The color is read from MaterialTheme through the composer, so the title follows theme
        // changes, and the string comes from this module's own resources rather than the shared
        // resource module.
        SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(com.dornerio.tbapp.preparation_assessment.R.string.subjects_analysis, composer, 0), null, LayoutValues.dp(16), ColorPalette.getThemedColor054_196(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.0f, LayoutValues.dp(0), 0.0f, false, composer, 196992, 210);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
