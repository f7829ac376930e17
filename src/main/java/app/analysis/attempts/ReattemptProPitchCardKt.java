/*
 * Draws the reattempt promotion card as a Compose composable: a rounded gradient box holding a
 * dartboard image, a heading, a subtitle, a dotted divider, a styled promo line and a button.
 * ReattemptCard first picks the gradient by dark mode and builds the styled promo text. It then
 * lays out the pieces in a ConstraintLayout whose placement comes from the separate constraint
 * classes, each cached across recompositions by the composer. Button presses reach the caller's
 * ReattemptClickListener through ReattemptClickAction. A restart scope registered at the end lets
 * Compose redraw this card alone with the same arguments.
 */
package app.analysis.attempts;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import ui.components.BackgroundsKt;
import composeui.ReattemptCardValues;
import composeui.PageValues;
import composeui.CardValues;
import composeui.KitValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import composeui.LayoutScopes;
import composeui.TextValues;
import kotlin.jvm.functions.Function3;
import app.ui.custom.DottedLineShape;
import app.ui.theme.ColorPalette;
import theme.TextStyles;

import com.dornerio.tbapp.mivivo.ComposableSingletons$ReattemptProPitchCardVHKt;
import com.dornerio.tbapp.models.tests.ReattemptProPitchItem;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the card composable as a static function and keeps no state of its own.
 */
