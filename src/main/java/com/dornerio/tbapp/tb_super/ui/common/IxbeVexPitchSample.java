/*
 * Renders a goal pitch card as a lazy-list item, like IxbeVexPitchItem but with a longer constant
 * title. It is likely used to check how long titles lay out. A GoalGenericPitchData is built from
 * constants and handed to GoalGenericContentPitchItem with a no-op click callback.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.ui.IxbeVexGenericUIComponentKt;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IxbeVexPitchSample extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final IxbeVexPitchSample INSTANCE = new IxbeVexPitchSample();

    public IxbeVexPitchSample() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i11) {
        // A null item scope makes Intrinsics throw before the card is built.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the flags mark the inputs as unchanged and composition can skip, the card is not
        // rebuilt.
        if ((i11 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1824956050, i11, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-18.<anonymous> (CommonComponents.kt:860)");
        }
        // Differs from IxbeVexPitchItem only in the longer first string. The image address, the
        // false flag, the empty final string and the null fields are the same, and a new data
        // object is allocated on each call that is not skipped.
        IxbeVexGenericUIComponentKt.GoalGenericContentPitchItem(new GoalGenericPitchData("50+ Courses by Top IAS asd asd sfdas safsd afds sdfa", null, null, "https://yt3.googleusercontent.com/m4mXxpt8D2wryqgYzk1M2UCUgQ5i_9y3kVQbaxmviMS1yGGJFgjQdzDCnIZVf3NDmZ7mudA3=s900-c-k-c0x00ffffff-no-rj", null, null, null, null, null, null, false, ""), false, EmptyClickAction.INSTANCE, composer, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Shared no-op click callback for the sample item
    public static final class EmptyClickAction extends Lambda<Unit> implements Function0<Unit> {
        /**
         * A single shared callback instance is passed on every composition.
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
         * An empty body, so clicking the card does nothing.
         */
        public final void invoke2() {
        }
    }
}
