/*
 * Holds five wrapped composable lambdas, each drawing one item of a lazy list: two empty states,
 * two section headers and a spacer. Each field passes a stateless singleton lambda to
 * composableLambdaInstance, using the same key that lambda uses for tracing, and each getter on
 * INSTANCE returns its field. The wrappers are created once during static initialisation, so
 * callers get the same objects on every read rather than new lambdas.
 */
package com.dornerio.tbapp.base_select_module.allAssignment;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Composable lambda singletons for the items of SkillAssignmentPage's lazy list.
 */
public final class ComposableSingletons$SkillAssignmentPageKt {
  /**
   * Instance through which the getters are reached; the lambda fields themselves are static.
   */
  public static final ComposableSingletons$SkillAssignmentPageKt INSTANCE =
      new ComposableSingletons$SkillAssignmentPageKt();

  /**
   * The key equals the one in EmptyState's traceEventStart; the double cast turns the raw wrapper
   * into the typed Function3 over LazyItemScope that the getter returns.
   */
  public static Function3<LazyItemScope, Composer, Integer, Unit> emptyStateLambda =
      (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
          -1159465946,
          false,
          ComposableSingletons$SkillAssignmentPageKt$EmptyState.INSTANCE);

  /**
   * Same pattern, keyed to match PendingHeader's trace key.
   */
  public static Function3<LazyItemScope, Composer, Integer, Unit> pendingHeaderLambda =
      (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
          1404597450,
          false,
          ComposableSingletons$SkillAssignmentPageKt$PendingHeader.INSTANCE);

  public static Function3<LazyItemScope, Composer, Integer, Unit> upcomingHeaderLambda =
      (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
          -1082206975,
          false,
          ComposableSingletons$SkillAssignmentPageKt$UpcomingHeader.INSTANCE);

  public static Function3<LazyItemScope, Composer, Integer, Unit> spacerLambda =
      (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
          -47120497,
          false,
          ComposableSingletons$SkillAssignmentPageKt$Spacer.INSTANCE);

  /**
   * Wraps the completed-empty-state lambda; like the other fields, it is assigned once during
   * static initialisation and read through its getter.
   */
  public static Function3<LazyItemScope, Composer, Integer, Unit> completedEmptyStateLambda =
      (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
          885791704,
          false,
          ComposableSingletons$SkillAssignmentPageKt$CompletedEmptyState.INSTANCE);

  // Item shown when there are no assignments yet
  public final Function3<LazyItemScope, Composer, Integer, Unit> getEmptyStateLambda() {
    return emptyStateLambda;
  }

  // Spacer followed by the "Pending Assignments" header
  public final Function3<LazyItemScope, Composer, Integer, Unit> getPendingHeaderLambda() {
    return pendingHeaderLambda;
  }

  // "Upcoming Assignments" header
  public final Function3<LazyItemScope, Composer, Integer, Unit> getUpcomingHeaderLambda() {
    return upcomingHeaderLambda;
  }

  // 24dp spacer
  public final Function3<LazyItemScope, Composer, Integer, Unit> getSpacerLambda() {
    return spacerLambda;
  }

  // Item shown when no assignment has been completed yet
  public final Function3<LazyItemScope, Composer, Integer, Unit> getCompletedEmptyStateLambda() {
    return completedEmptyStateLambda;
  }
}
