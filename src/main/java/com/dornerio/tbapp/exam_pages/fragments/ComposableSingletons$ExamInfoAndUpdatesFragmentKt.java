/*
 * Exposes one shared composable lambda that draws the spaced "Important Links" section header as
 * an item of a lazy list. The lambda is built once at class load from a stateless renderer
 * singleton, and the getter hands the same instance to every caller.
 */
package com.dornerio.tbapp.exam_pages.fragments;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* compiled from: ExamInfoAndUpdatesFragment.kt */
public final class ComposableSingletons$ExamInfoAndUpdatesFragmentKt {
   public static final ComposableSingletons$ExamInfoAndUpdatesFragmentKt INSTANCE = new ComposableSingletons$ExamInfoAndUpdatesFragmentKt();
   /**
    * Key -1879842564 matches the id the header renderer passes to traceEventStart.
    */
   public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3)ComposableLambdaKt.composableLambdaInstance(-1879842564, false, ExamInfoImportantLinksHeaderComposable.INSTANCE);

   public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }
}
