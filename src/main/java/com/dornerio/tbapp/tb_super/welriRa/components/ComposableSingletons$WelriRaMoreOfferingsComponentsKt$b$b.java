/*
 * Fills a list scope for the detailed offering preview: invoke forwards the scope to addItems,
 * which rejects a null scope and passes it, a count of 3 and the offeringListItem lambda to w_2.b.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import kotlin.Unit;

import g0.w_2;
import g0.x_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$b extends Lambda<Unit> implements Function1<x_2, Unit> {
    public static final ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$b INSTANCE = new ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$b();

    public ComposableSingletons$WelriRaMoreOfferingsComponentsKt$b$b() {
        super(1);
    }

    @Override
    public Unit invoke(x_2 lazyListScope) {
        addItems(lazyListScope);
        return Unit.INSTANCE;
    }

    // Adds three preview items to the offering list.
    public final void addItems(x_2 WelriRaDetailedOfferingItemView) {
        Intrinsics.checkNotNullParameter(WelriRaDetailedOfferingItemView, "$this$WelriRaDetailedOfferingItemView");
        // The item lambda is fetched through the holder's getter, so this call sees whatever the
        // static field holds at that moment.
        w_2.b(WelriRaDetailedOfferingItemView, 3, null, null, ComposableSingletons$WelriRaMoreOfferingsComponentsKt.INSTANCE.getOfferingListItem(), 6, null);
    }
}
