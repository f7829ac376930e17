/*
 * Holds one shared composable lambda for a list's sticky header. `lambda_1` wraps
 * `NotificationDetailStickyHeaderLambda.INSTANCE` with key 43914957 and is built once when the
 * class loads. `getLambda_1` returns that same object, so every caller shares a single instance.
 */
package com.dornerio.tbapp.mentorship.presentation.common.bottomSheets;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MentorshipNotificationDetailBottomSheetKt {
   public static final ComposableSingletons$MentorshipNotificationDetailBottomSheetKt INSTANCE = new ComposableSingletons$MentorshipNotificationDetailBottomSheetKt();
   public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(43914957, false,
           NotificationDetailStickyHeaderLambda.INSTANCE);

   public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1() {
      return lambda_1;
   }
}
