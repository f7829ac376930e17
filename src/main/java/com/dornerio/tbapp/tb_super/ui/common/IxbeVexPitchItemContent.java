/*
 * Draws one lazy-list item with GoalGenericContentPitchItem, using IxbeVexPitchItemOnClick as its
 * callback. The boxed invoke unboxes and delegates; the int overload skips or composes between
 * optional trace events. The data sets only the first string and the image URL; the other slots
 * are null, false or empty.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.ui.IxbeVexGenericUIComponentKt;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IxbeVexPitchItemContent extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final IxbeVexPitchItemContent INSTANCE = new IxbeVexPitchItemContent();

    public IxbeVexPitchItemContent() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        // A null num throws at intValue.
        invoke(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // For example, i = 17 gives 17 & 0x51 = 17, so composing always proceeds.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-560347380, i, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-12.<anonymous> (CommonComponents.kt:750)");
        }
        // The trailing integers are 440 and 0, where GoalPitchItemContent passes 392 and 2.
        IxbeVexGenericUIComponentKt.GoalGenericContentPitchItem(new GoalGenericPitchData("Live Courses by Top UPSC Teachers ", null, null, "https://yt3.googleusercontent.com/m4mXxpt8D2wryqgYzk1M2UCUgQ5i_9y3kVQbaxmviMS1yGGJFgjQdzDCnIZVf3NDmZ7mudA3=s900-c-k-c0x00ffffff-no-rj", null, null, null, null, null, null, false, ""), false, IxbeVexPitchItemOnClick.INSTANCE, composer, 440, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
