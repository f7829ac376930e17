package com.dornerio.tbapp.models.student;

import kotlin.Lazy;

import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Picks random stock profile picture URLs from a list that is built on first use.
 */
public final class StudentProfilePicsKt {

    // Lazily built list of stock student profile picture URLs
    private static final Lazy studentsImages$delegate;

    static {
        Lazy lazy;
        // LazyKt.lazy wraps ProfilePicUrls so the list is built only when getStudentsImages is first
        // called.
        lazy = LazyKt.lazy(ProfilePicUrls.INSTANCE);
        studentsImages$delegate = lazy;
    }

    /**
     * Draws three indexes one at a time, so the same URL can appear more than once.
     */
    public static final List<String> getRandom3Image() {
        List<String> images;
        String[] picked = new String[3];
        // The bounds 0 and size keep each index inside the list; the upper bound is exclusive, so
        // with 9 URLs the index is in 0..8.
        picked[0] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        picked[1] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        picked[2] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        images = CollectionsKt.listOf(picked);
        return images;
    }

    /**
     * Draws seven URLs independently; duplicates are allowed because the draws do not exclude
     * earlier picks.
     */
    public static final List<String> getRandom7Images() {
        List<String> images;
        String[] picked = new String[7];
        picked[0] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        picked[1] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        picked[2] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        picked[3] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        picked[4] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        picked[5] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        picked[6] = getStudentsImages().get(Random.Default.nextInt(0, getStudentsImages().size()));
        images = CollectionsKt.listOf(picked);
        return images;
    }

    public static final List<String> getStudentsImages() {
        // Each call returns the one lazily built list.
        return (List) studentsImages$delegate.getValue();
    }
}
