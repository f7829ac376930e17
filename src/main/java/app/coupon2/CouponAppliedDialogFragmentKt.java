/*
 * Draws the coupon-applied dialog with Compose. CouponAppliedDialogScreen emits a full-screen
 * dimmed box and centers a rounded surface in it. The surface holds a constraint layout, built by
 * CouponContentLambda, that contains ConfettiAnimation and the coupon text. ConfettiAnimation
 * plays a bundled Lottie file and calls its end callback from composition once progress reads
 * exactly 1.0. Both composables open a restart group, fold the caller's change bits into a dirty
 * mask, either run or skip their body, and register a lambda that calls them again with the same
 * arguments.
 */
package app.coupon2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import composeui.ColorValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.LottieValues;
import composeui.MaterialValues;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

public final class CouponAppliedDialogFragmentKt {
    /**
     * The Compose runtime supplies the last two parameters. changed holds one three-bit field per
     * argument, in the order couponValue (mask 14), couponType (112) and onAnimationEnded (896).
     */
    public static final void CouponAppliedDialogScreen(final long couponValue, final String couponType, final Function0<Unit> onAnimationEnded, Composer composer, final int changed) {
        int flags;
        // Opens the restart group closed by endRestartGroup further down. Every group and node
        // started between the two calls must be ended before that point.
        Composer currentComposer = composer.startRestartGroup(1362899542);
        // A zero field means the caller did not say whether couponValue changed, so the composer
        // compares it with the stored value and records 4 if it differs, 2 if not. A nonzero field
        // from the caller is kept as it is.
        if ((changed & 14) == 0) {
            flags = (currentComposer.changed(couponValue) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= currentComposer.changed(couponType) ? 32 : 16;
        }
        // onAnimationEnded is checked by instance, not equality, so a caller that passes a fresh
        // lambda on each pass always counts as changed. dirty is final so that SurfaceContent can
        // capture it.
        final int dirty = (changed & 896) == 0 ? flags | (currentComposer.changedInstance(onAnimationEnded) ? 256 : 128) : flags;
        // The body is skipped only when the composer is in skipping mode and the masked dirty bits
        // match 146. In every other case the whole dialog is emitted.
        if ((dirty & 731) != 146 || !currentComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1362899542, dirty, -1, "com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogScreen (CouponAppliedDialogFragment.kt:129)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Backdrop modifier: palette color swatch131 at 40% alpha as the background, then
            // fillMaxSize with fraction 1.0, so the tint covers the whole screen behind the
            // surface.
            Modifier boxModifier = SizeKt.fillMaxSize(LayoutValues.background(companion, ColorValues.copyAlpha(ColorPalette.swatch131, 0.4f)), 1.0f);
            // Inline expansion of a Box. This group, the next group and the node opened after it
            // are closed in reverse order after the surface call.
            currentComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Measure policy for the box, with top-start content alignment and
            // propagateMinConstraints set to false.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            // The hash identifies this position in the composition. The box node receives it below
            // only when the stored value differs.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // invalidApplier reports a composer with no applier before any node work begins.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // On insertion a new layout node is built from the factory. On later passes the
            // existing node is reused, and only its properties are written again.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            Composer updater = currentComposer;
            LayoutValues.setNode(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Comparing with the remembered hash keeps an unchanged hash from being written to the
            // node on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the modifier chain once the node exists and its measure policy and locals
            // are set.
            LayoutValues.materialize(skippableContent, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            // Content of the rounded surface: a constraint layout holding the confetti and the
            // coupon text.
            final class SurfaceContent extends Lambda implements Function2 {
                /**
                 * Arity 2 matches the composable content shape of a Composer plus an int of change
                 * flags.
                 */
                public SurfaceContent() {
                    super(2);
                }

                /**
                 * Bridge from the generic Function2 call. It unboxes the flags and returns Unit.
                 */
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Re-emits the layout unless the composer is skipping and the flags masked by
                    // 11 equal 2. The dialog arguments are captured as finals, so each run of
                    // CouponAppliedDialogScreen's body builds a new SurfaceContent holding the
                    // current values.
                    if ((contentChanged & 11) != 2 || !contentComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1214622164, contentChanged, -1, "com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogScreen.<anonymous>.<anonymous> (CouponAppliedDialogFragment.kt:142)");
                        }
                        Modifier.Companion contentCompanion = Modifier.Companion;
                        // The constraint layout's content is wrapped by composableLambda under its
                        // own key, so that the runtime can track and restart this content apart
                        // from the surrounding dialog.
                        LayoutScopes.constraintLayout(contentCompanion, (Function3) ComposableLambdaKt.composableLambda(contentComposer, -819894182, true, new CouponContentLambda(6, onAnimationEnded, dirty, couponType, couponValue)), contentComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        contentComposer.skipToGroupEnd();
                    }
                }
            }
            // The surface is centered in the box through BoxScope align, and wrapContentSize lets
            // it take only its content's size. It has 12 dp rounded corners.
            MaterialValues.surface(BoxScopeInstance.INSTANCE.align(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), alignment.getCenter()), LayoutValues.roundedCornerShape(LayoutValues.dp(12)), (Function2) ComposableLambdaKt.composableLambda(currentComposer, 1214622164, true, new SurfaceContent()), currentComposer, 0);
            // Closes the content group, the box node and the two outer groups, innermost first,
            // mirroring the start calls above.
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // A restart lambda is registered only when the runtime hands back a scope.
        ScopeUpdateScope recomposeScope = currentComposer.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartCouponAppliedDialogScreen extends Lambda implements Function2 {
                public RestartCouponAppliedDialogScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Calls the composable again with the captured arguments. It ignores
                    // restartChanged and passes the original changed with its lowest bit set
                    // through updateChangedFlags.
                    CouponAppliedDialogFragmentKt.CouponAppliedDialogScreen(couponValue, couponType, onAnimationEnded, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Lets the runtime re-run just this composable when state it read changes, without
            // recomposing its caller.
            recomposeScope.updateScope(new RestartCouponAppliedDialogScreen());
        }
    }

    /**
     * Plays the confetti animation and notifies onAnimationEnded. Bit 1 of defaults marks an
     * omitted modifier, and bit 2 sets the callback's flag field without asking the composer.
     */
    public static final void ConfettiAnimation(Modifier modifier, final Function0<Unit> onAnimationEnded, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // Throws on a null callback before startRestartGroup, so no group is left open.
        Intrinsics.checkNotNullParameter(onAnimationEnded, "onAnimationEnded");
        Composer currentComposer = composer.startRestartGroup(886859675);
        // An omitted modifier gets 6 ORed into its field without a comparison. The actual value is
        // replaced by Modifier.Companion only inside the body.
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changedInstance(onAnimationEnded) ? 32 : 16;
        }
        // Same rule as the dialog: skipping needs the composer's permission and the dirty bits
        // masked by 91 equal to 18.
        if ((dirty & 91) != 18 || !currentComposer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(886859675, dirty, -1, "com.dornerio.tbapp.allPayments.fragment.ConfettiAnimation (CouponAppliedDialogFragment.kt:208)");
            }
            // Loads the confetti composition from a raw resource. The result is remembered at this
            // position, so later passes reuse it instead of loading again.
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(LottieValues.rawRes(com.dornerio.tbapp.ui.R.raw.confetti_and_ribbon_falling), null, null, null, null, null, currentComposer, 0, 62);
            // Progress state for whatever composition the result currently holds. Both helpers
            // below read the state again at each use, so the end check sees the current frame's
            // value.
            LottieAnimationState progressState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(getConfettiComposition(compositionResult), false, false, false, null, 0.0f, 1, null, false, false, currentComposer, 1572872, 958);
            // Draws the current frame with Crop scaling and centered alignment. The caller's
            // modifier bits are shifted six places into the 0x380 slot of LottieAnimation's flags.
            LottieAnimationKt.LottieAnimation(getConfettiComposition(compositionResult), getConfettiProgress(progressState), modifier2, false, false, false, null, false, null, Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), false, false, null, currentComposer, dirty << 6 & 0x380 | 0x30000008, 6, 14840);
            // The callback runs inside composition itself, on each pass where progress reads
            // exactly 1.0f, not from an animation listener.
            if (getConfettiProgress(progressState) == 1.0f) {
                onAnimationEnded.invoke();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = currentComposer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the modifier as resolved here. Because defaults is passed on too, a
            // restarted call applies the same default rule again.
            final Modifier restartModifier = modifier2;
            final class RestartConfettiAnimation extends Lambda implements Function2 {
                public RestartConfettiAnimation() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    CouponAppliedDialogFragmentKt.ConfettiAnimation(restartModifier, onAnimationEnded, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            recomposeScope.updateScope(new RestartConfettiAnimation());
        }
    }

    /**
     * Reads the result's current value during ConfettiAnimation's composition, so a composition
     * that finishes loading later invalidates that composable.
     */
    public static final LottieComposition getConfettiComposition(LottieCompositionResult compositionResult) {
        return compositionResult.getValue();
    }

    /**
     * Unboxes the state's Number to a float. Reading it during composition makes ConfettiAnimation
     * recompose as progress advances, which drives both the frame drawn and the end check.
     */
    public static final float getConfettiProgress(LottieAnimationState progressState) {
        return ((Number) progressState.getValue()).floatValue();
    }
}
