/*
 * Keeps two shared composable lambdas for the home overview component, each built once at class
 * load from a singleton body and a fixed key. `lambda_1` draws a list item through
 * `OverviewItemLambda`. `lambda_2` draws a preview card through `OverviewPreviewLambda`. Only
 * `lambda_1` has a getter in this class.
 */
package com.dornerio.tbapp.mentorship.presentation.home.components;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MentorshipHomeOverviewComponentKt {
   public static final ComposableSingletons$MentorshipHomeOverviewComponentKt INSTANCE = new ComposableSingletons$MentorshipHomeOverviewComponentKt();
   public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-795644445, false, OverviewItemLambda.INSTANCE);
   public static Function3<ColumnScope, Composer, Integer, Unit> lambda_2 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-255258672, false, OverviewPreviewLambda.INSTANCE);

   public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1() {
      return lambda_1;
   }
}
