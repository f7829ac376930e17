package com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$GalraVelCourseDetailPageKt {
  public static final ComposableSingletons$GalraVelCourseDetailPageKt instance = new ComposableSingletons$GalraVelCourseDetailPageKt();
  /**
   * Built once and held statically, so every use shares one lambda instance. The key 281360098
   * must match the one passed to ComposerKt.traceEventStart in the lambda.
   */
  public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(281360098, false, ComposableSingletons$GalraVelCourseDetailPageKt$ItemLambda.instance);

  public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent() {
    return itemContent;
  }
}
