/*
 * Holds two shared Compose lambda instances, each built once when the class loads. One draws a
 * centred "Resubmit Task" label inside a button row. The other renders the submitted-subtask
 * screen with fixed sample data and callbacks that do nothing.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MentorshipSubmittedElnoNixScreenKt {
   public static final ComposableSingletons$MentorshipSubmittedElnoNixScreenKt INSTANCE = new ComposableSingletons$MentorshipSubmittedElnoNixScreenKt();
   /**
    * The key given to composableLambdaInstance is the same one ResubmitButtonContent passes to
    * traceEventStart, so keep the two in step if either changes.
    */
   public static Function3<RowScope, Composer, Integer, Unit> resubmitButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1906931826, false, ResubmitButtonContent.INSTANCE);
   public static Function2<Composer, Integer, Unit> subjectiveSubtaskContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1967985683, false, SubjectiveSubtaskContent.INSTANCE);

   /**
    * Returns the public static field as it is, so reassigning that field elsewhere would also
    * change what this getter returns.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getResubmitButtonContent() {
      return resubmitButtonContent;
   }
}
