/*
 * Runs as the content block of a BoxWithConstraints. It records whether the constraints scope
 * changed and skips when nothing changed and skipping is allowed; otherwise it hands the scope to
 * MentorshipHomeScreenLoadingUI. Its INSTANCE is wrapped as lambda4 in the loading-UI holder, and
 * LoadingSurfaceContent reaches it there.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mentorshiphome.MentorshipHomeScreenLoadingUIKt;

/* compiled from: MentorshipHomeScreenLoadingUI.kt */
public final class ComposableSingletons$MentorshipHomeScreenLoadingUIKt$BoxWithConstraintsContent extends Lambda<Unit> implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MentorshipHomeScreenLoadingUIKt$BoxWithConstraintsContent INSTANCE = new ComposableSingletons$MentorshipHomeScreenLoadingUIKt$BoxWithConstraintsContent();

    public ComposableSingletons$MentorshipHomeScreenLoadingUIKt$BoxWithConstraintsContent() {
        super(3);
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, Integer changed) {
        invoke(boxWithConstraintsScope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int i11) {
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the scope's flag bits (mask 14) are unset, the composer decides them: 4 if the
        // scope differs from the last run, 2 if it is the same.
        if ((i11 & 14) == 0) {
            i11 |= composer.changed((Object) boxWithConstraintsScope) ? 4 : 2;
        }
        // Skipping also needs the bit worth 16. With i11 = 0 and an unchanged scope, i11 becomes
        // 2, and 2 & 91 = 2, not 18, so the body still runs.
        if (((i11 & 91) != 18) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1285272266, i11, -1, "com.dornerio.tbapp.mentorship.presentation.home.ComposableSingletons$MentorshipHomeScreenLoadingUIKt.lambda-4.<anonymous> (MentorshipHomeScreenLoadingUI.kt:224)");
            }
            // Only the scope's flag bits (i11 & 14) are passed on, so the callee sees none of this
            // block's other flags.
            MentorshipHomeScreenLoadingUIKt.MentorshipHomeScreenLoadingUI(boxWithConstraintsScope, composer, i11 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
