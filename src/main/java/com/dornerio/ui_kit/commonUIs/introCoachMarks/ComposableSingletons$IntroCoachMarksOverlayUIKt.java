/*
 * Holds the single composable lambda wrapping ComposableSingletons$IntroCoachMarksOverlayUIKt$a,
 * created once when the class loads.
 */
package com.dornerio.ui_kit.commonUIs.introCoachMarks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$IntroCoachMarksOverlayUIKt {
    public static final ComposableSingletons$IntroCoachMarksOverlayUIKt INSTANCE = new ComposableSingletons$IntroCoachMarksOverlayUIKt();

    /**
     * Registered under key 625759920, the same key its body traces with, and with the tracked flag
     * set to false.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(625759920, false, ComposableSingletons$IntroCoachMarksOverlayUIKt$a.INSTANCE);
}
