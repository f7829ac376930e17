/*
 * Provides one shared click handler for bottom tab items. invoke casts its single argument to
 * SuperBottomTabItem, hands it to onTabClicked and returns Unit, so passing this handler as a
 * callback makes taps do nothing.
 */
package com.dornerio.tbapp.tb_super.landingScreen;

import kotlin.Unit;

import com.dornerio.tbapp.tb_super.models.SuperBottomTabItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$ComposeComponentsKt$BottomTabsContent$OnTabClick extends Lambda implements Function1 {
    public static final ComposableSingletons$ComposeComponentsKt$BottomTabsContent$OnTabClick INSTANCE = new ComposableSingletons$ComposeComponentsKt$BottomTabsContent$OnTabClick();

    public ComposableSingletons$ComposeComponentsKt$BottomTabsContent$OnTabClick() {
        super(1);
    }

    // Tab clicks are ignored here.
    public final void onTabClicked(SuperBottomTabItem it) {
        // Throws at once if a null item is passed, before the empty body runs.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object item) {
        // A non-null argument of any other type fails here with a ClassCastException.
        onTabClicked((SuperBottomTabItem) item);
        return Unit.INSTANCE;
    }
}
