package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.c1_2;

import g1.c_2;

import lz0.p_2;
import lz0.q_2;

/**
 * Holder for lambdas created once so that recompositions reuse the same instances.
 */
public final class ComposableSingletons$MentorshipSubmittedElnoNixScreenKt {
   public static final ComposableSingletons$MentorshipSubmittedElnoNixScreenKt INSTANCE = new ComposableSingletons$MentorshipSubmittedElnoNixScreenKt();
   /**
    * The key passed here equals the one traced in ResubmitButtonContent. If they differ, the
    * composer's group identity for this lambda is lost.
    */
   public static q_2<c1_2, Composer, Integer, Unit> resubmitButtonContent = (q_2<c1_2, Composer, Integer, Unit>) (q_2) c_2.c(1906931826, false, ResubmitButtonContent.INSTANCE);
   /**
    * The key equals the trace key in SubjectiveSubtaskContent and must change together with it.
    */
   public static p_2<Composer, Integer, Unit> subjectiveSubtaskContent = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-1967985683, false, SubjectiveSubtaskContent.INSTANCE);

   public final q_2<c1_2, Composer, Integer, Unit> getResubmitButtonContent() {
      return resubmitButtonContent;
   }
}
