/*
 * Supplies the content of an AnimatedVisibility block, typed on AnimatedVisibilityScope, by
 * calling SectionContent with the given composer. Unlike the two-argument lambdas it has no skip
 * check, so each call traces and emits SectionContent.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.composables;

import composeui.LayoutValues;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import components.SectionContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-three lambda: scope, composer and flags.
 */
public final class ComposableSingletons$ZalteTiaIntroPitchKt$Lambda1 extends Lambda implements Function3 {
    public static final ComposableSingletons$ZalteTiaIntroPitchKt$Lambda1 INSTANCE = new ComposableSingletons$ZalteTiaIntroPitchKt$Lambda1();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The casts throw ClassCastException on wrong argument types, and a null flag argument
        // fails at intValue.
        invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
        // The receiver is null-checked first, so a null scope throws before any composition work.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(811707072, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.ComposableSingletons$ZalteTiaIntroPitchKt.lambda-1.<anonymous> (ZalteTiaIntroPitch.kt:220)");
        }
        // Passes 0 as SectionContent's flags rather than forwarding changed.
        SectionContentKt.SectionContent(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$ZalteTiaIntroPitchKt$Lambda1() {
        // Declares arity 3 to the Kotlin Lambda base.
        super(3);
    }
}
