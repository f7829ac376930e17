/*
 * Draws one entry of an indexed list: it builds sample test-series data whose two counts follow
 * the index, renders it with TestSeriesForYouItem and an empty click callback, and for indices 0
 * and 1 only also calls i0_2.a with the divider colour. The boxed invoke unboxes the index and
 * flags for the typed invoke, which folds the index into a dirty mask before deciding whether to
 * skip.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.home.TestSeriesForYouData;

import g0.e_2;

import g3.h_2;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import r0.e1_2;
import r0.i0_2;

import mivivo.test_series_for_you.TestSeriesForYouComposableKt;

import theme.ColorsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a extends Lambda<Unit> implements Function4<e_2, Integer, Composer, Integer, Unit> {
    public static final ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a INSTANCE = new ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a();

    public ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a() {
        super(4);
    }

    @Override
    public Unit invoke(e_2 lazyItemScope, Integer num, Composer composer, Integer num2) {
        invoke(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Mark the index as changed or unchanged before deciding whether to skip.
        int dirty = changed;
        // Only when the caller left these index bits at zero does composer.d(index) decide between
        // adding 32 or 16.
        if ((changed & 112) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Example: changed 0 and composer.d false give dirty 16, and 16 & 721 is 16, not 144, so
        // the item is drawn.
        if ((dirty & 721) == 144 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1509720127, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaMoreOfferingsComponentsKt.lambda-1.<anonymous> (WelriRaMoreOfferingsComponents.kt:304)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Index 0 yields counts 10 and 5, index 2 yields 12 and 7; the id and title strings stay
        // fixed.
        TestSeriesForYouComposableKt.TestSeriesForYouItem(SizeKt.h(companion, 0.0f, 1, null), new TestSeriesForYouData("143", "UPSC IAS", null, index + 10, index + 5, null, null, null, null, null, null, 1572, null), ComposableSingletons$WelriRaMoreOfferingsComponentsKt$a$a.INSTANCE, composer, 454, 0);
        if (index < 2) {
            i0_2.a(PaddingKt.k(companion, h_2.l(16), 0.0f, 2, null), ColorsKt.getDividerColor(e1_2.a.a(composer, e1_2.b)), 0.0f, 0.0f, composer, 6, 12);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
