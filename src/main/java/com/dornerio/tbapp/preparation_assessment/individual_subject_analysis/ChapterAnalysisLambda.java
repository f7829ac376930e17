/*
 * Renders the chapter analysis section heading as a lazy-list item. The generic invoke unboxes
 * Compose's arguments into the typed invoke, which resolves the heading string and a color and
 * hands both to sectionTitle. When the masked change flags equal 16 and the composer is skipping,
 * the group is skipped instead. Trace start and end wrap the body only while tracing is active.
 */
package com.dornerio.tbapp.preparation_assessment.individual_subject_analysis;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.preparation_assessment.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import g3.h_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.e1_2;

/** List item showing the "chapter analysis" section title. */
public final class ChapterAnalysisLambda extends Lambda implements Function3 {
    public static final ChapterAnalysisLambda INSTANCE = new ChapterAnalysisLambda();

    public ChapterAnalysisLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // The changed argument must be a Number, and returning Unit lets this object act as the
        // item content of a lazy list.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(754066549, changed, -1, "com.dornerio.tbapp.preparation_assessment.individual_subject_analysis.ComposableSingletons$IndividualSubjectAnalysisFragmentKt.lambda-1.<anonymous> (IndividualSubjectAnalysisFragment.kt:211)");
            }
            String title = StringResources_androidKt.stringResource(R.string.chapter_analysis, composer, 0);
            // The heading color is ColorPalette.swatch006 applied to the value e1_2.a.a yields for
            // this composer and e1_2.b. The second argument to sectionTitle is passed as null.
            int stable = e1_2.b;
            SectionTitleKt.sectionTitle(title, null, h_2.l(16), ColorPalette.swatch006(e1_2.a.a(composer, stable)), 0.0f, h_2.l(0), 0.0f, false, composer, 196992, 210);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
