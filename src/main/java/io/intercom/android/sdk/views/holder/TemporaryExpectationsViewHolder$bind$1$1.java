/*
 * The outer composable lambda, set as the ComposeView's content. It calls IntercomTheme with its
 * first three arguments null and, as the fourth, the inner lambda that draws the first block's
 * text, wrapped by c_2.b under key -321971508.
 */
package io.intercom.android.sdk.views.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import g1.c_2;

import io.intercom.android.sdk.m5.IntercomThemeKt;
import io.intercom.android.sdk.models.Part;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class TemporaryExpectationsViewHolder$bind$1$1 extends Lambda implements Function2 {

    public final Part $part;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int index) {
        if ((index & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1096380126, index, -1, "io.intercom.android.sdk.views.holder.TemporaryExpectationsViewHolder.bind.<anonymous>.<anonymous> (TemporaryExpectationsViewHolder.kt:22)");
        }
        // A fresh inner lambda is built on every invocation, and each one captures the same part
        // this one holds.
        IntercomThemeKt.IntercomTheme(null, null, null, (Function2) c_2.b(composer, -321971508, true, new TemporaryExpectationsViewHolder$bind$1$1$1($part)), composer, 3072, 7);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }

    /**
     * super(2) sets the lambda's arity to the two parameters of invoke.
     */
    public TemporaryExpectationsViewHolder$bind$1$1(Part part) {
        super(2);
        this.$part = part;
    }
}
