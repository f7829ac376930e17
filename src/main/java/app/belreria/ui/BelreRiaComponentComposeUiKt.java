/*
 * Draws the streak card and its fire badge with Compose. BelreRiaComponent builds a bordered
 * surface whose inner box shows BelreRiaUIComponent at once for status "BelreRia". For any other
 * status it hands the Integer collected from ContentStateContract.getStreakContentState to an
 * animated switch that StreakAnimatedContent fills. FireImageSection nests a sized outer box
 * around a shadowed, gradient-filled container that holds FireLottie, then adds a dashed ring
 * whose offset animates through FireBorderAnimationSpec. The colour getters each choose between
 * two palettes from the same e1_2 value, and each of the four Unit-returning composables registers
 * a re-run of itself with the arguments it was given. A null ContentStateContract is accepted: the
 * state read from it becomes null, which maps to the collapsed ring offset and to
 * BrilaLinComponent.
 */
package app.belreria.ui;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.airbnb.lottie.LottieComposition;
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData;

import app.obredex.contracts.ContentStateContract;

import d2.d0_2;
import d2.v_2;

import g3.h_2;

import kotlin.collections.CollectionsKt;

import ui.course.listener.CourseHomeListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.modifier.ModifierExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.g_2;

import lottie.k_2;

import q1.m1_2;
import q1.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.custom.DashedShape;

import streakcolors.BelreRiaColorsKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import w.b1_2;
import w.z0_2;

import z0.f_2;
import z0.h1_2;
import z0.i2_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

import flow.callback.g0_2;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static composables and helpers and has no fields, so every value comes from the
 * arguments, the palette getters or the composer.
 */
