/*
 * Renders a preview of the EMI information collection screen. It uses an empty UI state built from
 * three empty strings, the flag true and callbacks that do nothing, so the layout shows without
 * real data. Like the label lambdas, the generic invoke unboxes the change flags and the typed
 * invoke skips when nothing changed.
 */
package com.dornerio.tbapp.valbeMexEMI.infoCollection;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.valbemex.infocollection.EMIInformationCollectionScreenKt;

import com.dornerio.tbapp.models.valbeMexInfoCollection.ValbeMexInformationCollectionUiState;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class InformationCollectionPreviewLambda extends Lambda implements Function2 {
    public static final InformationCollectionPreviewLambda INSTANCE = new InformationCollectionPreviewLambda();

    public InformationCollectionPreviewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // This skips the preview group when the flags show no change and the composer is skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-68024644, changed, -1, "com.dornerio.tbapp.valbeMexEMI.infoCollection.ComposableSingletons$EMIInformationCollectionScreenKt.lambda-3.<anonymous> (EMIInformationCollectionScreen.kt:371)");
        }
        // Both callbacks are shared singletons. The two-string one only null-checks its arguments
        // and the action does nothing, so input in the preview never changes the empty state.
        EMIInformationCollectionScreenKt.EMIInformationCollectionScreen(new ValbeMexInformationCollectionUiState("", "", ""), true, NoOpStringPairLambda.INSTANCE, NoOpActionLambda.INSTANCE, composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
