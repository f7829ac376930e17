/*
 * Adapts an (index, item) key function to an index-only function: each call looks up items.get(i)
 * and passes the boxed index and that item to $key, returning whatever $key returns.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class TalveFenViewHolder$bind$1$1$1$1$1$2$invoke$$inlined$itemsIndexed$default$1 extends Lambda implements Function1 {
    final /* synthetic */ Function2 $key;
    final /* synthetic */ List $items;

    public TalveFenViewHolder$bind$1$1$1$1$1$2$invoke$$inlined$itemsIndexed$default$1(Function2 function2, List list) {
        super(1);
        this.$key = function2;
        this.$items = list;
    }

    @Nullable
    public final Object invoke(int i) {
        return this.$key.invoke(Integer.valueOf(i), this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        // Boxed entry point; the argument must be a Number, and its int value selects the item.
        return invoke(((Number) obj).intValue());
    }
}
