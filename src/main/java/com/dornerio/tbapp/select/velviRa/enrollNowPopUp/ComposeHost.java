/*
 * Outer composable set as the sheet's ComposeView content. It wraps a ComposeBody for the same
 * view and sheet in the app theme, so everything the body draws picks up that theme. Skipping and
 * tracing follow the same pattern as ComposeBody.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

public final class ComposeHost extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ComposeView $view;
    public final DownloadCurriculumBottomSheet this$0;

    public ComposeHost(ComposeView composeView, DownloadCurriculumBottomSheet downloadCurriculumBottomSheet) {
        super(2);
        this.$view = composeView;
        this.this$0 = downloadCurriculumBottomSheet;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1734360226, changed, -1, "com.dornerio.tbapp.select.velviRa.enrollNowPopUp.DownloadCurriculumBottomSheet.onCreateView.<anonymous>.<anonymous> (DownloadCurriculumBottomSheet.kt:116)");
            }
            // composableLambda remembers the lambda under its key in this composition, so a
            // recomposition updates the stored block instead of creating a new composable
            // identity. The body is passed as AppTheme's content.
            BaseThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -583932191, true, new ComposeBody(this.$view, this.this$0)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
