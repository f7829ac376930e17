/*
 * Turns a per-element function into an index-based one: given a position, it fetches that list
 * element and returns keyFactory's result for it. SuccessStoriesHolder passes it to LazyRow as the
 * content-type function.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedStoryItems extends Lambda implements Function1 {
    public final Function1 keyFactory;
    public final List list;

    public IndexedStoryItems(Function1 $keyFactory, List $list) {
        super(1);
        this.keyFactory = $keyFactory;
        this.list = $list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        return this.keyFactory.invoke(this.list.get(index));
    }
}
