/*
 * Supplies the fixed list of nine avatar image URL strings. It serves as the initializer for
 * SimilarGoalsUIKt.imageUrls$delegate, so the list is built on the first getImageUrls call and
 * reused after that.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageUrlsProvider extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
    /**
     * One shared instance, handed to the lazy holder.
     */
    public static final ImageUrlsProvider INSTANCE = new ImageUrlsProvider();

    public ImageUrlsProvider() {
        super(0);
    }

    @Override
    public final List<String> invoke() {
        // Each call builds a new list, but the lazy holder calls it only once.
        return CollectionsKt.listOf(new String[]{"//images.example/static/dp/avatar-1",
                "//images.example/static/dp/avatar-2",
                "//images.example/static/dp/avatar-3",
                "//images.example/static/dp/avatar-4",
                "//images.example/static/dp/avatar-5",
                "//images.example/static/dp/avatar-6",
                "//images.example/static/dp/avatar-7",
                "//images.example/static/dp/avatar-8",
                "//images.example/static/dp/avatar-9"});
    }
}
