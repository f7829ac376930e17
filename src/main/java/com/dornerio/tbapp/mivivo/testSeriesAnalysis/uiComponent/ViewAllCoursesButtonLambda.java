/*
 * Composable body for a Button's row content that shows the view-all-live-courses string as
 * auto-sized, centred text in the theme's button colour and small button style;
 * ComposableSingletons$GSPTAnalysisPageKt wraps its shared INSTANCE as lambda1 under the key
 * traced here.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.TypographyKt;

import app.ui.theme.ColorPalette;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.res.StringResources_androidKt;

import ui.components.TextViewsKt;

public final class ViewAllCoursesButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ViewAllCoursesButtonLambda INSTANCE = new ViewAllCoursesButtonLambda();

    public ViewAllCoursesButtonLambda() {
        super(3);
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        // The RowScope receiver is only null-checked; the text is placed without using it.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Nothing changed and the composer may skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1812266595, changed, -1, "com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.ComposableSingletons$GSPTAnalysisPageKt.lambda-1.<anonymous> (GSPTAnalysisPage.kt:279)");
        }
        String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.zaltetia_view_all_live_courses, composer, 0);
        long textColor = ColorPalette.getButtonTextColor();
        TextStyle buttonSmall = TypographyKt.getButtonSmall();
        // The resolved string, colour, centred alignment and style go to AutoSizeTextView together
        // with fixed arguments.
        TextViewsKt.AutoSizeTextView(null, text, textColor, 0L, composeui.TextValues.textAlignCenter(), 0L, 0, false, 1, buttonSmall, 0.75f, composer, 100663296, 6, 233);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer changed) {
        // Bridges the boxed Function3 call to the primitive overload; a null changed throws
        // NullPointerException on unboxing.
        invoke(rowScope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
