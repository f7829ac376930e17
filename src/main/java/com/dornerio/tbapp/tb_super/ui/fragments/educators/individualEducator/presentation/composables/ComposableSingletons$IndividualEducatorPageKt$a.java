/*
 * Emits the "Student Reviews" section title through SectionTitleKt.sectionTitle, inside a
 * three-argument lambda whose receiver is an e_2 item. One shared INSTANCE exists, and
 * ComposableSingletons$IndividualEducatorPageKt wraps it as lambda1.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.runtime.a_2;
import androidx.compose.runtime.b_2;

import kotlin.Unit;

import g0.e_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$IndividualEducatorPageKt$a extends Lambda implements Function3 {
    public static final ComposableSingletons$IndividualEducatorPageKt$a INSTANCE = new ComposableSingletons$IndividualEducatorPageKt$a();

    public ComposableSingletons$IndividualEducatorPageKt$a() {
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        invoke((e_2) lazyItemScope, (a_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 item, a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the bits of changed kept by 81 equal exactly 16 and composer.k() is true, K() runs
        // and nothing below executes, including the trace calls.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (b_2.M()) {
            // This key is the same -1290779748 that lambda1 is registered under.
            b_2.X(-1290779748, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$IndividualEducatorPageKt.lambda-1.<anonymous> (IndividualEducatorPage.kt:408)");
        }
        com.dornerio.tbapp.ui.SectionTitleKt.sectionTitle("Student Reviews", null, 0.0f, 0L, 0.0f, 0.0f, 0.0f, false, composer, 6, 254);
        if (b_2.M()) {
            b_2.W();
        }
    }
}
