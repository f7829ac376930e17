package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Stateless item content for a lazy list header; one shared instance is wrapped once by the
 * singleton holder, so it must not keep per-call state.
 */
public final class SuggestedPastClassesTextLambda extends Lambda implements Function3 {
    public static final SuggestedPastClassesTextLambda INSTANCE = new SuggestedPastClassesTextLambda();

    public SuggestedPastClassesTextLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object composer, Object num) {
        // The untyped bridge unboxes the change-flags integer; a null or non-Number third argument
        // would fail on the cast.
        invoke((LazyItemScope) item, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int num) {
        // The receiver is checked for null before anything is emitted.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip recomposition when nothing changed and the composer allows it.
        if ((num & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key passed here must match the one given to composableLambdaInstance for this
            // lambda, or trace events will not line up with the group.
            ComposerKt.traceEventStart(1780058384, num, -1, "com.dornerio.tbapp.masterclass.v2.ui.landingScreen.ComposableSingletons$MasterclassLandingLazyListUIKt.lambda-1.<anonymous> (MasterclassLandingLazyListUI.kt:132)");
        }
        // One value serves both start and top padding so the header lines up with the list edge;
        // the bottom gets 24 and the end gets none.
        float spacing = 16;
        d3_2.b(StringResources_androidKt.stringResource(R.string.suggested_past_classes_text, composer, 0), PaddingKt.m(Modifier.Companion, Dp.l(spacing), Dp.l(spacing), 0.0f, Dp.l(24), 4, null), ColorPalette.sectionHeaderTextColor(e1_2.a.a(composer, e1_2.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(), composer, 0, 0, 65528);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
