/*
 * Renders a section header row's content: after the skip test it emits one text element with the
 * localised faq string resource, coloured by the theme's onSurface colour and set in the
 * headline-medium style. The boxed Function3 invoke unboxes its Integer flags for the typed
 * overload, and the landing singletons holder wraps INSTANCE as faqHeaderContent.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import composeui.ColorValues;
import composeui.KitValues;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.theme.TypographyKt;

public final class ComposableSingletons$WelriRaLandingComponentsKt$c extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {

    public static final ComposableSingletons$WelriRaLandingComponentsKt$c INSTANCE = new ComposableSingletons$WelriRaLandingComponentsKt$c();

    public ComposableSingletons$WelriRaLandingComponentsKt$c() {
        super(3);
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope SectionHeaderWelriRa, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(SectionHeaderWelriRa, "$this$SectionHeaderWelriRa");
        // The test passes only when the changed flags ANDed with 81 equal exactly 16 and the
        // composer reports it may skip; for example changed 16 qualifies while 17 does not, since
        // 17 & 81 is 17.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1432956081, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaLandingComponentsKt.lambda-3.<anonymous> (WelriRaLandingComponents.kt:311)");
        }
        // The string and colours are read through the composer, so they follow the current
        // configuration and theme.
        KitValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.faq, composer, 0), Modifier.Companion, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 1, TypographyKt.getHeadlineMedium(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
