/*
 * No-op callback that takes a `MentorshipTabInfo.DueStatusTab` and is passed as the tab action to
 * the overview card in `OverviewPreviewLambda`. It only checks that its argument is not null, then
 * ignores it.
 */
package com.dornerio.tbapp.mentorship.presentation.home.components;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import mentorship.tabs.MentorshipTabInfo;

public final class EmptyOverviewActionLambda extends Lambda implements Function1 {
   public static final EmptyOverviewActionLambda INSTANCE = new EmptyOverviewActionLambda();

   public EmptyOverviewActionLambda() {
      super(1);
   }

   // Preview callback; the selected tab is ignored.
   public final void invoke(MentorshipTabInfo.DueStatusTab it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object it) {
      invoke((MentorshipTabInfo.DueStatusTab) it);
      return Unit.INSTANCE;
   }
}
