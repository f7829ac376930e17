/*
 * Keeps one shared composable lambda for the pass page heading: it is built once, when the class
 * loads, by wrapping NewPassPageHeadingContent.INSTANCE under key -610696882, the same key that
 * content passes to its trace events.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.viewHolders;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$NewPassPageHeadingViewHolderKt {
    public static final ComposableSingletons$NewPassPageHeadingViewHolderKt INSTANCE = new ComposableSingletons$NewPassPageHeadingViewHolderKt();
    public static Function2<Composer, Integer, Unit> headingLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-610696882, false, NewPassPageHeadingContent.INSTANCE);
}
