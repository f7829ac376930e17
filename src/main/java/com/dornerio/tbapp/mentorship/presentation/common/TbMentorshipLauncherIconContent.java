/*
 * Draws the launcher icon by passing MaterialValues.icon a painter from R.drawable.sparkles, the
 * text of R.string.mentorship_hub, a Modifier sized with 16 through LayoutValues.size, and
 * KitValues.unspecified(). The String argument must be non-null but is otherwise ignored, so every
 * call renders the same icon. The Object-typed invoke unboxes arguments for the typed one, and
 * launcherIconContent in ComposableSingletons$TbMentorshipLauncherComponentUIKt wraps this
 * instance.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.resource_module.R;

import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;


/* compiled from: TbMentorshipLauncherComponentUI.kt */
public final class TbMentorshipLauncherIconContent extends Lambda implements Function3 {
    public static final TbMentorshipLauncherIconContent INSTANCE = new TbMentorshipLauncherIconContent();

    public TbMentorshipLauncherIconContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-String first argument or a non-Number third argument throws a ClassCastException
        // here.
        invoke((String) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, Composer $composer, int $changed) {
        // A null String throws here even though nothing below reads it.
        Intrinsics.checkNotNullParameter(it, "it");
        // The icon is recomposed unless both the flag test and the composer's skipping state allow
        // a skip.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-126832014, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.ComposableSingletons$TbMentorshipLauncherComponentUIKt.lambda-1.<anonymous> (TbMentorshipLauncherComponentUI.kt:153)");
            }
            // Both resources are looked up through the composer on every pass that is not skipped,
            // and the icon call receives a flag value of 0.
            MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.sparkles, $composer, 0), StringResources_androidKt.stringResource(R.string.mentorship_hub, $composer, 0), LayoutValues.size(Modifier.Companion, 16), KitValues.unspecified(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                // Closes the trace only when one was opened above.
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
