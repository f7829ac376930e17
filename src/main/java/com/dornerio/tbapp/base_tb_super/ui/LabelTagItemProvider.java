/*
 * Maps a LazyRow item index to a value by taking that element of the tag list and passing it to
 * the wrapped function.
 */
package com.dornerio.tbapp.base_tb_super.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LabelTagItemProvider extends Lambda implements Function1 {
    public final Function1 $keyProvider;

    public final List $labelTagDataList;

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int i) {
        // An index outside the list throws from List.get.
        return this.$keyProvider.invoke(this.$labelTagDataList.get(i));
    }

    public LabelTagItemProvider(Function1 keyProvider, List labelTagDataList) {
        super(1);
        this.$keyProvider = keyProvider;
        this.$labelTagDataList = labelTagDataList;
    }
}
