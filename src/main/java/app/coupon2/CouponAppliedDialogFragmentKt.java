package app.coupon2;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import com.airbnb.lottie.LottieComposition;

import d2.d0_2;
import d2.e_2;
import d2.v_2;

import f0.h_2;

import l2.m_2;

import l3.j_2;

import lz0.a_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import lottie.c_2;
import lottie.d_2;
import lottie.f_2;
import lottie.g_2;
import lottie.k_2;

import r0.i2_2;

import app.ui.theme.ColorPalette;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Stateless holder for the coupon-applied dialog: a dimmed full-size box with a rounded surface on
 * top, and a constraint layout inside it holding confetti and the coupon text.
 */
public final class CouponAppliedDialogFragmentKt {
    /**
     * The changed bitmask carries 3 bits per parameter: bits 1-3 for couponValue, 4-6 for
     * couponType and 7-9 for onAnimationEnded. A slot that is still 0 is tested against the
     * composer and set to "changed" (4, 32, 256) or "same" (2, 16, 128).
     */
    public static final void CouponAppliedDialogScreen(final long couponValue, final String couponType, final a_2<Unit> onAnimationEnded, androidx.compose.runtime.a_2 composer, final int changed) {
        int flags;
        androidx.compose.runtime.a_2 currentComposer = composer.i(1362899542);
        if ((changed & 14) == 0) {
            flags = (currentComposer.e(couponValue) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= currentComposer.T(couponType) ? 32 : 16;
        }
        // The onAnimationEnded slot is only probed when the caller left it unknown. Otherwise the
        // caller's bits are kept as they are.
        final int dirty = (changed & 896) == 0 ? flags | (currentComposer.E(onAnimationEnded) ? 256 : 128) : flags;
        // 731 masks the "changed" and "same" bits of all three slots plus the force bit. 146
        // (2+16+128) means every argument is the same, so the body may be skipped when the
        // composer allows it.
        if ((dirty & 731) != 146 || !currentComposer.k()) {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(1362899542, dirty, -1, "com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogScreen (CouponAppliedDialogFragment.kt:129)");
            }
            Modifier.a_2 companion = Modifier.b_4;
            // Full-size scrim filled with the palette colour at 40% alpha. It sits under the
            // dialog surface.
            Modifier boxModifier = androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.b_2.d(companion, androidx.compose.ui.graphics.e_2.s(ColorPalette.swatch131(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), 0.0f, 1, null);
            currentComposer.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxPolicy = h_2.h(alignment.o(), false, currentComposer, 0);
            currentComposer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(currentComposer, 0);
            o_2 localMap = currentComposer.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            a_2<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> skippableContent = v_2.c(boxModifier);
            // A layout node may only be emitted by a composer whose applier builds UI nodes. Any
            // other applier is reported as an error before anything is inserted.
            if (!(currentComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            currentComposer.H();
            // While inserting, a fresh node is created from the factory. On recomposition the
            // existing node is reused.
            if (currentComposer.g()) {
                currentComposer.N(nodeFactory);
            } else {
                currentComposer.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(currentComposer);
            n2_2.c(updater, boxPolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only on first insert or when it differs from the
            // stored hash, so unchanged recompositions skip the node update.
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b(currentComposer)), currentComposer, 0);
            currentComposer.A(2058660585);
            // Content of the rounded surface. It hosts a constraint layout whose Measurer, scope
            // and remeasure flag are remembered across recompositions.
            final class SurfaceContent extends s_2 implements p_2 {
                public SurfaceContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 contentComposer, int contentChanged) {
                    // 11 covers the changed bits plus the force bit. A value of 2 means nothing
                    // changed, so the content is skipped when allowed.
                    if ((contentChanged & 11) != 2 || !contentComposer.k()) {
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.X(1214622164, contentChanged, -1, "com.dornerio.tbapp.allPayments.fragment.CouponAppliedDialogScreen.<anonymous>.<anonymous> (CouponAppliedDialogFragment.kt:142)");
                        }
                        Modifier.a_2 contentCompanion = Modifier.b_4;
                        contentComposer.A(-270267587);
                        contentComposer.A(-3687241);
                        Object measurerSlot = contentComposer.C();
                        androidx.compose.runtime.a_2.a_3 composerCompanion = androidx.compose.runtime.a_2.a;
                        // Each remembered slot is created only while it still holds the empty
                        // marker. Later passes reuse the same instance, so constraints survive
                        // recomposition.
                        if (measurerSlot == composerCompanion.a()) {
                            measurerSlot = new Measurer();
                            contentComposer.t(measurerSlot);
                        }
                        contentComposer.S();
                        Measurer measurer = (Measurer) measurerSlot;
                        contentComposer.A(-3687241);
                        Object scopeSlot = contentComposer.C();
                        if (scopeSlot == composerCompanion.a()) {
                            scopeSlot = new ConstraintLayoutScope();
                            contentComposer.t(scopeSlot);
                        }
                        contentComposer.S();
                        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeSlot;
                        contentComposer.A(-3687241);
                        Object stateSlot = contentComposer.C();
                        if (stateSlot == composerCompanion.a()) {
                            // Starts as false. It is passed on with the scope and measurer as the
                            // layout's remeasure state.
                            stateSlot = c2_2.j(Boolean.FALSE, null, 2, null);
                            contentComposer.t(stateSlot);
                        }
                        contentComposer.S();
                        kotlin.Pair<d0_2, a_2<Unit>> measureResult = j_2.g(257, constraintLayoutScope, (u0_2) stateSlot, measurer, contentComposer, 4544);
                        d0_2 constraintPolicy = measureResult.a();
                        a_2<Unit> onHelpersChanged = measureResult.b();
                        // The content lambda captures the outer dirty bits and the helpers-changed
                        // callback. The callback runs when helper constraints change during
                        // composition.
                        v_2.a(m_2.c(contentCompanion, false, new SemanticsMeasurerLambda(measurer), 1, null), (p_2) g1.c_2.b(contentComposer, -819894182, true, new CouponContentLambda(constraintLayoutScope, 6, onHelpersChanged, onAnimationEnded, dirty, couponType, couponValue)), constraintPolicy, contentComposer, 48, 0);
                        contentComposer.S();
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.W();
                        }
                    } else {
                        contentComposer.K();
                    }
                }
            }
            // The surface is wrapped to its content, centred in the box, and given 12dp rounded
            // corners.
            i2_2.a(BoxScopeInstance.a.g(androidx.compose.foundation.layout.e_2.B(companion, null, false, 3, null), alignment.e()), n0.h_2.f(g3.h_2.l(12)), 0L, 0L, null, 0.0f, (p_2) g1.c_2.b(currentComposer, 1214622164, true, new SurfaceContent()), currentComposer, 1572864, 60);
            currentComposer.S();
            currentComposer.u();
            currentComposer.S();
            currentComposer.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        } else {
            currentComposer.K();
        }
        // Registers a restart that calls this function again with the same arguments. The force
        // bit (changed | 1) makes sure the body reruns.
        n1_2 recomposeScope = currentComposer.m();
        if (recomposeScope != null) {
            final class RestartCouponAppliedDialogScreen extends s_2 implements p_2 {
                public RestartCouponAppliedDialogScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 restartComposer, int restartChanged) {
                    CouponAppliedDialogFragmentKt.CouponAppliedDialogScreen(couponValue, couponType, onAnimationEnded, restartComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RestartCouponAppliedDialogScreen());
        }
    }

    /**
     * Plays the confetti Lottie animation once and calls onAnimationEnded when progress reaches 1.
     * Bit 1 of defaults means modifier was omitted, and bit 2 marks onAnimationEnded as defaulted.
     */
    public static final void ConfettiAnimation(Modifier modifier, final a_2<Unit> onAnimationEnded, androidx.compose.runtime.a_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        r_2.j(onAnimationEnded, "onAnimationEnded");
        androidx.compose.runtime.a_2 currentComposer = composer.i(886859675);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // When modifier is defaulted its slot is marked "same" (6), so it never counts as a
            // change.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (currentComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.E(onAnimationEnded) ? 32 : 16;
        }
        // 91 masks both slots plus the force bit. 18 (2+16) means both arguments are unchanged.
        if ((dirty & 91) != 18 || !currentComposer.k()) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.b_4;
            }
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(886859675, dirty, -1, "com.dornerio.tbapp.allPayments.fragment.ConfettiAnimation (CouponAppliedDialogFragment.kt:208)");
            }
            f_2 compositionResult = k_2.r(g_2.e_2.a(g_2.e_2.b(com.dornerio.tbapp.ui.R.raw.confetti_and_ribbon_falling)), null, null, null, null, null, currentComposer, 0, 62);
            // An iteration count of 1 means the progress climbs from 0 to 1 a single time and then
            // stays at 1.
            d_2 progressState = pb.a_2.c(getConfettiComposition(compositionResult), false, false, false, null, 0.0f, 1, null, false, false, currentComposer, 1572872, 958);
            c_2.a(getConfettiComposition(compositionResult), getConfettiProgress(progressState), modifier2, false, false, false, null, false, null, l1.b_2.a.e(), e_2.a.a(), false, currentComposer, dirty << 6 & 0x380 | 0x30000008, 6, 2552);
            // This check runs on every recomposition while progress is 1, so onAnimationEnded can
            // fire more than once. Callers should make it idempotent.
            if (getConfettiProgress(progressState) == 1.0f) {
                onAnimationEnded.invoke();
            }
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        } else {
            currentComposer.K();
        }
        n1_2 recomposeScope = currentComposer.m();
        if (recomposeScope != null) {
            // Captures the modifier as it was received, not the substituted default. This keeps
            // the restart's defaults bit meaningful.
            final Modifier restartModifier = modifier2;
            final class RestartConfettiAnimation extends s_2 implements p_2 {
                public RestartConfettiAnimation() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 restartComposer, int restartChanged) {
                    CouponAppliedDialogFragmentKt.ConfettiAnimation(restartModifier, onAnimationEnded, restartComposer, h1_2.a(changed | 1), defaults);
                }
            }
            recomposeScope.a(new RestartConfettiAnimation());
        }
    }

    /**
     * Loads the composition. Before loading finishes the result may hold no composition yet.
     */
    public static final LottieComposition getConfettiComposition(f_2 compositionResult) {
        return compositionResult.getValue_2();
    }

    /**
     * Progress of the animation as a fraction from 0 to 1.
     */
    public static final float getConfettiProgress(d_2 progressState) {
        return ((Number) progressState.getValue_2()).floatValue();
    }
}
