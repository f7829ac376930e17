/*
 * Fills the whole area with a BoxWithConstraints painted in MaterialTheme's surface colour and
 * uses the holder's lambda4 as its content. lambda4 in turn draws MentorshipHomeScreenLoadingUI
 * within the box's constraints. This block is itself registered as lambda5 in the same holder.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

/* compiled from: MentorshipHomeScreenLoadingUI.kt */
public final class ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSurfaceContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSurfaceContent INSTANCE = new ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSurfaceContent();

    public ComposableSingletons$MentorshipHomeScreenLoadingUIKt$LoadingSurfaceContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i11) {
        // As in the other blocks, the body is bypassed only when the masked flags equal 2 and the
        // composer is skipping.
        if (((i11 & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(100286560, i11, -1, "com.dornerio.tbapp.mentorship.presentation.home.ComposableSingletons$MentorshipHomeScreenLoadingUIKt.lambda-5.<anonymous> (MentorshipHomeScreenLoadingUI.kt:219)");
            }
            // background mask 2 keeps the default shape. BoxWithConstraints mask 6 keeps the
            // default content alignment and propagateMinConstraints, and 3072 is the flag group of
            // the fourth argument, the content block. lambda4 is fetched through the holder's
            // getter each time this runs.
            BoxWithConstraintsKt.BoxWithConstraints(BackgroundKt.background$default(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, (Object) null), MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getSurface(), null, 2, (Object) null), null, false, ComposableSingletons$MentorshipHomeScreenLoadingUIKt.INSTANCE.getLambda4(), composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
