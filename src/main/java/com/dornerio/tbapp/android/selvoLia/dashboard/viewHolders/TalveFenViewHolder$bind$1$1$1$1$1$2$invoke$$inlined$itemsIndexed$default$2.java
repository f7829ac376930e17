/*
 * Index-to-content-type function for the row's items call; it returns null for every index, so all
 * module items report the same null content type.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class TalveFenViewHolder$bind$1$1$1$1$1$2$invoke$$inlined$itemsIndexed$default$2 extends Lambda implements Function1 {
    final /* synthetic */ List $items;

    public TalveFenViewHolder$bind$1$1$1$1$1$2$invoke$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.$items = list;
    }

    @Nullable
    public final Object invoke(int i) {
        // The lookup result is discarded; its only effect is that an index outside the list makes
        // List.get throw.
        this.$items.get(i);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
