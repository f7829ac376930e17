/*
 * Holds one shared instance and one composable lambda, lambda1, built once in the static
 * initializer around LetsProceedPopUpContent.INSTANCE, so every use gets that same lambda object.
 */
package com.dornerio.tbapp.feedback.generic;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$LetsProceedPopUpKt {
  public static final ComposableSingletons$LetsProceedPopUpKt INSTANCE;
  public static Function2<Composer, Integer, Unit> lambda1;

  static {
    ComposableSingletons$LetsProceedPopUpKt instance = new ComposableSingletons$LetsProceedPopUpKt();
    INSTANCE = instance;
    Function2 composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(1648336239, false, LetsProceedPopUpContent.INSTANCE);
    lambda1 = composableLambdaInstance;
  }
}
