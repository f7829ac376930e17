/*
 * Fills a LazyColumn by registering eighteen single items, each taken from a
 * ComposableSingletons$CommonComponentsKt getter in order from getLambda1 to getLambda18.
 * BoxButtonItem passes this instance as its LazyColumn content. It runs in the LazyListScope, not
 * during composition, so it only describes the items and emits nothing itself.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import composeui.LayoutValues;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * An arity-one function object over LazyListScope whose single instance is reused.
 */
public final class LazyColumnSampleItems extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public static final LazyColumnSampleItems INSTANCE = new LazyColumnSampleItems();

    public LazyColumnSampleItems() {
        super(1);
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        invoke2(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void invoke2(LazyListScope LazyColumn) {
        // The LazyListScope receiver must be non-null or Intrinsics throws before any item is
        // added.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // One singleton holder supplies every item lambda, so the same content objects are reused
        // across calls.
        ComposableSingletons$CommonComponentsKt composableSingletons$CommonComponentsKt = ComposableSingletons$CommonComponentsKt.INSTANCE;
        // The key and content type are both null, so items are identified by position and
        // reordering these calls changes which content sits at each index.
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda1());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda2());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda3());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda4());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda5());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda6());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda7());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda8());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda9());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda10());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda11());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda12());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda13());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda14());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda15());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda16());
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda17());
        // The last registration; its getter number, 18, matches the count of items added.
        LazyColumn.item(null, null, composableSingletons$CommonComponentsKt.getLambda18());
    }
}
