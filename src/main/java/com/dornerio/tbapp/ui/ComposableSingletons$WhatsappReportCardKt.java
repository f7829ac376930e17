/*
 * Holds one shared composable lambda, buttonContent, which writes "Yes" in the theme's body style
 * inside a button's row. It is built once when the class loads, and getButtonContent returns that
 * same object. ButtonContent's invoke draws the text unless both the changed flags and the
 * composer say nothing needs redrawing; then it skips to the end of its group.
 */
package com.dornerio.tbapp.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.TypographyKt;
import composeui.MaterialValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/* compiled from: WhatsappReportCard.kt */
public final class ComposableSingletons$WhatsappReportCardKt {
    public static final ComposableSingletons$WhatsappReportCardKt INSTANCE = new ComposableSingletons$WhatsappReportCardKt();

    /**
     * The WhatsApp report card button's label, created once and reused on every composition.
     */
    public static final Function3<RowScope, Composer, Integer, Unit> buttonContent =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-1510438201, false, new ButtonContent());

    public final Function3<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }

    static final class ButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        ButtonContent() {
            // Arity three: the row scope, the composer and the changed flags.
            super(3);
        }

        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer changed) {
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                MaterialValues.text("Yes", TypographyKt.bodyStyle(), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
