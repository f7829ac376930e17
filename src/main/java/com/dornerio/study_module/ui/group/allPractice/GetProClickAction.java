/*
 * Click action for the pitch strip's Get Pro button: when invoked, it reads the pitch referrer and
 * asks the held fragment to open the subscription flow with a fixed pitch-component title.
 */
package com.dornerio.study_module.ui.group.allPractice;

import kotlin.Unit;

import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPlansPageVisitedEventAttributes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GetProClickAction extends Lambda implements Function0 {
   public final AllPracticeGroupsFragment fragment;

   public GetProClickAction(AllPracticeGroupsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.onClick();
      return Unit.INSTANCE;
   }

   /**
    * A new Referrer is built on each click, and only its pitch referrer is used.
    */
   public final void onClick() {
      TalneVikPlansPageVisitedEventAttributes.Referrer referrer = new TalneVikPlansPageVisitedEventAttributes.Referrer();
      String pitchReferrer = referrer.getPitchReferrer();
      AllPracticeGroupsFragment.access$dispatchSubscription(this.fragment, pitchReferrer, "Practice All Groups- Pitch Component");
   }
}