public final class BelreRiaComponentComposeUiKt {
    /**
     * Lays out a badge of fixed size. The caller's modifier is sized to outerSize, a container of
     * containerSize with shadow, border and gradient background holds FireLottie, and a dashed
     * ring is composed after the container in the same outer box. brilaLinUiData is read only for
     * its streak status, and contentStateContract may be null.
     */
    public static final void FireImageSection(Modifier modifier, BrilaLinUiData brilaLinUiData,
            ContentStateContract contentStateContract, boolean isBroken, Composer composer, int $changed,
            int $default) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(brilaLinUiData, "brilaLinUiData");
        // Every node and group call below goes through startedComposer, and the function ends by
        // asking it for the recompose scope.
        Composer startedComposer = composer.i(507009601);
        Integer noFlags = 0;
        // Bit 8 of $default marks isBroken as not supplied, and it is then reset to false whatever
        // value arrived; this also happens when the recompose lambda calls back with the same
        // $default.
        if (($default & 8) != 0) {
            isBroken = false;
        }
        // This trace start is matched by the single trace end near the bottom of the function, and
        // both run only while ComposerKt.M() is true.
        if (ComposerKt.M()) {
            ComposerKt.X(507009601, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.FireImageSection (BelreRiaComponentComposeUI.kt:136)");
        }
        // A broken badge is larger on every measure: outer 60 against 44, container 50 against 38,
        // animation 38 against 28, and the dashed stroke 6 against 4. Example: isBroken false
        // gives a 44 outer box holding a 38 container with a 28 animation and a 4 stroke.
        float outerSize = h_2.l(isBroken ? 60 : 44);
        float containerSize = h_2.l(isBroken ? (float) 50 : 38);
        // The test is inverted here, but the result agrees with the lines above: !isBroken picks
        // 28, so a broken badge still gets the larger 38.
        float lottieSize = h_2.l(!isBroken ? 28 : 38);
        float dashedStrokeWidth;
        if (isBroken) {
            dashedStrokeWidth = 6.0F;
        } else {
            dashedStrokeWidth = 4.0F;
        }
        Modifier outerModifier = SizeKt.i(SizeKt.v(modifier, outerSize), outerSize);
        // The same alignment companion supplies e() to both the outer and the inner box, so both
        // boxes use one alignment.
        l1.b_2.a_2 alignmentCompanion = l1.b_2.a;
        l1.b_2 outerAlignment = alignmentCompanion.e();
        startedComposer.A(733328855);
        // The outer node's measure policy is built from outerAlignment with false and flag 6. The
        // inner box repeats this construction with its own alignment.
        d0_2 outerMeasurePolicy = f0.h_2.h(outerAlignment, false, startedComposer, 6);
        startedComposer.A(-1323940314);
        // outerKeyHash and outerLocals are read before the node is started and are then written
        // into it through the updater below.
        int outerKeyHash = z0.h_2.a(startedComposer, 0);
        o_2 outerLocals = startedComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> outerFactory = nodeCompanion.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> outerContent = v_2.c(outerModifier);
        // Before a node is emitted, the composer's l() is expected to be an f_2; otherwise
        // z0.h_2.c() is called first.
        if (!(startedComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startedComposer.H();
        // g() chooses between N(outerFactory) and the s() path. The same switch appears for every
        // node emitted in this file.
        if (startedComposer.g()) {
            startedComposer.N(outerFactory);
        } else {
            startedComposer.s();
        }
        Composer outerUpdater = n2_2.a(startedComposer);
        // The measure policy and locals are written with n2_2.c against the ComposeUiNode setters
        // e() and g(). The key hash is written only when g() is true on the updater or the stored
        // C() value differs from it, so an unchanged hash is not written again.
        n2_2.c(outerUpdater, outerMeasurePolicy, nodeCompanion.e());
        n2_2.c(outerUpdater, outerLocals, nodeCompanion.g());
        Function2 outerSetKeyHash = nodeCompanion.b();
        if (outerUpdater.g() || !Intrinsics.areEqual(outerUpdater.C(), outerKeyHash)) {
            outerUpdater.t(outerKeyHash);
            outerUpdater.B(outerKeyHash, outerSetKeyHash);
        }
        // outerContent, built by v_2.c from outerModifier, is invoked here. Everything composed
        // between this line and the closing calls, namely the inner container and the dashed ring,
        // is composed after it inside the outer box.
        outerContent.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, noFlags);
        startedComposer.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The container starts from a fresh modifier, so whatever the caller set applies only to
        // the outer box.
        Modifier containerModifier = SizeKt.i(SizeKt.v(Modifier.Companion, containerSize), containerSize);
        // The shadow colour comes from the theme-dependent getter. It goes into coloredShadow
        // together with 0.24F, blur 30, spread 15 and the two offsets declared below.
        long shadowColor = getFireContainerShadowColor(startedComposer, 0);
        float shadowBlur = h_2.l(30);
        float shadowSpread = h_2.l(15);
        // collapsedOffset (0) and expandedOffset (6) are passed to coloredShadow here and are also
        // the two ring offsets used by the border animation further down, so changing either one
        // moves both the shadow arguments and the ring.
        float collapsedOffset = 0;
        float shadowOffsetX = h_2.l(collapsedOffset);
        float expandedOffset = 6;
        // The modifiers chain inside-out: first the sized containerModifier, then coloredShadow,
        // then g_2.a with the n0.h_2.i() shape, then b0.g_2.h with width 2, the border brush and
        // the same shape, and last BackgroundKt.b with the background brush (mask 6 leaves two of
        // its trailing arguments at default).
        Modifier containerBackground = BackgroundKt.b(b0.g_2.h(g_2.a(ModifierExtensionsKt.coloredShadow(
                containerModifier, shadowColor, 0.24F, shadowBlur, shadowSpread, h_2.l(expandedOffset),
                shadowOffsetX), n0.h_2.i()), h_2.l(2), getFireContainerBorderBrush(startedComposer, 0),
                n0.h_2.i()), getFireContainerBackgroundBrush(startedComposer, 0), null, 0.0F, 6, null);
        // The inner box follows the outer box's node steps line for line, with containerBackground
        // as its modifier and noFlags for its content.
        l1.b_2 innerAlignment = alignmentCompanion.e();
        startedComposer.A(733328855);
        d0_2 innerMeasurePolicy = f0.h_2.h(innerAlignment, false, startedComposer, 6);
        startedComposer.A(-1323940314);
        int innerKeyHash = z0.h_2.a(startedComposer, 0);
        o_2 innerLocals = startedComposer.r();
        Function0<ComposeUiNode> innerFactory = nodeCompanion.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> innerContent = v_2.c(containerBackground);
        if (!(startedComposer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(innerFactory);
        } else {
            startedComposer.s();
        }
        Composer innerUpdater = n2_2.a(startedComposer);
        n2_2.c(innerUpdater, innerMeasurePolicy, nodeCompanion.e());
        n2_2.c(innerUpdater, innerLocals, nodeCompanion.g());
        Function2 innerSetKeyHash = nodeCompanion.b();
        if (innerUpdater.g() || !Intrinsics.areEqual(innerUpdater.C(), innerKeyHash)) {
            innerUpdater.t(innerKeyHash);
            innerUpdater.B(innerKeyHash, innerSetKeyHash);
        }
        innerContent.invoke(o1_2.a(o1_2.b(startedComposer)), startedComposer, noFlags);
        startedComposer.A(2058660585);
        Modifier.Companion companion = Modifier.Companion;
        // FireLottie gets a lottieSize square, with 5 passed as the last value to PaddingKt.m
        // (mask 7 leaves the first three at default), and NoOpAction, so reaching the end of the
        // animation does nothing. Flag 48 fills FireLottie's onDismiss slot, so FireLottie does
        // not check onDismiss itself.
        FireLottie(PaddingKt.m(SizeKt.i(SizeKt.v(companion, lottieSize), lottieSize), 0.0F, 0.0F, 0.0F,
                h_2.l(5), 7, null), NoOpAction.INSTANCE, startedComposer, 48);
        // These four calls mirror the inner box's openings in reverse order: S for A(2058660585),
        // u for H(), then S for A(-1323940314) and S for A(733328855). Anything composed after
        // them lands in the outer box, next to the container.
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        // Only the exact status "BelreRiaReached" animates the ring; every other status, null
        // included, draws a static ring with 0dp padding.
        if (Intrinsics.areEqual("BelreRiaReached", brilaLinUiData.getStreakStatus())) {
            // The dashed border moves between two offsets driven by the content state
            startedComposer.A(376172505);
            Integer noState = null;
            g0_2<Integer> borderStateFlow;
            // A null contentStateContract leaves borderStateFlow and borderState null, so the
            // transition targets null. Null maps to collapsedOffset, so the ring rests at 0 and no
            // flow is read.
            if (contentStateContract != null) {
                borderStateFlow = contentStateContract.getFireBorderAnimationState();
            } else {
                borderStateFlow = null;
            }
            startedComposer.A(376172612);
            i2_2 borderState;
            if (borderStateFlow == null) {
                borderState = null;
            } else {
                // When a flow exists, c5.a_2.b turns it into a state object (flags 8 and 7), and
                // its current value is read once per composition below.
                borderState = c5.a_2.b(borderStateFlow, null, null, null, startedComposer, 8, 7);
            }
            startedComposer.S();
            // The transition is keyed on the latest Integer from the border state, or null, under
            // the label FireContainerMovingBorderTransition.
            Transition transition = TransitionKt.d(borderState != null
                    ? (Integer) borderState.getValue_2() : noState, "FireContainerMovingBorderTransition",
                    startedComposer, 48, 0);
            // The shared spec object is invoked below with transition.k() and noFlags, and its
            // result is cast to w.d0_2 before it reaches TransitionKt.c.
            Function3 transitionSpec = FireBorderAnimationSpec.INSTANCE;
            startedComposer.A(184732935);
            z0_2 dpConverter = b1_2.b(h_2.b);
            startedComposer.A(-142660079);
            Integer initialState = (Integer) transition.g();
            startedComposer.A(-486924852);
            if (ComposerKt.M()) {
                ComposerKt.X(-486924852, 0, -1,
                        "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.FireImageSection.<anonymous>.<anonymous> (BelreRiaComponentComposeUI.kt:196)");
            }
            // The start and target offsets use one rule: only the Integer 0 gives expandedOffset,
            // and null or any other value gives collapsedOffset. Example: a state moving from 1 to
            // 0 starts at 0 and targets 6, and moving back from 0 to 1 runs from 6 to 0.
            float initialOffset = initialState == null || initialState.intValue() != 0 ? h_2.l(collapsedOffset)
                    : h_2.l(expandedOffset);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
            startedComposer.S();
            h_2 initialValue = h_2.d(initialOffset);
            // targetState is read from transition.m() and mapped with the same rule as
            // initialState just above.
            Integer targetState = (Integer) transition.m();
            startedComposer.A(-486924852);
            if (ComposerKt.M()) {
                ComposerKt.X(-486924852, 0, -1,
                        "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.FireImageSection.<anonymous>.<anonymous> (BelreRiaComponentComposeUI.kt:196)");
            }
            float targetOffset = targetState == null || targetState.intValue() != 0 ? h_2.l(collapsedOffset)
                    : h_2.l(expandedOffset);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
            startedComposer.S();
            // animatedBorderOffset is the state that TransitionKt.c returns under the label
            // FireContainerMovingBorder, with dpConverter and the spec. getAnimatedDp reads its
            // current value on each composition.
            i2_2 animatedBorderOffset = TransitionKt.c(transition, initialValue, h_2.d(targetOffset),
                    (w.d0_2) transitionSpec.invoke(transition.k(), startedComposer, noFlags), dpConverter,
                    "FireContainerMovingBorder", startedComposer, 196608);
            startedComposer.S();
            startedComposer.S();
            // The animated ring uses dashedStrokeWidth, the dashed brush and the dash array {12,
            // 8}, and it takes getAnimatedDp(animatedBorderOffset) through PaddingKt.i, so its
            // padding follows the animated value.
            DashedShape.DashedCircle(dashedStrokeWidth, getFireContainerDashedBorderBrush(startedComposer, 0), 0.0F,
                    new float[]{12.0F, 8.0F}, PaddingKt.i(companion, getAnimatedDp(animatedBorderOffset)),
                    startedComposer, 4096, 4);
            startedComposer.S();
        } else {
            startedComposer.A(376173685);
            // The static ring keeps the same stroke, brush and dashes but a fixed collapsedOffset.
            // It therefore matches the animated ring whenever that ring rests at any state other
            // than 0.
            DashedShape.DashedCircle(dashedStrokeWidth, getFireContainerDashedBorderBrush(startedComposer, 0), 0.0F,
                    new float[]{12.0F, 8.0F}, PaddingKt.i(companion, h_2.l(collapsedOffset)), startedComposer,
                    28672, 4);
            startedComposer.S();
        }
        // These calls close the outer box in the same reverse order as the inner box.
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // If m() returns a scope, it is given a lambda that re-runs FireImageSection with the same
        // arguments. When m() returns null, nothing is registered.
        n1_2 recomposeScope = startedComposer.m();
        if (recomposeScope != null) {
            // isBrokenValue captures isBroken after the default was applied. Because $default is
            // passed through unchanged, bit 8 still resets isBroken to false on the re-run.
            boolean isBrokenValue = isBroken;
            final class RecomposeFireImageSection extends Lambda implements Function2 {
                public RecomposeFireImageSection() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changedFlags) {
                    // The original $changed with bit 1 set is passed through h1_2.a; the scope's
                    // own changedFlags argument is not used.
                    BelreRiaComponentComposeUiKt.FireImageSection(modifier, brilaLinUiData,
                            contentStateContract, isBrokenValue, nextComposer, h1_2.a($changed | 1), $default);
                }
            }
            recomposeScope.a(new RecomposeFireImageSection());
        }
    }

    /**
     * Plays the fire_flame raw resource. The composition result from k_2.r feeds pb.a_2.c for a
     * progress state and pb.c_2.a for drawing with the caller's modifier. onDismiss runs whenever
     * the progress read in a composition is exactly 1.0F.
     */
    public static final void FireLottie(Modifier modifier, Function0<Unit> onDismiss, Composer composer, int $changed) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startedComposer = composer.i(-1908592331);
        // The modifier's flag slot (mask 0xe) is filled here only when the caller left it empty;
        // T(modifier) then sets 4 or 2 in it.
        if (($changed & 0xe) == 0) {
            dirty = (startedComposer.T(modifier) ? 4 : 2) | $changed;
        }
        // The onDismiss slot (mask 0x70) gets 32 or 16 from E(onDismiss) in the same way.
        // FireImageSection passes 48, which already fills this slot, so E is not called in that
        // case.
        int dirtyWithDismiss = ($changed & 0x70) == 0 ? dirty | (startedComposer.E(onDismiss) ? 32 : 16) : dirty;
        // Example with $changed 48: if T returns false, dirty is 2|48 = 50, and 50 & 0x5b = 18, so
        // K() is taken when k() is true. If T returns true, dirty is 52, 52 & 0x5b = 16, and the
        // body runs.
        if ((dirtyWithDismiss & 0x5b) == 18 && startedComposer.k()) {
            startedComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-1908592331, dirtyWithDismiss, -1,
                        "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.FireLottie (BelreRiaComponentComposeUI.kt:221)");
            }
            // The resource id is wrapped by pb.g_2.e_2.b and then .a before it reaches k_2.r. Mask
            // 62 leaves the five null arguments at their defaults.
            pb.f_2 compositionResult = k_2.r(pb.g_2.e_2.a(pb.g_2.e_2.b(
                    com.dornerio.tbapp.resource_module.R.raw.fire_flame)), null, null, null, null, null,
                    startedComposer, 0, 62);
            // The progress state is built from the current composition. Its value is read twice in
            // this pass: once for drawing and once for the end check below.
            pb.d_2 progressState = pb.a_2.c(getComposition(compositionResult), false, false, false, null, 0.0F,
                    Integer.MAX_VALUE, null, false, false, startedComposer, 1572872, 958);
            // dirtyWithDismiss << 6 & 0x380 moves the modifier's flag bits (0xe) into the third
            // argument's slot, which is where modifier is passed here, and 8 is added to the
            // result. Example: modifier flags 2 become 0x80, and the passed value is 0x88.
            pb.c_2.a(getComposition(compositionResult), getProgress(progressState), modifier, false, false, false,
                    null, false, null, null, null, false, startedComposer, dirtyWithDismiss << 6 & 0x380 | 8, 0,
                    4088);
            // Dismiss once the animation reaches its end
            if ((getProgress(progressState) == 1.0F ? 1 : 0) != 0) {
                // With NoOpAction this has no effect. Any other onDismiss is called again on each
                // composition that still reads 1.0F, because nothing records that it has already
                // run.
                onDismiss.invoke();
            }
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Registers a re-run with the same modifier and onDismiss; the caller's $changed with bit
        // 1 set is passed through h1_2.a.
        n1_2 recomposeScope = startedComposer.m();
        if (recomposeScope != null) {
            final class RecomposeFireLottie extends Lambda implements Function2 {
                public RecomposeFireLottie() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changedFlags) {
                    BelreRiaComponentComposeUiKt.FireLottie(modifier, onDismiss, nextComposer,
                            h1_2.a($changed | 1));
                }
            }
            recomposeScope.a(new RecomposeFireLottie());
        }
    }

    /**
     * Wraps the streak content in a surface from r0.r_2.a. The surface has a 12 shape, a border of
     * width 1 brushed by status and theme, and elevation 2. SurfaceContent composes the inside and
     * reads the three arguments captured from this call.
     */
    public static final void BelreRiaComponent(BrilaLinUiData brilaLinUiData, CourseHomeListener listener,
            ContentStateContract contentStateContract, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(brilaLinUiData, "brilaLinUiData");
        Composer startedComposer = composer.i(1199602054);
        if (ComposerKt.M()) {
            ComposerKt.X(1199602054, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.BelreRiaComponent (BelreRiaComponentComposeUI.kt:69)");
        }
        // isDark is the negation of o() on the e1_2 value. It is passed explicitly below with
        // $default 0, so getRootCardBorderBrush never falls back to false here.
        boolean isDark = !e1_2.a.a(startedComposer, e1_2.b).o();
        n0.g_2 cardShape = n0.h_2.f(h_2.l(12));
        float borderWidth;
        // borderWidth is assigned inside this constructor call and reused for two of the surface's
        // padding values below, so a change to it moves the border and the padding together.
        b0.h_2 cardBorder = new b0.h_2(h_2.l(borderWidth = 1),
                getRootCardBorderBrush(isDark, brilaLinUiData, startedComposer, 64, 0), null);
        float elevation = h_2.l(2);
        // The content lambda for the surface, created on every run and wrapped by g1.c_2.b under
        // key -466088535. It reads brilaLinUiData, listener, contentStateContract and $changed
        // from the enclosing call.
        final class SurfaceContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int changedFlags) {
                // Skips its body through K() when (changedFlags & 0xb) equals 2 and k() is true;
                // the mask 0xb keeps bits 0, 1 and 3 of the flags.
                if ((changedFlags & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-466088535, changedFlags, -1,
                                "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.BelreRiaComponent.<anonymous> (BelreRiaComponentComposeUI.kt:82)");
                    }
                    // The box modifier chains SizeKt.h (mask 1), the card background colour from
                    // BelreRiaColorsKt, and then SizeKt.i with 180.
                    Modifier boxModifier = SizeKt.i(BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0F, 1, null),
                            BelreRiaColorsKt.getCardBackgroundColor(contentComposer, 0), null, 2, null),
                            h_2.l(180));
                    l1.b_2 boxAlignment = l1.b_2.a.e();
                    // These locals copy the captured values so that both branches and the
                    // StreakAnimatedContent built below use the same references.
                    BrilaLinUiData data = brilaLinUiData;
                    CourseHomeListener courseListener = listener;
                    ContentStateContract contentState = contentStateContract;
                    int outerChanged = $changed;
                    // This box is emitted with the same node steps as the boxes in
                    // FireImageSection, with boxModifier as its modifier and 0 as the flag for its
                    // content.
                    contentComposer.A(733328855);
                    d0_2 measurePolicy = f0.h_2.h(boxAlignment, false, contentComposer, 6);
                    contentComposer.A(-1323940314);
                    int keyHash = z0.h_2.a(contentComposer, 0);
                    o_2 locals = contentComposer.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.a();
                    Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(boxModifier);
                    if (!(contentComposer.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(factory);
                    } else {
                        contentComposer.s();
                    }
                    Composer updater = n2_2.a(contentComposer);
                    n2_2.c(updater, measurePolicy, nodeCompanion.e());
                    n2_2.c(updater, locals, nodeCompanion.g());
                    Function2 setKeyHash = nodeCompanion.b();
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), keyHash)) {
                        updater.t(keyHash);
                        updater.B(keyHash, setKeyHash);
                    }
                    boxContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Status "BelreRia" shows the super streak UI directly; any other status
                    // animates between views keyed by the streak content state.
                    if (Intrinsics.areEqual("BelreRia", data.getStreakStatus())) {
                        // Only the 0x380 slot of the outer $changed is forwarded, which holds the
                        // flags of the third parameter, contentStateContract, which is also the
                        // third argument here. It is combined with a fixed 0x48 for the first two
                        // arguments.
                        contentComposer.A(508056166);
                        BelreRiaUIComposeUIKt.BelreRiaUIComponent(data, courseListener, contentState,
                                contentComposer, outerChanged & 0x380 | 0x48);
                        contentComposer.S();
                    } else {
                        contentComposer.A(508056417);
                        // A null contentState skips the flow read and gives a null key, and
                        // StreakAnimatedContent then shows BrilaLinComponent.
                        g0_2<Integer> contentStateFlow;
                        if (contentState != null) {
                            contentStateFlow = contentState.getStreakContentState();
                        } else {
                            contentStateFlow = null;
                        }
                        contentComposer.A(508056509);
                        i2_2 contentStateValue;
                        if (contentStateFlow == null) {
                            contentStateValue = null;
                        } else {
                            contentStateValue = c5.a_2.b(contentStateFlow, null, null, null, contentComposer, 8, 7);
                        }
                        contentComposer.S();
                        // v.b_2.b receives the current Integer key, or null, and the content
                        // lambda built from StreakAnimatedContent under key -1823635555. Mask 62
                        // leaves the five null arguments at their defaults.
                        v.b_2.b(contentStateValue != null ? (Integer) contentStateValue.getValue_2() : null, null,
                                null, null, null, null,
                                g1.c_2.b(contentComposer, -1823635555, true,
                                        new StreakAnimatedContent(data, courseListener, contentState, outerChanged)),
                                contentComposer, 1572864, 62);
                        contentComposer.S();
                    }
                    // These calls mirror the box's openings in reverse order, in the same way as
                    // in FireImageSection.
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public SurfaceContent() {
                super(2);
            }
        }
        // The surface modifier goes through SizeKt.h (mask 1) and then PaddingKt.m with
        // borderWidth, a default value, borderWidth and 3, where mask 2 leaves the second value at
        // default. Example: borderWidth 1 gives 1, default, 1, 3.
        r0.r_2.a(PaddingKt.m(SizeKt.h(Modifier.Companion, 0.0F, 1, null), h_2.l(borderWidth), 0.0F,
                h_2.l(borderWidth), h_2.l(3), 2, null), cardShape, 0L, 0L, cardBorder, elevation,
                (Function2) g1.c_2.b(startedComposer, -466088535, true, new SurfaceContent()), startedComposer,
                1769478, 12);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // Registers a re-run with the same three arguments; the caller's $changed with bit 1 set
        // is passed through h1_2.a.
        n1_2 recomposeScope = startedComposer.m();
        if (recomposeScope != null) {
            final class RecomposeBelreRiaComponent extends Lambda implements Function2 {
                public RecomposeBelreRiaComponent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changedFlags) {
                    BelreRiaComponentComposeUiKt.BelreRiaComponent(brilaLinUiData, listener,
                            contentStateContract, nextComposer, h1_2.a($changed | 1));
                }
            }
            recomposeScope.a(new RecomposeBelreRiaComponent());
        }
    }

    /**
     * Shows getCurrentStreakText in the heading style, merged with a gradient brush from u_2.a_2.g
     * whose colour list holds the start colour once and the end colour three times, together with
     * m1_2.a.c().
     */
    public static final void BelreRiaCountSection(Modifier modifier, BrilaLinUiData brilaLinUiData,
            Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(brilaLinUiData, "brilaLinUiData");
        Composer startedComposer = composer.i(-1568066556);
        if (ComposerKt.M()) {
            ComposerKt.X(-1568066556, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.BelreRiaCountSection (BelreRiaComponentComposeUI.kt:122)");
        }
        // $changed << 3 & 0x70 moves the modifier's flags from this function's first slot (0xe)
        // into the second slot, because modifier is the second argument of d3_2.b; the flags of
        // brilaLinUiData are not forwarded. Example: 0x6 becomes 0x30.
        d3_2.b(brilaLinUiData.getCurrentStreakText(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                n2.u_2.e(TypographyKt.getHeadingTextStyle(),
                u_2.a_2.g(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getStreakGradientStart()),
                Color.k(ColorPalette.getStreakGradientEnd()), Color.k(ColorPalette.getStreakGradientEnd()),
                Color.k(ColorPalette.getStreakGradientEnd())}), 0L, 0L, m1_2.a.c(), 6, null), 0.0F, 0L, null, null,
                null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null,
                null, null, 33554430, null), startedComposer, $changed << 3 & 0x70, 0, 65532);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 recomposeScope = startedComposer.m();
        if (recomposeScope != null) {
            final class RecomposeBelreRiaCountSection extends Lambda implements Function2 {
                public RecomposeBelreRiaCountSection() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changedFlags) {
                    BelreRiaComponentComposeUiKt.BelreRiaCountSection(modifier, brilaLinUiData,
                            nextComposer, h1_2.a($changed | 1));
                }
            }
            recomposeScope.a(new RecomposeBelreRiaCountSection());
        }
    }

    /**
     * Returns a two-colour gradient from u_2.a_2.g: the dark pair when o() on the e1_2 value is
     * false and the light pair otherwise. The choice sits between composer.A with its own key and
     * composer.S, so each call opens and closes exactly one group.
     */
    public static final u_2 getFireContainerBackgroundBrush(Composer composer, int $changed) {
        composer.A(1562170314);
        if (ComposerKt.M()) {
            ComposerKt.X(1562170314, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.getFireContainerBackgroundBrush (BelreRiaComponentComposeUI.kt:241)");
        }
        u_2 brush = !e1_2.a.a(composer, e1_2.b).o()
                ? u_2.a_2.g(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getFireBackgroundDark()),
                Color.k(ColorPalette.getFireBackgroundDarkEnd())}), 0L, 0L, 0, 14, null)
                : u_2.a_2.g(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getFireBackgroundLight()),
                Color.k(ColorPalette.getFireBackgroundLightEnd())}), 0L, 0L, 0, 14, null);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return brush;
    }

    /**
     * Makes the same theme choice as the background getter. The dark pair runs from FireBorderDark
     * into FireBackgroundDark, and the light pair uses FireBorderLight and its own end colour.
     */
    public static final u_2 getFireContainerBorderBrush(Composer composer, int $changed) {
        composer.A(69958924);
        if (ComposerKt.M()) {
            ComposerKt.X(69958924, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.getFireContainerBorderBrush (BelreRiaComponentComposeUI.kt:255)");
        }
        u_2 brush = !e1_2.a.a(composer, e1_2.b).o()
                ? u_2.a_2.g(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getFireBorderDark()),
                Color.k(ColorPalette.getFireBackgroundDark())}), 0L, 0L, 0, 14, null)
                : u_2.a_2.g(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getFireBorderLight()),
                Color.k(ColorPalette.getFireBorderLightEnd())}), 0L, 0L, 0, 14, null);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return brush;
    }

    /**
     * Both branches build the same two colours, FireBorderLightEnd followed by
     * StreakGradientStart, so the result does not depend on the o() check.
     */
    public static final u_2 getFireContainerDashedBorderBrush(Composer composer, int $changed) {
        composer.A(1610705243);
        if (ComposerKt.M()) {
            ComposerKt.X(1610705243, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.getFireContainerDashedBorderBrush (BelreRiaComponentComposeUI.kt:269)");
        }
        u_2 brush = !e1_2.a.a(composer, e1_2.b).o()
                ? u_2.a_2.g(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getFireBorderLightEnd()),
                Color.k(ColorPalette.getStreakGradientStart())}), 0L, 0L, 0, 14, null)
                : u_2.a_2.g(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getFireBorderLightEnd()),
                Color.k(ColorPalette.getStreakGradientStart())}), 0L, 0L, 0, 14, null);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return brush;
    }

    /**
     * Returns a packed colour long: FireShadowDark when o() is false and FireShadowLight
     * otherwise. FireImageSection passes it to coloredShadow.
     */
    public static final long getFireContainerShadowColor(Composer composer, int $changed) {
        composer.A(1166917304);
        if (ComposerKt.M()) {
            ComposerKt.X(1166917304, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.getFireContainerShadowColor (BelreRiaComponentComposeUI.kt:309)");
        }
        long color = !e1_2.a.a(composer, e1_2.b).o() ? ColorPalette.getFireShadowDark()
                : ColorPalette.getFireShadowLight();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return color;
    }

    /**
     * Builds the card border gradient with u_2.a_2.m from the theme flag and the streak status.
     * The brush changes as soon as either input does.
     */
    public static final u_2 getRootCardBorderBrush(boolean isDark, BrilaLinUiData brilaLinUiData,
            Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(brilaLinUiData, "brilaLinUiData");
        composer.A(-2079517156);
        // Bit 1 of $default forces isDark to false, whatever value was passed.
        boolean isDarkValue = ($default & 1) != 0 ? false : isDark;
        if (ComposerKt.M()) {
            ComposerKt.X(-2079517156, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.getRootCardBorderBrush (BelreRiaComponentComposeUI.kt:283)");
        }
        // The status "BelreRiaBroken" gives the same brush in both themes: BrokenStreakColor and
        // FireBorderDark, each passed through Color.s with only its first argument given (0.5F and
        // 0.0F, mask 14). For any other status, dark runs FireBorderDark into the e1_2 value's n()
        // colour, and light runs FireBorderLight into FireBackgroundLight.
        u_2 brush = isDarkValue
                ? Intrinsics.areEqual("BelreRiaBroken", brilaLinUiData.getStreakStatus())
                ? u_2.a_2.m(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.getBrokenStreakColor(),
                0.5F, 0.0F, 0.0F, 0.0F, 14, null)),
                Color.k(Color.s(ColorPalette.getFireBorderDark(), 0.0F, 0.0F, 0.0F,
                0.0F, 14, null))}), 0.0F, 0.0F, 0, 14, null)
                : u_2.a_2.m(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getFireBorderDark()),
                Color.k(e1_2.a.a(composer, e1_2.b).n())}), 0.0F, 0.0F, 0, 14, null)
                : Intrinsics.areEqual("BelreRiaBroken", brilaLinUiData.getStreakStatus())
                ? u_2.a_2.m(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.getBrokenStreakColor(),
                0.5F, 0.0F, 0.0F, 0.0F, 14, null)),
                Color.k(Color.s(ColorPalette.getFireBorderDark(), 0.0F, 0.0F, 0.0F,
                0.0F, 14, null))}), 0.0F, 0.0F, 0, 14, null)
                : u_2.a_2.m(u_2.b,
                CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.getFireBorderLight()),
                Color.k(ColorPalette.getFireBackgroundLight())}), 0.0F, 0.0F, 0, 14, null);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return brush;
    }

    /**
     * Reads the current value of the animated state and unwraps it with s(). Because
     * FireImageSection calls it during composition, the ring picks up each new value.
     */
    public static final float getAnimatedDp(i2_2<h_2> animatedDp) {
        return animatedDp.getValue_2().s();
    }

    /**
     * Returns the current value held by the composition result; FireLottie passes it straight to
     * the progress and draw calls.
     */
    public static final LottieComposition getComposition(pb.f_2 compositionResult) {
        return compositionResult.getValue_2();
    }

    /**
     * Unboxes the progress state's value as a float, which FireLottie compares with exactly 1.0F.
     */
    public static final float getProgress(pb.d_2 progressState) {
        return ((Number) progressState.getValue_2()).floatValue();
    }
}
