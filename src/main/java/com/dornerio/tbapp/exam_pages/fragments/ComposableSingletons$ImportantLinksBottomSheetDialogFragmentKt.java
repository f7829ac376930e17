/*
 * Exposes one shared composable lambda, built once at class load, that draws the drag handle and
 * "Important Links" title at the top of a lazy list. The getter returns the same instance every
 * time.
 */
package com.dornerio.tbapp.exam_pages.fragments;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* compiled from: ImportantLinksBottomSheetDialogFragment.kt */
public final class ComposableSingletons$ImportantLinksBottomSheetDialogFragmentKt {
   public static final ComposableSingletons$ImportantLinksBottomSheetDialogFragmentKt INSTANCE = new ComposableSingletons$ImportantLinksBottomSheetDialogFragmentKt();
   /**
    * Key -1403589431 matches the id that ImportantLinksSheetContentComposable passes to
    * traceEventStart.
    */
   public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3)ComposableLambdaKt.composableLambdaInstance(-1403589431, false, ImportantLinksSheetContentComposable.INSTANCE);

   public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }
}
