package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.runtime.a_2;

import kotlin.Unit;

import f0.c1_2;

import g1.c_2;

import lz0.p_2;
import lz0.q_2;

/**
 * Holds the shared lesson-card lambdas; lambda2 has no getter here and is reached only through the
 * field.
 */
public final class ComposableSingletons$LessonsCardUiKt {
    public static final ComposableSingletons$LessonsCardUiKt INSTANCE = new ComposableSingletons$LessonsCardUiKt();

    public static q_2<c1_2, a_2, Integer, Unit> lambda1 = (q_2<c1_2, a_2, Integer, Unit>) (q_2) c_2.c(-1527352930, false, ComposableSingletons$LessonsCardUiKt$a.INSTANCE);

    public static p_2<a_2, Integer, Unit> lambda2 = (p_2<a_2, Integer, Unit>) (p_2) c_2.c(-2098184684, false, ComposableSingletons$LessonsCardUiKt$b.INSTANCE);

    public final q_2<c1_2, a_2, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
