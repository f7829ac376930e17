/*
 * Draws a sample mentor overview card followed by a full-width chat button inside a column
 * supplied by the caller. The boxed three-argument invoke unboxes the flags int and forwards to
 * the typed invoke. The typed invoke either lets the composer skip the group or emits both
 * children in order. Both click handlers are shared singletons that do nothing, so the sample
 * reacts to no input.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import mentorui.MentorshipYourMentorOverviewCardUIKt;

import coil.compose.SingletonAsyncImagePainterKt;

public final class OverviewCardLambda extends Lambda implements Function3 {
    public static final OverviewCardLambda INSTANCE = new OverviewCardLambda();

    public OverviewCardLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive boxed; the flags int is read through Number so any numeric box is
        // accepted, and Unit is returned to satisfy Function3.
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            // Start and end tracing are each guarded by the same check, so a trace event is only
            // opened when tracing is active; the key matches the singleton holder's key.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(152624909, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.ComposableSingletons$MentorshipYourMentorOverviewCardUIKt.lambda-1.<anonymous> (MentorshipYourMentorOverviewCardUI.kt:143)");
            }
            // The card gets a full-width modifier, fixed sample name and subject text, a false
            // flag, a painter from the async image helper and the shared no-op name-click handler;
            // the trailing ints are flag words handed through as given.
            MentorshipYourMentorOverviewCardUIKt.MentorshipYourMentorOverviewCard(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), "Rohan Verma", "Geography, History", false, SingletonAsyncImagePainterKt.a("", null, null, null, 0, composer, 6, 30), OverviewCardNameClickLambda.INSTANCE, composer, 197046, 8);
            // Emitted after the card, so in the column the button sits below it; clicking runs
            // OverviewCardChatClickLambda, which does nothing.
            MentorshipYourMentorOverviewCardUIKt.ChatWithMentorButtonEntry(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), "Chat with Mentor", OverviewCardChatClickLambda.INSTANCE, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path nothing is emitted again, and the card and button from the previous
            // composition stay as they were.
            composer.skipToGroupEnd();
        }
    }
}
