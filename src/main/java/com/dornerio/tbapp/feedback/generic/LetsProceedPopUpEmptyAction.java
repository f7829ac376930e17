/*
 * Zero-argument callback singleton whose invoke runs an empty invokeAction and returns Unit;
 * LetsProceedPopUpContent passes it as its Section's action.
 */
package com.dornerio.tbapp.feedback.generic;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LetsProceedPopUpEmptyAction extends Lambda<Unit> implements Function0<Unit> {
  public static final LetsProceedPopUpEmptyAction INSTANCE = new LetsProceedPopUpEmptyAction();

  public LetsProceedPopUpEmptyAction() {
    super(0);
  }

  @Override
  public Unit invoke()
  {
    invokeAction();
    return kotlin.Unit.INSTANCE;
  }

  public final void invokeAction()
  {

  }
}
