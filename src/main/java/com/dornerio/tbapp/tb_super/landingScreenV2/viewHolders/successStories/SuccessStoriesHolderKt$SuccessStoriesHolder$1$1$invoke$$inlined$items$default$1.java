/*
 * Returns null for any argument and is shared through the single INSTANCE. IndexedStoryItems
 * applies it to each story, so every card in the row gets the same null content type.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessStoriesHolderKt$SuccessStoriesHolder$1$1$invoke$$inlined$items$default$1 extends Lambda implements Function1 {
    public static final SuccessStoriesHolderKt$SuccessStoriesHolder$1$1$invoke$$inlined$items$default$1 INSTANCE = new SuccessStoriesHolderKt$SuccessStoriesHolder$1$1$invoke$$inlined$items$default$1();

    public SuccessStoriesHolderKt$SuccessStoriesHolder$1$1$invoke$$inlined$items$default$1() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
