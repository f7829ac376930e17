/*
 * Renders one sample pitch item. Each run that is not skipped builds a GoalGenericPitchData from a
 * title string and an image string, with the remaining arguments null or false. It passes that
 * data, false and the no-op s$a callback to GoalGenericContentPitchItem.
 * ComposableSingletons$CommonComponentsKt stores INSTANCE as lambda8, under the key that is also
 * used for tracing here. The Integer overload unboxes the flags and forwards them to the int
 * overload.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.ui.IxbeVexGenericUIComponentKt;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData;

import itemscope.DeeplinkRouter;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$CommonComponentsKt$s extends Lambda<Unit> implements Function3<DeeplinkRouter, Composer, Integer, Unit> {
    public static final ComposableSingletons$CommonComponentsKt$s INSTANCE = new ComposableSingletons$CommonComponentsKt$s();

    public ComposableSingletons$CommonComponentsKt$s() {
        super(3);
    }

    @Override
    public Unit invoke(DeeplinkRouter deeplinkRouter, Composer composer, Integer num) {
        invoke(deeplinkRouter, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(DeeplinkRouter item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when changed & 81 equals 16 and the composer allows it. For example, 16
        // skips, while 80 gives 80 and recomposes.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1581280655, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-8.<anonymous> (CommonComponents.kt:720)");
        }
        // A new data object is built on each run that is not skipped, because nothing here
        // remembers it across recompositions. Only the first and fourth constructor arguments
        // carry text.
        GoalGenericPitchData goalGenericPitchData = new GoalGenericPitchData("50+ Courses by Top IAS asd asd sfdas safsd afds sdfa", null, null, "https://images.example/sample-channel-avatar.jpg", null, null, null, null, null, null, false, null, 4086, null);
        ComposableSingletons$CommonComponentsKt$s$a composableSingletons$CommonComponentsKt$s$a = ComposableSingletons$CommonComponentsKt$s$a.INSTANCE;
        // The callback passed in is the s$a singleton, whose invoke2 body is empty, so the item
        // invoking it changes nothing.
        IxbeVexGenericUIComponentKt.GoalGenericContentPitchItem(goalGenericPitchData, false, composableSingletons$CommonComponentsKt$s$a, composer, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
