/*
 * Builds one lazy-list item from fixed literal data and draws it with GoalGenericContentPitchItem.
 * The single shared INSTANCE holds no state. The boxed invoke unboxes the Integer and calls the
 * int overload. That overload either skips or builds a GoalGenericPitchData and passes it, with
 * GoalPitchItemOnClick as the click callback, to the shared component. It wraps the work in
 * optional trace events.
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

public final class GoalPitchItemContent extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final GoalPitchItemContent INSTANCE = new GoalPitchItemContent();

    public GoalPitchItemContent() {
        super(3);
    }

    /**
     * Adapts the generic Function3 signature; num must be non-null because intValue unboxes it.
     */
    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        invoke(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // The item scope is otherwise unused, but a null one fails here before any composing.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Worked cases: i = 16 gives 16 & 0x51 = 16, so a skipping composer keeps the previous
        // output; i = 17 gives 17, so it always composes.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The skip path returns before this, so no end event is emitted without a start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(944726033, i, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-10.<anonymous> (CommonComponents.kt:734)");
        }
        // Every call builds equal data: two plain strings, an HTML string with two inline 20 by 20
        // images, an image URL, six nulls, false and an empty string.
        GoalGenericPitchData goalGenericPitchData = new GoalGenericPitchData("50+ Courses by Top IAS", "50+ Courses by Top IAS asd asd sfdas safsd afds sdfa", "Hello. This is a Sample HTML. Inline Images, such as <img style=\"vertical-align: middle;\" src=\"https://www.svgrepo.com/download/22694/delivery-truck.svg\" alt=\"\" width=\"20\" height=\"20\" /> or <img style=\"vertical-align: middle;\" src=\"https://cdn-icons-png.flaticon.com/512/66/66841.png\" alt=\"Delivery\" width=\"20\" height=\"20\" /> can be used using 'HtmlTextWithImage' Composable with ColorTint.", "https://yt3.googleusercontent.com/m4mXxpt8D2wryqgYzk1M2UCUgQ5i_9y3kVQbaxmviMS1yGGJFgjQdzDCnIZVf3NDmZ7mudA3=s900-c-k-c0x00ffffff-no-rj", null, null, null, null, null, null, false, "");
        Function0<Unit> onClick = GoalPitchItemOnClick.INSTANCE;
        IxbeVexGenericUIComponentKt.GoalGenericContentPitchItem(goalGenericPitchData, false, onClick, composer, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
