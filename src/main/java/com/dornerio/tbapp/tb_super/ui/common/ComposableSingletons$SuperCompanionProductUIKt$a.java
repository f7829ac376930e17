/*
 * Renders a sample companion product. Each run that is not skipped builds a CompanionProduct from
 * fixed text, an IconData, a CTAData with a "Buy Now" label, false and null. It then passes that
 * product and the a$a callback to CompanionProductUi.
 * ComposableSingletons$SuperCompanionProductUIKt wraps INSTANCE under the key also passed to
 * traceEventStart. There is no receiver, so only the composer and the change flags arrive, and the
 * Integer overload unboxes the flags for the int overload.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.IconData;
import com.dornerio.tbapp.models.misc.CTAData;
import com.dornerio.tbapp.models.tb_super.goalpage.CompanionProduct;

import kotlin.jvm.functions.Function2;

import tagstats.SuperCompanionProductUiKt;

import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$SuperCompanionProductUIKt$a extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$SuperCompanionProductUIKt$a INSTANCE = new ComposableSingletons$SuperCompanionProductUIKt$a();

    public ComposableSingletons$SuperCompanionProductUIKt$a() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With no receiver, the skip test masks with 11. changed = 2 gives 2 and may skip, while
        // changed = 3 gives 3 and always recomposes.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(255674495, changed, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$SuperCompanionProductUIKt.lambda-1.<anonymous> (SuperCompanionProductUI.kt:131)");
        }
        // The product, its icon and its CTA are allocated again on every recomposition that is not
        // skipped.
        CompanionProduct companionProduct = new CompanionProduct("feugait", "Importantly, there is a difference between FlowRow and Row with how weights are used to calculate the width of an item. For Rows , weight is based on all items in the Row . With FlowRow , weight is based on the items in the line that an item is placed in, not all the items in the FlowRow container.", new IconData("autem", "accumsan"), new CTAData("Buy Now", "exampleapp://app/purchase/super?goalId=22313", null), false, null);
        ComposableSingletons$SuperCompanionProductUIKt$a$a composableSingletons$SuperCompanionProductUIKt$a$a = ComposableSingletons$SuperCompanionProductUIKt$a$a.INSTANCE;
        // The a$a callback only rejects null and ignores any String it receives, so nothing passed
        // to it takes effect.
        SuperCompanionProductUiKt.CompanionProductUi(companionProduct, composableSingletons$SuperCompanionProductUIKt$a$a, composer, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
