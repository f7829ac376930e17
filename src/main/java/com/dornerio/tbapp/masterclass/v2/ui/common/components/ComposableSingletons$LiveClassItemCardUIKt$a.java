package com.dornerio.tbapp.masterclass.v2.ui.common.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import layout.RowScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import res.StringResources_androidKt;

import app.ui.theme.TypographyKt;

import material.MaterialTheme;
import material.TextKt;

public final class ComposableSingletons$LiveClassItemCardUIKt$a extends Lambda implements Function3 {
    public static final ComposableSingletons$LiveClassItemCardUIKt$a INSTANCE = new ComposableSingletons$LiveClassItemCardUIKt$a();

    public ComposableSingletons$LiveClassItemCardUIKt$a() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Body for the "view course" text inside a TextButton row, drawn with the theme colour from
     * MaterialTheme and the bodyLarge style.
     */
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Bits 81 of changed equal 16 only when the caller reports nothing changed; if the
        // composer can also skip, the body is skipped through composer.K().
        if ((changed & 81) != 16 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.traceEventStart(-755339144, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.ComposableSingletons$LiveClassItemCardUIKt.lambda-1.<anonymous> (LiveClassItemCardUI.kt:469)");
            }
            // The trailing 65530 flags which optional text parameters take their defaults; only
            // text, colour and style are passed explicitly.
            TextKt.b(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_course, composer, 0), null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(), composer, 0, 0, 65530);
            // The trace end call is made only if tracing was active, pairing with the start call
            // above.
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
