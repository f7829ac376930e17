/*
 * Content body for an AnimatedContent block whose state is a String. For each state it receives,
 * it draws that string as a text label, using a style built from TitleLarge and a colour from
 * ColorPalette.swatch196. One shared INSTANCE is wrapped by
 * ComposableSingletons$RequestCallbackComposablesKt. The generic invoke unboxes its four arguments
 * and forwards them to Content.
 */
package com.dornerio.tbapp.reqcallback_module;

import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


public final class TagLabelLambda extends Lambda implements Function4 {
    public static final TagLabelLambda INSTANCE = new TagLabelLambda();

    public TagLabelLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object scope, Object str, Object composer, Object changed) {
        Content((AnimatedContentScope) scope, (String) str, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(AnimatedContentScope animatedContentScope, String str, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        // A null label string throws here before anything is drawn.
        Intrinsics.checkNotNullParameter(str, "str");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(188790374, changed, -1, "com.dornerio.tbapp.reqcallback_module.ComposableSingletons$RequestCallbackComposablesKt.lambda-3.<anonymous> (RequestCallbackComposables.kt:657)");
        }
        Modifier modifier = SizeKt.l(Modifier.Companion, LayoutValues.dp((float) 36));
        // The style is built from TypographyKt.getTitleLarge() with a FontStyle supplied; the
        // other arguments are passed as zero or null.
        TextStyle textStyle = TextStyle.g(TypographyKt.getTitleLarge(), 0L, 0L, null, FontStyle.c(FontStyle.b.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777207, null);
        // Colours are read from MaterialTheme on each composition, so a theme switch recolours the
        // label. The text uses the modifier and style built above.
        MaterialValues.text(str, modifier, ColorPalette.swatch196(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), TextAlign.g(TextAlign.b.f()), textStyle, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
