/*
 * Outermost composable content of the enroll-now sheet's ComposeView. On each composition it wraps
 * InnerContentLambda, built with the same view and sheet, in TbAppTheme so the card is drawn with
 * the app theme. It keeps no state beyond those two references.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

public final class ContentLambda extends Lambda implements Function2 {

    public final ComposeView view;
    public final EnrollNowBottomSheet sheet;

    public ContentLambda(ComposeView view, EnrollNowBottomSheet sheet) {
        super(2);
        this.view = view;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridge from the generic Function2 call: it unboxes the change flags to an int, runs the
        // typed invoke and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the change flags mark nothing as changed and the composer allows skipping, the
        // previous output is kept and nothing inside runs, including the theme call.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1223482096, changed, -1, "com.dornerio.tbapp.select.velviRa.enrollNowPopUp.EnrollNowBottomSheet.onCreateView.<anonymous>.<anonymous> (EnrollNowBottomSheet.kt:111)");
            }

            // The nested content is created through composableLambda under the key
            // InnerContentLambda traces with, so the composer can track that group across
            // recompositions.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -617270445, true, new InnerContentLambda(view, sheet)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
