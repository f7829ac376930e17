/*
 * Holds two shared composable lambdas for the illustrated bottom sheet: a circular cross icon and
 * a full-screen sample sheet. Both are built once when the class loads and are reused by every
 * caller.
 */
package com.dornerio.ui_kit.commonUIs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GenericBottomSheetWithIllustrationKt {
    public static final ComposableSingletons$GenericBottomSheetWithIllustrationKt INSTANCE = new ComposableSingletons$GenericBottomSheetWithIllustrationKt();

    /**
     * Wraps the shared CrossIconContent as an untracked lambda; getIconContent returns it.
     */
    public static Function2<Composer, Integer, Unit> iconContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(555520273, false, CrossIconContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> sheetContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1436482734, false, IllustrationSheetContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getIconContent() {
        return iconContent;
    }
}
