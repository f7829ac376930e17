/*
 * Keeps the bottom sheet's close-icon lambda as one static Function2, created at class load from
 * AnnouncementCloseIconLambda.instance and returned by getLambda1.
 */
package com.dornerio.tbapp.base_select_module.announcement;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: AnnouncementBottomSheet.kt */
public final class ComposableSingletons$AnnouncementBottomSheetKt {
    public static final ComposableSingletons$AnnouncementBottomSheetKt instance = new ComposableSingletons$AnnouncementBottomSheetKt();

    /**
     * The key here matches the one the icon body traces with; false marks the wrapper as
     * untracked.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2018756704, false, AnnouncementCloseIconLambda.instance);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
