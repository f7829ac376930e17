/*
 * Emits the "Super Teachers" section title through sectionTitle, with the same shape as the
 * "Student Reviews" lambda. It is wrapped once as lambda2 in
 * ComposableSingletons$IndividualEducatorPageKt.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.runtime.a_2;
import androidx.compose.runtime.b_2;

import kotlin.Unit;

import g0.e_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$IndividualEducatorPageKt$b extends Lambda implements Function3 {
    public static final ComposableSingletons$IndividualEducatorPageKt$b INSTANCE = new ComposableSingletons$IndividualEducatorPageKt$b();

    public ComposableSingletons$IndividualEducatorPageKt$b() {
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        invoke((e_2) lazyItemScope, (a_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 item, a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // If the masked bits equal 16 and composer.k() holds, the body returns early after K(), so
        // sectionTitle is not called on that pass.
        if ((changed & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (b_2.M()) {
            // This matches the key -850855646 that is passed to c_2.c for lambda2.
            b_2.X(-850855646, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$IndividualEducatorPageKt.lambda-2.<anonymous> (IndividualEducatorPage.kt:426)");
        }
        com.dornerio.tbapp.ui.SectionTitleKt.sectionTitle("Super Teachers", null, 0.0f, 0L, 0.0f, 0.0f, 0.0f, false, composer, 6, 254);
        if (b_2.M()) {
            b_2.W();
        }
    }
}
