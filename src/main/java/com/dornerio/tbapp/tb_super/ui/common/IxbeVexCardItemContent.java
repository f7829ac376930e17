/*
 * Builds one lazy-list card from fixed literals and draws it with IxbeVexCardItem, using
 * IxbeVexCardItemOnClick as the callback. The boxed invoke unboxes the Integer and delegates to
 * the int overload. That overload returns early when the composer may skip. Otherwise it builds an
 * IxbeVexCardDataModel carrying two tags and hands it on, between optional trace start and end
 * events.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import java.util.List;
import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.ui.IxbeVexGenericUIComponentKt;
import com.dornerio.tbapp.models.common.LabelTagData;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IxbeVexCardItemContent extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final IxbeVexCardItemContent INSTANCE = new IxbeVexCardItemContent();

    public IxbeVexCardItemContent() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        // A null num fails at intValue, so callers must always pass a value.
        invoke(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: i = 80 gives 80 & 0x51 = 80, not 16, so the card composes even if the composer
        // could skip.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1196902002, i, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-14.<anonymous> (CommonComponents.kt:810)");
        }
        // The title holds a newline, so it spans two lines. The subtitle is HTML with one 12 by 12
        // inline image followed by a non-breaking space. The list holds two LabelTagData, each a
        // label plus four hex color strings.
        IxbeVexCardDataModel ixbeVexCardDataModel = new IxbeVexCardDataModel("Daily Current Affairs & Mains Essay Writing Classes\n3rd Line Text", "<img style=\"vertical-align: middle;\" src=\"https://www.svgrepo.com/show/27425/clock.svg\" alt=\"clock\" width=\"12\" height=\"12\" /> &nbsp; Daily at 10AM and 9PM", "https://yt3.googleusercontent.com/m4mXxpt8D2wryqgYzk1M2UCUgQ5i_9y3kVQbaxmviMS1yGGJFgjQdzDCnIZVf3NDmZ7mudA3=s900-c-k-c0x00ffffff-no-rj", null, "3274832yrjhgebnm", (List) CollectionsKt.listOf((Object[]) new LabelTagData[]{new LabelTagData("LIVE", "#FFFFFF", "#F4707D", "#FFFFFF", "#F4707D"), new LabelTagData("Hinglish", "#C6CCDA", "#363940", "#5B5F69", "#F0F2F7")}), false);
        // The second argument is null here, whereas IxbeVexCardWithTagsContent passes explicit
        // padding values in that slot.
        IxbeVexGenericUIComponentKt.IxbeVexCardItem(ixbeVexCardDataModel, null, IxbeVexCardItemOnClick.INSTANCE, composer, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
