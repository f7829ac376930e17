package com.dornerio.tbapp.payment_module.postgoalscreen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import f0.g1_2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import lazy.LazyItemScope;

import material.MaterialTheme;
import material.TextKt;

import res.StringResources_androidKt;

import runtimeinternal.ComposableLambdaKt;

import style.TextAlign;

import text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import unit.Dp;

public final class ComposableSingletons$PostGoalEnrollmentScreenKt {
    public static final ComposableSingletons$PostGoalEnrollmentScreenKt INSTANCE = new ComposableSingletons$PostGoalEnrollmentScreenKt();

    /**
     * The first argument of each composableLambdaInstance is the key that identifies the group. It
     * must match the key passed to traceEventStart inside that lambda.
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
            // Mask 81 checks the changed bits for the item-scope parameter. A value of 16 means
            // nothing changed, so when the composer can skip, the welcome text is not recomposed.
            if ((changed & 81) != 16 || !composer.k()) {
                if (ComposerKt.M()) {
                    ComposerKt.traceEventStart(1136222378, changed, -1, "com.dornerio.tbapp.payment_module.postgoalscreen.ComposableSingletons$PostGoalEnrollmentScreenKt.lambda-1.<anonymous> (PostGoalEnrollmentScreen.kt:234)");
                }
                TextStyle captionLight = TypographyKt.getCaptionLight();
                long color = MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).i();
                Modifier.Companion companion = Modifier.Companion;
                // Fills the full width and centres the fixed "Welcome to" caption in the theme's
                // colour. The caption has no translation because the text is hard-coded.
                TextKt.b("Welcome to", SizeKt.h(companion, 0.0f, 1, null), color, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, captionLight, composer, 54, 0, 65016);
                // Leaves a 2 dp vertical gap under the caption, before the content that follows it
                // in the list.
                g1_2.a(SizeKt.i(companion, Dp.l(2)), composer, 6);
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
                return;
            }
            composer.K();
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
            if ((changed & 81) != 16 || !composer.k()) {
                if (ComposerKt.M()) {
                    ComposerKt.traceEventStart(1156280879, changed, -1, "com.dornerio.tbapp.payment_module.postgoalscreen.ComposableSingletons$PostGoalEnrollmentScreenKt.lambda-2.<anonymous> (PostGoalEnrollmentScreen.kt:315)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // Leaves a 24 dp gap above the address prompt so it sits apart from the items
                // above it.
                g1_2.a(SizeKt.i(companion, Dp.l(24)), composer, 6);
                String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.ui.R.string.fill_address_in_settings, composer, 0);
                TextStyle overline = TypographyKt.getOverline();
                long color = ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
                int textAlign = TextAlign.Companion.a();
                // Uses the overline style and the theme's secondary text colour, centred across
                // the full width.
                TextKt.b(text, SizeKt.h(companion, 0.0f, 1, null), color, 0L, null, null, null, 0L, null, TextAlign.g(textAlign), 0L, 0, false, 0, 0, null, overline, composer, 48, 0, 65016);
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
                return;
            }
            composer.K();
        }
    }

    /**
     * Static getters give callers the shared list-item lambdas, so no new instances are built on
     * each read.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getFillAddressContent() {
        return fillAddressContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getWelcomeContent() {
        return welcomeContent;
    }
}
