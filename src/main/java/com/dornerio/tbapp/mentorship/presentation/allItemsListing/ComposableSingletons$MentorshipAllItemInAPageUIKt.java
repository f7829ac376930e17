/*
 * Holds the page lambda as one static composable wrapper created at class load, keyed 249379209
 * with tracked set to false, so every composition reuses the same object.
 */
package com.dornerio.tbapp.mentorship.presentation.allItemsListing;

import androidx.compose.runtime.CompositionLocalMap;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MentorshipAllItemInAPageUIKt {

    public static final ComposableSingletons$MentorshipAllItemInAPageUIKt instance = new ComposableSingletons$MentorshipAllItemInAPageUIKt();

    public static Function3<CompositionLocalMap, Composer, Integer, Unit> allItemInAPageLambda = (Function3<CompositionLocalMap, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(249379209, false, AllItemInAPageLambda.instance);
}
