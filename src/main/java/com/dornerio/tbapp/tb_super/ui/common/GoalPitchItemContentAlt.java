/*
 * Builds one lazy-list item from fixed literals and draws it with GoalGenericContentPitchItem,
 * using GoalPitchItemOnClickAlt as the callback. The flow matches GoalPitchItemContent: the boxed
 * invoke unboxes and delegates, the int overload skips or composes, and trace events bracket the
 * work. The data differs in one way: the HTML slot is null, so only the heading, a plain line and
 * the image URL are set.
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

public final class GoalPitchItemContentAlt extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final GoalPitchItemContentAlt INSTANCE = new GoalPitchItemContentAlt();

    public GoalPitchItemContentAlt() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        // Unboxing with intValue means a null num throws before any composing.
        invoke(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // For example, i = 18 gives 18 & 0x51 = 16 and skips when the composer is skipping; i = 0
        // gives 0 and composes.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1833456624, i, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-16.<anonymous> (CommonComponents.kt:845)");
        }
        // The third argument is null, whereas GoalPitchItemContent passes HTML there.
        GoalGenericPitchData goalGenericPitchData = new GoalGenericPitchData("50+ Courses by Top IAS", "asdajsk sadfkas sfas safs sfas safas safdas asf ", null, "https://yt3.googleusercontent.com/m4mXxpt8D2wryqgYzk1M2UCUgQ5i_9y3kVQbaxmviMS1yGGJFgjQdzDCnIZVf3NDmZ7mudA3=s900-c-k-c0x00ffffff-no-rj", null, null, null, null, null, null, false, "");
        Function0<Unit> onClick = GoalPitchItemOnClickAlt.INSTANCE;
        IxbeVexGenericUIComponentKt.GoalGenericContentPitchItem(goalGenericPitchData, false, onClick, composer, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
