/*
 * Draws the subject card's checkmark as a Compose lambda body that takes a String. It picks one of
 * two checkmark drawables depending on dark mode. Its INSTANCE is wrapped once as lambda1 of
 * ComposableSingletons$SubjectSelectionCardKt. The generic invoke unboxes the flags and calls the
 * typed invoke. That method skips when allowed; otherwise it resolves the painter inside a
 * replaceable group for the chosen branch and draws it, all within a trace section.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dornerio.tbapp.test.R;

import androidx.compose.foundation.ImageKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import ui.components.BackgroundsKt;

public final class SubjectSelectionCheckmarkLambda extends Lambda implements Function3 {
    public static final SubjectSelectionCheckmarkLambda INSTANCE = new SubjectSelectionCheckmarkLambda();

    public SubjectSelectionCheckmarkLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object str, Object composer, Object num) {
        // Casts the erased arguments, unboxes the flags and returns Unit.INSTANCE.
        invoke((String) str, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer composer, int changed) {
        // Declared before the branch so that each arm assigns it and the single Image call below
        // uses it.
        Painter painterResource;
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(33546639, changed, -1, "com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables.ComposableSingletons$SubjectSelectionCardKt.lambda-1.<anonymous> (SubjectSelectionCard.kt:168)");
        }
        // Lighter checkmark in dark mode
        if (BackgroundsKt.isDarkMode(composer, 0)) {
            // Each arm sits in its own replaceable group with a distinct key, so when dark mode
            // flips, the composer drops the old arm's painterResource slots instead of reading
            // them as the other arm's. Every start is paired with endReplaceableGroup.
            composer.startReplaceableGroup(-1042975801);
            painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark_blue40, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1042975696);
            painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_checkmark_blue60, composer, 0);
            composer.endReplaceableGroup();
        }
        // The image fills its parent with no content description and no colour filter, so the
        // drawable's own colours show.
        ImageKt.Image(painterResource, "", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, 0.0f, null, composer, 440, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
