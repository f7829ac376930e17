/*
 * Holds the two shared composable lambdas that the course list page uses as 16 dp spacer items.
 * Each one is wrapped once, when the class loads, by ComposableLambdaKt.composableLambdaInstance
 * with its own key and false as the tracked flag. Callers then reuse the same object instead of
 * creating a new lambda on every composition.
 */
package com.dornerio.tbapp.tb_super.postPurchase.courseV2.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$GalraVelCourseV2PageKt {
  public static final ComposableSingletons$GalraVelCourseV2PageKt instance = new ComposableSingletons$GalraVelCourseV2PageKt();
  /**
   * Created once statically. The key -1603325275 must equal the one this lambda reports to
   * ComposerKt.traceEventStart.
   */
  public static Function3<LazyItemScope, Composer, Integer, Unit> itemLambdaOne = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1603325275, false, ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaOne.instance);
  /**
   * 172347740 must equal the key ItemLambdaTwo reports to traceEventStart.
   */
  public static Function3<LazyItemScope, Composer, Integer, Unit> itemLambdaTwo = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(172347740, false, ComposableSingletons$GalraVelCourseV2PageKt$ItemLambdaTwo.instance);

  /**
   * Both getters hand back the static fields directly, so every caller gets the same instances.
   */
  public final Function3<LazyItemScope, Composer, Integer, Unit> getItemLambdaOne() {
    return itemLambdaOne;
  }

  public final Function3<LazyItemScope, Composer, Integer, Unit> getItemLambdaTwo() {
    return itemLambdaTwo;
  }
}
