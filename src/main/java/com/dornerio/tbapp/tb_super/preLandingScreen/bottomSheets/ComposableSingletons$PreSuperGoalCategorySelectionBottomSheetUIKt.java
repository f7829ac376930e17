package com.dornerio.tbapp.tb_super.preLandingScreen.bottomSheets;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: PreSuperGoalCategorySelectionBottomSheetUI.kt */
public final class ComposableSingletons$PreSuperGoalCategorySelectionBottomSheetUIKt {
    public static final ComposableSingletons$PreSuperGoalCategorySelectionBottomSheetUIKt INSTANCE = new ComposableSingletons$PreSuperGoalCategorySelectionBottomSheetUIKt();
    /**
     * Each lambda is wrapped once with the same key as its ComposerKt.traceEventStart trace call, so every use
     * of the header shares one stable instance.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> stickyHeaderContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1756170773, false, StickyHeaderContent.INSTANCE);
    /**
     * The preview singleton has no getter and is reachable only through this static field.
     */
    public static Function2<Composer, Integer, Unit> categoryFilterPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1849095567, false, CategoryFilterPreviewContent.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getStickyHeaderContent() {
        return stickyHeaderContent;
    }
}
