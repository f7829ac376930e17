/*
 * Composes one CourseCardBadge with fixed sample arguments inside an optional trace section. A
 * single static instance is shared, and the Object bridge unboxes the flags before calling the
 * typed invoke.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.ui.custom.CourseCardBadgeKt;

public final class CourseCardBadgeUILambda extends Lambda implements Function2 {
    public static final CourseCardBadgeUILambda instance = new CourseCardBadgeUILambda();

    public CourseCardBadgeUILambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // nothing changed since the last composition, so the group can be skipped
        if (((i & 11) == 2) && composer.getSkipping()) {
            // For i = 6, i & 11 is 2, so a skipping composer jumps past the badge; for i = 7 the
            // result is 3 and the badge is composed.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1065412203, i, -1, "com.dornerio.ui_kit.components.custom.ComposableSingletons$CourseCardBadgeUIKt.lambda-1.<anonymous> (CourseCardBadgeUI.kt:94)");
        }
        // The modifier lets the badge take its own size, centred in the space offered; because
        // unbounded is false, it does not exceed the incoming constraints.
        CourseCardBadgeKt.CourseCardBadge(SizeKt.wrapContentSize(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter(), false), "John doe", null, null, 0L, false, composer, 54, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
