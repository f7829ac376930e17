/*
 * Provides two cached lazy-list item bodies for the goal-enrollment screen. The welcome item draws
 * a centered "Welcome to" caption in the theme's onSurface color, followed by a 2dp spacer. The
 * fill-address item draws a 24dp spacer, then a centered overline string from resources in the
 * palette's secondary text color. Each is a LazyItemScope Function3, so it can be passed directly
 * as item content. Each is created once through composableLambdaInstance and exposed through a
 * getter.
 */
package com.dornerio.tbapp.payment_module.postgoalscreen;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.MaterialValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;


import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;
import composeui.TextValues;



import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


public final class ComposableSingletons$PostGoalEnrollmentScreenKt {
    public static final ComposableSingletons$PostGoalEnrollmentScreenKt INSTANCE = new ComposableSingletons$PostGoalEnrollmentScreenKt();

    /**
     * Key 1136222378 identifies this lambda to the composer, and the second one uses 1156280879.
     * Keeping the keys distinct keeps their slots apart.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> welcomeContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1136222378, false, WelcomeContentLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> fillAddressContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1156280879, false, FillAddressContentLambda.INSTANCE);

    public static final class WelcomeContentLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

        public static final WelcomeContentLambda INSTANCE = new WelcomeContentLambda();

        public WelcomeContentLambda() {
            super(3);
        }

        @Override
        public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
            invoke(itemScope, composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
            // Mask 81 keeps bits 0, 4 and 6, and 16 marks the slot in bits 4 to 6 as unchanged.
            // For example, changed = 16 with a skipping composer skips the body, while changed =
            // 17 gives 17 & 81 = 17, which is not 16, so the text is drawn.
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1136222378, changed, -1, "com.dornerio.tbapp.payment_module.postgoalscreen.ComposableSingletons$PostGoalEnrollmentScreenKt.lambda-1.<anonymous> (PostGoalEnrollmentScreen.kt:234)");
                }
                TextStyle captionLight = TypographyKt.getCaptionLight();
                // The color is read from MaterialTheme on each run, so it follows the current
                // theme colors.
                long color = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                Modifier.Companion companion = Modifier.Companion;
                // fillMaxWidth(1.0F) combined with center alignment centers the caption across the
                // whole item width. The final 0 passes no change flags.
                MaterialValues.text("Welcome to", SizeKt.fillMaxWidth(companion, 1.0F), color, TextValues.textAlignCenter(), captionLight, composer, 0);
                // The 6 passed to Spacer marks its modifier argument as static, so the spacer is
                // not compared for changes.
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(2)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    public static final class FillAddressContentLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

        public static final FillAddressContentLambda INSTANCE = new FillAddressContentLambda();

        public FillAddressContentLambda() {
            super(3);
        }

        @Override
        public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
            invoke(itemScope, composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
            // Applies the same skip test as the welcome item: the body is skipped only when the
            // masked value equals 16 and the composer is skipping.
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1156280879, changed, -1, "com.dornerio.tbapp.payment_module.postgoalscreen.ComposableSingletons$PostGoalEnrollmentScreenKt.lambda-2.<anonymous> (PostGoalEnrollmentScreen.kt:315)");
                }
                Modifier.Companion companion = Modifier.Companion;
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(24)), composer, 6);
                // The string comes from the ui module's resources, not this module's R.
                // stringResource resolves it during composition, so it follows the current locale.
                String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.ui.R.string.fill_address_in_settings, composer, 0);
                TextStyle overline = TypographyKt.getOverline();
                long color = ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                MaterialValues.text(text, SizeKt.fillMaxWidth(companion, 1.0F), color, TextValues.textAlignCenter(), overline, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    /**
     * This getter and the one below return the static fields as they stand.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getFillAddressContent() {
        return fillAddressContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getWelcomeContent() {
        return welcomeContent;
    }
}
