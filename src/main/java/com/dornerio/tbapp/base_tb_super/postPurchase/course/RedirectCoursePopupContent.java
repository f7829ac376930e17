/*
 * Composable body that draws RedirectCoursePopup with fixed sample course data and an action that
 * does nothing. invoke(Object, Object) unboxes its arguments and forwards them to the typed
 * invoke, where Compose decides whether to skip. The single INSTANCE is created in the static
 * block and used by ComposableSingletons$RedirectCoursePopupKt.
 */
package com.dornerio.tbapp.base_tb_super.postPurchase.course;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class RedirectCoursePopupContent extends Lambda implements Function2 {
    public static final RedirectCoursePopupContent INSTANCE;

    public RedirectCoursePopupContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the change bits report that nothing changed and the composer allows
        // skipping. In that case skipToGroupEnd keeps the previous output.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1825246178, $changed, -1, "com.dornerio.tbapp.base_tb_super.postPurchase.course.ComposableSingletons$RedirectCoursePopupKt.lambda-1.<anonymous> (RedirectCoursePopup.kt:196)");
            }

            // Every course value here is a literal, and RedirectCoursePopupNoOpAction is passed as
            // the popup's callback.
            RedirectCoursePopupKt.RedirectCoursePopup("This course is outdated!\nHere is an updated course for you.", "645b4212f36937f7d0a9af1e", "SSC CHSL 2023 Foundation Course By Study Forge", "628371bfaf01a9ffa02374a2", "SSC CHSL", "Study Forge", "Hinglish", "//cdn.edtech.example/products/2023/May/12/__w-200-400-600__/SSC%20CHSL%202023%20.png.png", "360", false, RedirectCoursePopupNoOpAction.INSTANCE, $composer, 920350134, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }

    static {
        RedirectCoursePopupContent var0 = new RedirectCoursePopupContent();
        INSTANCE = var0;
    }
}