public final class ReattemptProPitchCardKt {
    /**
     * item only decides the "Quizzes" or "Tests" wording; clickListener receives each button
     * press. changedFlags carries Compose's record of which arguments changed and is passed back,
     * updated, when the card recomposes.
     */
    public static final void ReattemptCard(final ReattemptProPitchItem item, final ReattemptClickListener clickListener, Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Opens the restart group that endRestartGroup closes near the end; the two must stay
        // paired so the composer can replay just this function.
        Composer startRestartGroup = composer.startRestartGroup(-447503730);
        // Trace calls run only while a Compose trace is being recorded; the start here and the end
        // check after the layout wrap the whole body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-447503730, changedFlags, -1, "com.dornerio.tbapp.mivivo.ReattemptCardWithTalneVikPitch (ReattemptProPitchCardVH.kt:80)");
        }
        // Both gradients use stops at 0.24 and 1.0: the top 24% of the height shows the start
        // colour from ColorPalette, which then blends into a fixed end colour. isDarkMode only
        // chooses which start/end pair is used.
        Brush gradient = !BackgroundsKt.isDarkMode(startRestartGroup, 0) ? ReattemptCardValues.verticalGradient(new Pair[]{TuplesKt.to(Float.valueOf(0.24f), ColorValues.box(ColorPalette.lightGradientStart())), TuplesKt.to(Float.valueOf(1.0f), ColorValues.box(ColorKt.Color(2414205067L)))}) : ReattemptCardValues.verticalGradient(new Pair[]{TuplesKt.to(Float.valueOf(0.24f), ColorValues.box(ColorPalette.darkGradientStart())), TuplesKt.to(Float.valueOf(1.0f), ColorValues.box(ColorKt.Color(4284504385L)))});
        // Building the promo text reads theme colours through the composer, so that work gets a
        // replaceable group of its own.
        startRestartGroup.startReplaceableGroup(-1820756992);
        // Capacity 16 only sizes the builder's initial storage; longer text still fits.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int materialThemeStable = MaterialTheme.$stable;
        int pushStyle = builder.pushStyle(TextValues.spanStyle(ColorValues.onSurface(materialTheme.getColors(startRestartGroup, materialThemeStable))));
        // pushStyle returns an index, and pop with that index closes the span. The finally closes
        // it even if append throws, so later segments never inherit this style.
        try {
            builder.append("Get");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(pushStyle);
        }
        // The separator spaces are appended outside any pushed style, so they keep the builder's
        // default style.
        builder.append(" ");
        int pushStyle2 = builder.pushStyle(TextValues.spanStyle(ColorPalette.highlightTextColor(materialTheme.getColors(startRestartGroup, materialThemeStable))));
        try {
            builder.append("Unlimited Reattempts");
        } finally {
            builder.pop(pushStyle2);
        }
        builder.append(" ");
        int pushStyle3 = builder.pushStyle(TextValues.spanStyle(ColorValues.onSurface(materialTheme.getColors(startRestartGroup, materialThemeStable))));
        try {
            // For a quiz item the full string reads "Get Unlimited Reattempts for All Quizzes",
            // otherwise "... for All Tests"; only the middle segment uses the highlight colour.
            builder.append("for All " + (item.isForQuiz() ? "Quizzes" : "Tests"));
        } finally {
            builder.pop(pushStyle3);
        }
        // Declared final so the ConstraintLayout content lambda below can capture it.
        final AnnotatedString annotatedString = builder.toAnnotatedString();
        startRestartGroup.endReplaceableGroup();
        // Reading inside out: an outer dp(8) padding, full width, the gradient painted in a 14dp
        // rounded shape, then dp(16) of padding inside the background, so the content never
        // touches the gradient's edge.
        Modifier modifier = LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(8), 0.0F, 0.0F), 1.0F), gradient, LayoutValues.roundedCornerShape(LayoutValues.dp(14))), LayoutValues.dp(16));
        // ConstraintLayout keeps its own measurer, scope and remeasure state across recompositions.
        LayoutScopes.constraintLayout(modifier, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new Function3<ConstraintLayoutScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer2, Integer flags) {
                // When the flags show unchanged inputs and the composer is skipping, the whole
                // content is skipped and the previous layout stays.
                if ((flags & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                // Seven references are created, and each composable below is attached to one
                // through constrainAs. component5 is the dartboard, component3 the heading,
                // component4 the subtitle, component12 the divider, component22 the promo text and
                // component7 the button. component6 serves only as ButtonRowConstraint's anchor.
                ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = constraintLayoutScope2.createRefs();
                ConstrainedLayoutReference component12 = createRefs.component1();
                ConstrainedLayoutReference component22 = createRefs.component2();
                ConstrainedLayoutReference component3 = createRefs.component3();
                ConstrainedLayoutReference component4 = createRefs.component4();
                final ConstrainedLayoutReference component5 = createRefs.component5();
                final ConstrainedLayoutReference component6 = createRefs.component6();
                final ConstrainedLayoutReference component7 = createRefs.component7();
                Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.mivivo_module.R.drawable.ic_dartboard_oragne_with_darts, composer2, 0);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // DartboardConstraint captures no references, so its shared INSTANCE is used
                // directly instead of a remembered copy.
                ImageKt.Image(painter, "orange dartboard", constraintLayoutScope2.constrainAs(modifierCompanion, component5, DartboardConstraint.INSTANCE), null, null, 0.0f, null, composer2, 56, 120);
                String title = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.want_to_become_a_top_ranker, composer2, 0);
                TextStyle titleStyle = TextStyles.emphasized();
                MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                int materialThemeStable2 = MaterialTheme.$stable;
                long titleColor = ColorValues.onSurface(materialTheme2.getColors(composer2, materialThemeStable2));
                // The TitleConstraint is rebuilt only when component4 differs from the last
                // composition or nothing was stored yet. Otherwise the stored lambda is reused, so
                // constrainAs receives the same object. The later groups follow the same pattern
                // with their own keys.
                composer2.startReplaceableGroup(1157296644);
                boolean changed = composer2.changed(component4);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new TitleConstraint(component4);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                composer2.endReplaceableGroup();
                // The heading is constrained to sit above component4, the subtitle, and the
                // subtitle is in turn constrained below the heading, so the two reference each
                // other.
                MaterialValues.text(title, constraintLayoutScope2.constrainAs(modifierCompanion, component3, (Function1) rememberedValue4), titleColor, titleStyle, composer2, 0);
                String subtitle = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.reattempt_improve_achieve, composer2, 0);
                TextStyle subtitleStyle = TextStyles.body();
                long subtitleColor = ColorValues.onSurface(materialTheme2.getColors(composer2, materialThemeStable2));
                composer2.startReplaceableGroup(511388516);
                // The bitwise | makes both changed calls run every time; a short-circuit || would
                // skip the second call and leave the composer's recorded keys out of step.
                boolean changed2 = composer2.changed(component12) | composer2.changed(component3);
                Object rememberedValue5 = composer2.rememberedValue();
                if (changed2 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    // Argument order matters: component12 (the divider) fills SubtitleConstraint's
                    // $title slot and component3 (the heading) fills its $description slot.
                    rememberedValue5 = new SubtitleConstraint(component12, component3);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                composer2.endReplaceableGroup();
                MaterialValues.text(subtitle, constraintLayoutScope2.constrainAs(modifierCompanion, component4, (Function1) rememberedValue5), subtitleColor, subtitleStyle, composer2, 0);
                // The divider is a 1dp-high, full-width strip with dp(70) of padding in the third
                // slot. Its background uses the divider colour through DottedLineShape(dp(10)), so
                // it draws as a dotted line rather than a solid bar.
                Modifier dividerModifier = LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.padding(modifierCompanion, 0.0F, 0.0F, LayoutValues.dp(70), 0.0F), LayoutValues.dp(1)), 1.0F), ColorPalette.dividerColor(materialTheme2.getColors(composer2, materialThemeStable2)), new DottedLineShape(LayoutValues.dp(10), null));
                composer2.startReplaceableGroup(1618982084);
                boolean changed3 = composer2.changed(component4) | composer2.changed(component22) | composer2.changed(component5);
                Object rememberedValue6 = composer2.rememberedValue();
                if (changed3 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    // The divider runs from the subtitle's start to the dartboard's start and sits
                    // between the subtitle and the promo text (component22).
                    rememberedValue6 = new ActionsConstraint(component4, component22, component5);
                    composer2.updateRememberedValue(rememberedValue6);
                }
                composer2.endReplaceableGroup();
                // Spacer draws nothing itself; all of the divider's visible output comes from the
                // background in dividerModifier.
                SpacerKt.Spacer(constraintLayoutScope2.constrainAs(dividerModifier, component12, (Function1) rememberedValue6), composer2, 0);
                // The promo text built before the layout, captured from the enclosing method.
                AnnotatedString annotatedString2 = annotatedString;
                composer2.startReplaceableGroup(511388516);
                boolean changed4 = composer2.changed(component12) | composer2.changed(component7);
                Object rememberedValue7 = composer2.rememberedValue();
                if (changed4 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    // The promo text goes under the divider and above the button with a dp(12) gap
                    // on each side, and shares the button's start edge.
                    rememberedValue7 = new DescriptionConstraint(component12, component7);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                composer2.endReplaceableGroup();
                KitValues.text(annotatedString2, constraintLayoutScope2.constrainAs(modifierCompanion, component22, (Function1) rememberedValue7), KitValues.unspecified(), TextStyles.body(), composer2, 0);
                // The button row fills the width and wraps its height, centred vertically within
                // any extra space.
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 1.0F);
                composer2.startReplaceableGroup(1157296644);
                boolean changed5 = composer2.changed(component6);
                Object rememberedValue8 = composer2.rememberedValue();
                if (changed5 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new ButtonRowConstraint(component6);
                    composer2.updateRememberedValue(rememberedValue8);
                }
                composer2.endReplaceableGroup();
                // ButtonRowConstraint centres the row horizontally and makes it the bottom-most
                // element, so the card's content ends at the button.
                Modifier constrainAs = constraintLayoutScope2.constrainAs(fillMaxWidth, component7, (Function1) rememberedValue8);
                ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                // Button styling: a fixed buttonBackground colour, 8dp rounded corners and zero
                // elevation. Content padding is dp(24) for the first and third values and dp(12)
                // for the second and fourth.
                long buttonBackground = ColorPalette.buttonBackground();
                int buttonDefaultsStable = ButtonDefaults.$stable;
                ButtonColors buttonColors = CardValues.buttonColors(buttonBackground, composer2, 0);
                RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
                ButtonElevation buttonElevation = CardValues.buttonElevation(LayoutValues.dp(0), composer2, 0);
                float verticalPadding = LayoutValues.dp(12);
                PaddingValues contentPadding = PageValues.paddingValues(LayoutValues.dp(24), verticalPadding, LayoutValues.dp(24), verticalPadding);
                // A new ReattemptClickAction is built on each composition; it only forwards to
                // clickListener, so each press produces one onReattempt call. The button's content
                // comes from the shared lambda in ComposableSingletons$ReattemptProPitchCardVHKt.
                ButtonKt.Button(new ReattemptClickAction(clickListener), constrainAs, false, null, buttonElevation, shape, null, buttonColors, contentPadding, ComposableSingletons$ReattemptProPitchCardVHKt.INSTANCE.getLambda1(), composer2, 805306368, 76);
                return Unit.INSTANCE;
            }
        }), startRestartGroup, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this call can trigger a recomposition, and
        // then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer flags) {
                    // Recomposition replays the card with the same item and listener; OR-ing 1
                    // into changedFlags marks the call as forced before updateChangedFlags
                    // normalises the flags.
                    ReattemptProPitchCardKt.ReattemptCard(item, clickListener, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
