package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.runtime.a_2;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/**
 * Holds the single shared loading-placeholder body, wrapped once with key 452373058.
 */
public final class ComposableSingletons$LoadingUIKt {
    public static final ComposableSingletons$LoadingUIKt INSTANCE = new ComposableSingletons$LoadingUIKt();

    public static p_2<a_2, Integer, Unit> lambda1 = (p_2<a_2, Integer, Unit>) (p_2) c_2.c(452373058, false, ComposableSingletons$LoadingUIKt$app.course.module.INSTANCE);

    public final p_2<a_2, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
