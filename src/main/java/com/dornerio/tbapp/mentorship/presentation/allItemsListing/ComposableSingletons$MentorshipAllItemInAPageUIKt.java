package com.dornerio.tbapp.mentorship.presentation.allItemsListing;

import androidx.compose.runtime.Composer;

import f0.o_2;

import g1.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MentorshipAllItemInAPageUIKt {

    public static final ComposableSingletons$MentorshipAllItemInAPageUIKt instance = new ComposableSingletons$MentorshipAllItemInAPageUIKt();

    /**
     * Wrapped once under the same key the lambda traces with, so every preview shares one
     * instance.
     */
    public static Function3<o_2, Composer, Integer, Unit> allItemInAPageLambda = (Function3<o_2, Composer, Integer, Unit>) (Function3) c_2.c(249379209, false, AllItemInAPageLambda.instance);
}
