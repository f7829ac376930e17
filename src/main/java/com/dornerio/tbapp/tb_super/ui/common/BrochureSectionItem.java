/*
 * Renders one lazy-list item: a fixed description line with a call-to-action label, drawn by
 * CommonComponentsKt.DescriptionCTAComposable, whose click handler does nothing. Its shape fits
 * LazyListScope.item content, which takes the item scope, a Composer and change flags.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * An arity-three function object whose single instance is reused on every call.
 */
public final class BrochureSectionItem extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final BrochureSectionItem INSTANCE = new BrochureSectionItem();

    public BrochureSectionItem() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i11) {
        // The item-scope receiver must be non-null or Intrinsics throws, even though the scope is
        // not used afterwards.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the flags mark the inputs as unchanged and the composer may skip, the previous
        // output is kept.
        if ((i11 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-804022775, i11, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-2.<anonymous> (CommonComponents.kt:680)");
        }
        // Both strings are constants, so the item looks the same on every composition; the shared
        // no-op instance is used as the click handler.
        CommonComponentsKt.DescriptionCTAComposable("Includes everything you need for your UPSC preparation ", "Download Brochure", EmptyClickAction.INSTANCE, composer, 438);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Shared no-op click callback for the sample item
    public static final class EmptyClickAction extends Lambda<Unit> implements Function0<Unit> {
        /**
         * A single instance means the same callback object is passed on every composition.
         */
        public static final EmptyClickAction INSTANCE = new EmptyClickAction();

        public EmptyClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invoke2();
            return Unit.INSTANCE;
        }

        /**
         * The body is empty, so invoking the callback has no effect.
         */
        public final void invoke2() {
        }
    }
}
