/*
 * Composes the post-purchase confirmation screen: a header image, a thank-you title, a confetti
 * animation, two order messages and a full-width button that calls the supplied onClick.
 * PostSmartBookPurchaseScreen remembers a Measurer, a ConstraintLayoutScope and a Boolean state
 * across recompositions. From these it gets a measure policy and a helpers callback, then passes a
 * content lambda to LayoutKt.a, where each child's modifier is tied to a reference and a
 * constraint object from the sibling classes. PostGoalConfettiLottie is the confetti child; it
 * reads a Lottie composition and its progress through the two $lambda helpers. Both composables
 * register restart lambdas that re-enter them with the same arguments.
 */
package app.norreren.purchase;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.dornerio.tbapp.norreren.ComposableSingletons$PostSmartBookPurchaseScreenKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class PostSmartBookPurchaseScreenKt {
    /**
     * Composes the confetti with a 248dp size on top of the caller's modifier. Bit 0 of defaults
     * marks the modifier as omitted. The low bits of changed carry what the caller already knows
     * about whether the modifier changed.
     */
    public static final void PostGoalConfettiLottie(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        Composer composer2;
        Composer restartComposer = composer.startRestartGroup(-2126722910);
        // Nonzero when the caller left the modifier out, so Modifier.Companion is used below.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // An omitted modifier counts as unchanged. The value 6 fills the first slot, and 6 &
            // 11 = 2, so the skip test below can still pass.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the slot reads as unchanged and bit 0 is clear. For
        // example, dirty 2 gives 2 & 11 = 2 and may skip, dirty 4 gives 0 and recomposes, and
        // dirty 3 gives 3 and recomposes.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On skip, modifier2 keeps the argument exactly as passed, so the restart lambda
            // re-enters with it.
            modifier2 = modifier;
            composer2 = restartComposer;
        } else {
            if (defaultModifier != 0) {
                // The default is applied only after the skip decision, inside the composing
                // branch.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2126722910, changed, -1, "com.dornerio.tbapp.norreren.PostGoalConfettiLottie (PostSmartBookPurchaseScreen.kt:136)");
            }
            // The composition result comes from a raw animation resource and is kept as a
            // LottieCompositionResult. Its current value is read through
            // PostGoalConfettiLottie$lambda$6 at each use rather than once.
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.r(LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(com.dornerio.tbapp.ui.R.raw.super_success_animation)), null, null, null, null, null, restartComposer, 0, 62);
            // The animation state is derived from the current composition. Its float value is
            // unwrapped by PostGoalConfettiLottie$lambda$12 when it is passed on below.
            LottieAnimationState animationState = AnimateLottieCompositionAsStateKt.c(PostGoalConfettiLottie$lambda$6(compositionResult), false, false, false, null, 0.0f, 1, null, false, false, restartComposer, 1572872, 958);
            // Assigned after the default is applied, so a restart re-enters with the resolved
            // modifier.
            modifier2 = modifier;
            composer2 = restartComposer;
            // Receives the current composition, the current progress float, the caller's modifier
            // with a 248dp size applied, and centre alignment.
            LottieAnimationKt.a(PostGoalConfettiLottie$lambda$6(compositionResult), PostGoalConfettiLottie$lambda$12(animationState), LayoutValues.size(modifier, LayoutValues.dp(248)), false, false, false, null, false, null, Alignment.Companion.getCenter(), null, false, composer2, 805306376, 0, 3576);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed2) {
                    // Re-enters with the same modifier and defaults, passing the original changed
                    // flags with bit 0 set through updateChangedFlags.
                    PostSmartBookPurchaseScreenKt.PostGoalConfettiLottie(modifier2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Unboxes the state's value through Number. A value of another type would throw
     * ClassCastException.
     */
    public static final float PostGoalConfettiLottie$lambda$12(LottieAnimationState animationState) {
        return ((Number) animationState.getValue_2()).floatValue();
    }

    /**
     * Returns the result's current composition at call time, so both call sites in
     * PostGoalConfettiLottie see the latest value.
     */
    public static final LottieComposition PostGoalConfettiLottie$lambda$6(LottieCompositionResult compositionResult) {
        return compositionResult.getValue_2();
    }

    /**
     * Composes the confirmation screen. onClick is the only argument and reaches the button
     * through a remembered OnClickWrapper.
     */
    public static final void PostSmartBookPurchaseScreen(final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty;
        // A null onClick throws here, before any group is started.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-2074738440);
        // Uses the same first-slot encoding as PostGoalConfettiLottie, but compares by instance: 4
        // when a different onClick object arrives, 2 otherwise.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped entirely when onClick is unchanged and the composer allows skipping. The
        // remembered objects below are then left untouched.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2074738440, dirty, -1, "com.dornerio.tbapp.norreren.PostSmartBookPurchaseScreen (PostSmartBookPurchaseScreen.kt:38)");
            }
            // Fills the full height and adds padding whose last value is 16dp, with the others
            // zero. This modifier later receives the semantics block.
            Modifier screenModifier = LayoutValues.padding(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, LayoutValues.dp(16));
            // This group wraps the remembered values and the layout call and is closed right after
            // it. The three remember groups inside must keep their order, because slots are read
            // back by position.
            restartComposer.startReplaceableGroup(-270267587);
            // First remembered slot: a Measurer created on the first composition and reused
            // afterwards. The measure-policy call and the semantics block share it.
            restartComposer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.a;
            if (rememberedMeasurer == composerCompanion.getEmpty()) {
                rememberedMeasurer = new Measurer();
                restartComposer.updateRememberedValue(rememberedMeasurer);
            }
            restartComposer.endReplaceableGroup();
            final Measurer measurer = (Measurer) rememberedMeasurer;
            // Second slot: the ConstraintLayoutScope. Reusing it keeps the content lambda and the
            // measure policy working on the same scope object.
            restartComposer.startReplaceableGroup(-3687241);
            Object rememberedScope = restartComposer.rememberedValue();
            if (rememberedScope == composerCompanion.getEmpty()) {
                rememberedScope = new ConstraintLayoutScope();
                restartComposer.updateRememberedValue(rememberedScope);
            }
            restartComposer.endReplaceableGroup();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
            // Third slot: a Boolean state starting at false. Structural equality means writing an
            // equal value again does not count as a change.
            restartComposer.startReplaceableGroup(-3687241);
            Object rememberedState = restartComposer.rememberedValue();
            if (rememberedState == composerCompanion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedState);
            }
            restartComposer.endReplaceableGroup();
            // The three remembered objects go in together. The returned pair is split into the
            // measure policy used by the layout call and the callback run at the end of the
            // content when the helpers value differs.
            Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.g(257, constraintLayoutScope, (MutableState) rememberedState, measurer, restartComposer, 4544);
            MeasurePolicy measurePolicy = measurePolicyPair.a();
            final Function0<Unit> onHelpersChanged = measurePolicyPair.b();
            // Adds a semantics block that hands the same remembered measurer to ToolingUtilsKt.
            Modifier semanticsModifier = SemanticsModifierKt.c(screenModifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
                @Override
                public Unit invoke(SemanticsPropertyReceiver receiver) {
                    invoke2(receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke2(SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ToolingUtilsKt.a(semantics, measurer);
                }
            }, 1, null);
            // The content is a composable lambda with a fixed key, so the same group is reused on
            // each recomposition. It is passed with semanticsModifier and measurePolicy.
            LayoutKt.a(semanticsModifier, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new Function2<Composer, Integer, Unit>() {

            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                String text;
                // The body runs unless changed2 marks the lambda as unchanged and the composer is
                // skipping.
                if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
                    // Read before any reference or child is declared, so the comparison at the end
                    // reflects only what this pass did.
                    int helpersHash = constraintLayoutScope.l();
                    constraintLayoutScope.n();
                    final ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                    // The six references come back in a fixed order and each name is bound by
                    // position. Reordering these lines would swap which child gets which
                    // constraints.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope2.r();
                    ConstrainedLayoutReference buttonRef = refs.a();
                    ConstrainedLayoutReference confettiRef = refs.b();
                    ConstrainedLayoutReference thankYouRef = refs.c();
                    ConstrainedLayoutReference imageRef = refs.d();
                    ConstrainedLayoutReference orderReceivedRef = refs.e();
                    ConstrainedLayoutReference orderDetailsRef = refs.f();
                    // Header image: full width and 133dp tall, with an empty content description.
                    // ImageConstraints places it 48dp below the top, so it spans about 48dp to
                    // 181dp.
                    ImageKt.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.post_goal_enrollment_bg, composer2, 0), "", constraintLayoutScope2.p(LayoutValues.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), LayoutValues.dp(133)), imageRef, ImageConstraints.INSTANCE), null, ContentScale.a.b(), 0.0f, null, composer2, 24632, 104);
                    text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.thank_you_for_your_purchase, composer2, 0);
                    TextStyle headlineMediumRegular = TypographyKt.getHeadlineMediumRegular();
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int materialThemeStable = MaterialTheme.$stable;
                    long titleColor = ColorValues.onSurface(materialTheme.getColors(composer2, materialThemeStable));
                    int titleAlign = TextAlign.b.a();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Thank-you title, centred, in the theme's onSurface colour. The shared
                    // ThankYouConstraints places it 60dp from the top, inside the image's band.
                    MaterialValues.text(text, constraintLayoutScope2.p(modifierCompanion, thankYouRef, ThankYouConstraints.INSTANCE), titleColor, TextAlign.g(titleAlign), headlineMediumRegular, composer2, 0);
                    // The button modifier chains padding with 16dp as its first value, full width,
                    // and a size call carrying 48dp. ActionButtonConstraints then pins it to the
                    // bottom.
                    Modifier buttonModifier = constraintLayoutScope2.p(SizeKt.b(SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, LayoutValues.dp(16), 0.0F), 1.0F), 0.0f, LayoutValues.dp(48), 1, null), buttonRef, ActionButtonConstraints.INSTANCE);
                    // The button colours take ColorPalette.swatch190() as their first colour and
                    // leave the rest at the call's defaults.
                    ButtonColors buttonColors = ButtonDefaults.a.a(ColorPalette.swatch190(), 0L, 0L, 0L, composer2, ButtonDefaults.l << 12, 14);
                    RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
                    // The wrapper is remembered keyed on onClick. A new OnClickWrapper is built
                    // only when composer2.changed(onClick) is true or the stored slot equals
                    // Composer.a.a(). Otherwise the button gets the same instance again.
                    composer2.startReplaceableGroup(1157296644);
                    boolean onClickChanged = composer2.changed(onClick);
                    Object onClickLambda = composer2.rememberedValue();
                    if (onClickChanged || onClickLambda == Composer.a.a()) {
                        onClickLambda = new OnClickWrapper(onClick);
                        composer2.updateRememberedValue(onClickLambda);
                    }
                    composer2.endReplaceableGroup();
                    // The button label comes from a shared composable singleton. The shape is the
                    // 8dp rounded corner built above.
                    ButtonKt.a((Function0) onClickLambda, buttonModifier, false, null, null, buttonShape, null, buttonColors, null, ComposableSingletons$PostSmartBookPurchaseScreenKt.INSTANCE.getLambda1(), composer2, 805306368, 348);
                    // The confetti is composed with changed and defaults both 0, because the
                    // constraint modifier is passed explicitly. PostGoalConfettiLottie therefore
                    // asks the composer whether the modifier changed.
                    PostGoalConfettiLottie(constraintLayoutScope2.p(modifierCompanion, confettiRef, ConfettiConstraints.INSTANCE), composer2, 0, 0);
                    // The text variable is reused for the second string.
                    text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.your_order_has_been_received, composer2, 0);
                    TextStyle titleLargeMedium = TypographyKt.getTitleLargeMedium();
                    long orderReceivedColor = ColorValues.onSurface(materialTheme.getColors(composer2, materialThemeStable));
                    int orderReceivedAlign = TextAlign.b.a();
                    // OrderReceivedConstraints captures confettiRef, so it is remembered keyed on
                    // that reference and rebuilt only when the reference changes.
                    composer2.startReplaceableGroup(1157296644);
                    boolean confettiRefChanged = composer2.changed(confettiRef);
                    Object orderReceivedConstraints = composer2.rememberedValue();
                    if (confettiRefChanged || orderReceivedConstraints == Composer.a.a()) {
                        orderReceivedConstraints = new OrderReceivedConstraints(confettiRef);
                        composer2.updateRememberedValue(orderReceivedConstraints);
                    }
                    composer2.endReplaceableGroup();
                    MaterialValues.text(text, constraintLayoutScope2.p(modifierCompanion, orderReceivedRef, (Function1) orderReceivedConstraints), orderReceivedColor, TextAlign.g(orderReceivedAlign), titleLargeMedium, composer2, 0);
                    String orderDetailsText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.well_send_you_order_details_and_tracking_info, composer2, 0);
                    TextStyle headlineLarge = TypographyKt.getHeadlineLarge();
                    // The details text uses ColorPalette.swatch196 of the theme colours instead of
                    // onSurface.
                    long orderDetailsColor = ColorPalette.swatch196(materialTheme.getColors(composer2, materialThemeStable));
                    int orderDetailsAlign = TextAlign.b.a();
                    // Same keyed remembering, this time on orderReceivedRef. This chains the
                    // details text 16dp below the order-received text, which itself sits about
                    // 308dp down.
                    composer2.startReplaceableGroup(1157296644);
                    boolean orderReceivedRefChanged = composer2.changed(orderReceivedRef);
                    Object orderDetailsConstraints = composer2.rememberedValue();
                    if (orderReceivedRefChanged || orderDetailsConstraints == Composer.a.a()) {
                        orderDetailsConstraints = new OrderDetailsConstraints(orderReceivedRef);
                        composer2.updateRememberedValue(orderDetailsConstraints);
                    }
                    composer2.endReplaceableGroup();
                    MaterialValues.text(orderDetailsText, constraintLayoutScope2.p(modifierCompanion, orderDetailsRef, (Function1) orderDetailsConstraints), orderDetailsColor, TextAlign.g(orderDetailsAlign), headlineLarge, composer2, 0);
                    // The set of helpers changed during this pass, so the measure policy must be refreshed.
                    if (constraintLayoutScope.l() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                } else {
                    // The group is skipped without declaring any child again.
                    composer2.skipToGroupEnd();
                }
            }
        }), measurePolicy, restartComposer, 48, 0);
            // Closes the group opened before the remembered values.
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart registration as in PostGoalConfettiLottie, re-entering with the same onClick and
        // the original flags with bit 0 set.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    PostSmartBookPurchaseScreenKt.PostSmartBookPurchaseScreen(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
