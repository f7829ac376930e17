package app.brilalin.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData;
import com.dornerio.tbapp.resource_module.R;

import app.obredex.contracts.ContentStateContract;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.course.listener.CourseHomeListener;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class BrilaLinAnimationComposeUiKt {

    /**
     * Lays out the "daily goal reached" screen with a tick, two labels, the streak bottom section
     * and a confetti overlay. When the confetti reaches its end, the listener gets "DailyStreak"
     * and the content state is told the page was selected. Both listener and contentState may be
     * null; only brilaLinUiData is null-checked.
     */
    public static final void BrilaLinAnimationComponent(final BrilaLinUiData brilaLinUiData, final CourseHomeListener listener, final ContentStateContract contentState, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(brilaLinUiData, "brilaLinUiData");
        Composer startedComposer = composer.i(-428927272);
        if (ComposerKt.M()) {
            ComposerKt.X(-428927272, i, -1, "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak.BrilaLinAnimationComponent (BrilaLinAnimationComposeUI.kt:40)");
        }
        // The gradient follows the theme. When the Material palette is not light, the dark stops
        // are used, and the Box fills its parent in both directions.
        Modifier backgroundModifier = BackgroundKt.b(SizeKt.f(Modifier.Companion, 0.0f, 1, null), backgroundBrush(!MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable).o()), null, 0.0f, 6, null);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment center = alignmentCompanion.e();
        startedComposer.A(733328855);
        MeasurePolicy boxMeasurePolicy = BoxKt.h(center, false, startedComposer, 6);
        startedComposer.A(-1323940314);
        int keyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> moduleInfo = LayoutKt.c(backgroundModifier);
        // Layout nodes need a UI applier. ComposablesKt.c reports misuse when the component is
        // composed under any other applier.
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(nodeFactory);
        } else {
            startedComposer.s();
        }
        Composer nodeComposer = Updater.a(startedComposer);
        Updater.c(nodeComposer, boxMeasurePolicy, nodeCompanion.e());
        Updater.c(nodeComposer, localMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
        // The composite key hash is written only on first insert or when it differs, so an
        // unchanged node is not rewritten on recomposition.
        if (nodeComposer.g() || !Intrinsics.areEqual(nodeComposer.C(), Integer.valueOf(keyHash))) {
            nodeComposer.t(Integer.valueOf(keyHash));
            nodeComposer.B(Integer.valueOf(keyHash), setKeyHash);
        }
        moduleInfo.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier columnModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        Alignment.Horizontal horizontal2 = alignmentCompanion.g();
        startedComposer.A(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.h(), horizontal2, startedComposer, 48);
        startedComposer.A(-1323940314);
        int keyHash2 = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap localMap2 = startedComposer.r();
        Function0<ComposeUiNode> nodeFactory2 = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> moduleInfo2 = LayoutKt.c(columnModifier);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(nodeFactory2);
        } else {
            startedComposer.s();
        }
        Composer nodeComposer2 = Updater.a(startedComposer);
        Updater.c(nodeComposer2, columnMeasurePolicy, nodeCompanion.e());
        Updater.c(nodeComposer2, localMap2, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = nodeCompanion.b();
        if (nodeComposer2.g() || !Intrinsics.areEqual(nodeComposer2.C(), Integer.valueOf(keyHash2))) {
            nodeComposer2.t(Integer.valueOf(keyHash2));
            nodeComposer2.B(Integer.valueOf(keyHash2), setKeyHash2);
        }
        moduleInfo2.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // A weight of 1 makes this inner column take all height left over after the bottom nav
        // section, which pushes the bottom section to the end of the outer column.
        Modifier weightModifier = ColumnScope.a(columnScopeInstance, SizeKt.h(Modifier.Companion, 0.0f, 1, null), 1.0f, false, 2, null);
        Alignment.Horizontal horizontal3 = alignmentCompanion.g();
        Arrangement.f_2 vertical4 = arrangement.b();
        startedComposer.A(-483455358);
        // Children are centred vertically and horizontally inside the weighted area.
        MeasurePolicy innerColumnMeasurePolicy = ColumnKt.a(vertical4, horizontal3, startedComposer, 54);
        startedComposer.A(-1323940314);
        int keyHash3 = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap localMap3 = startedComposer.r();
        Function0<ComposeUiNode> nodeFactory3 = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> moduleInfo3 = LayoutKt.c(weightModifier);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(nodeFactory3);
        } else {
            startedComposer.s();
        }
        Composer nodeComposer3 = Updater.a(startedComposer);
        Updater.c(nodeComposer3, innerColumnMeasurePolicy, nodeCompanion.e());
        Updater.c(nodeComposer3, localMap3, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = nodeCompanion.b();
        if (nodeComposer3.g() || !Intrinsics.areEqual(nodeComposer3.C(), Integer.valueOf(keyHash3))) {
            nodeComposer3.t(Integer.valueOf(keyHash3));
            nodeComposer3.B(Integer.valueOf(keyHash3), setKeyHash3);
        }
        moduleInfo3.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        // The tick's content description joins the two label strings with a space, so screen
        // readers hear the same phrase that the two Text lines show.
        String str = StringResources_androidKt.b(R.string.daily_goal_title, startedComposer, 0) + " " + StringResources_androidKt.b(R.string.reached_label, startedComposer, 0);
        ImageKt.a(PainterResources_androidKt.d(R.drawable.green_tick, startedComposer, 0), str, SizeKt.i(SizeKt.v(Modifier.Companion, Dp.l(32)), Dp.l(32)), null, null, 0.0f, null, startedComposer, 392, 120);
        TextKt.b(StringResources_androidKt.b(R.string.daily_goal_title, startedComposer, 0), PaddingKt.m(Modifier.Companion, 0.0f, Dp.l(8), 0.0f, 0.0f, 13, null), ColorPalette.titleTextColor(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.titleStyle(), startedComposer, 48, 0, 65528);
        TextKt.b(StringResources_androidKt.b(R.string.reached_label, startedComposer, 0), PaddingKt.m(Modifier.Companion, 0.0f, Dp.l(4), 0.0f, 0.0f, 13, null), MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.labelStyle(), startedComposer, 48, 0, 65528);
        // Each nested layout closes with end group, end node, end group and end group, matching
        // the A, H and A calls that opened it. Removing one pair desyncs the slot table for every
        // later sibling.
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        // The flag 582 marks the three arguments passed here as static or known for the change
        // tracker.
        StreakBottomNavKt.StreakBottomNavSection(SizeKt.h(Modifier.Companion, 0.0f, 1, null), brilaLinUiData, listener, startedComposer, 582);
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        // This runs on the composition thread every time ConfettiLottie sees progress at 1.0, so
        // both callbacks must tolerate repeat calls.
        final class OnConfettiFinished extends Lambda<Unit> implements Function0<Unit> {
            OnConfettiFinished() {
                super(0);
            }

            @Override
            public Unit invoke() {
                notifyStreakSeen();
                return Unit.INSTANCE;
            }

            public final void notifyStreakSeen() {
                CourseHomeListener courseHomeListener = listener;
                if (courseHomeListener != null) {
                    courseHomeListener.onPostStreakSeen("DailyStreak");
                }
                ContentStateContract contentStateContract = contentState;
                if (contentStateContract != null) {
                    contentStateContract.onPageSelected();
                }
            }
        }
        // The confetti is drawn after the column inside the same Box, so it layers above the tick
        // and text. The 45 dp bottom padding keeps it clear of the lower edge of the screen.
        ConfettiLottie(PaddingKt.m(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.l(45), 7, null), new OnConfettiFinished(), startedComposer, 6);
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The scope is null when the composition does not need to be restarted. Otherwise this
        // re-invokes the component with the same arguments and the force bit set through i | 1.
        ScopeUpdateScope scopeUpdateScope = startedComposer.m();
        if (scopeUpdateScope != null) {
            final class RecomposeComponent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RecomposeComponent() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer changed) {
                    invoke(nextComposer, changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changed) {
                    BrilaLinAnimationComposeUiKt.BrilaLinAnimationComponent(brilaLinUiData, listener, contentState, nextComposer, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scopeUpdateScope.a(new RecomposeComponent());
        }
    }

    // Plays the confetti animation at half speed and calls onFinish once progress reaches the end.
    public static final void ConfettiLottie(final Modifier modifier, final Function0<Unit> onFinish, Composer composer, final int i) {
        Composer composer2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        Composer startedComposer = composer.i(-1130506117);
        int i2 = i;
        // The low three bits hold the modifier's change state. Bit 4 means changed and bit 2 means
        // same, and equality is checked only when the caller passed no state.
        if ((i & 14) == 0) {
            i2 |= startedComposer.T(modifier) ? 4 : 2;
        }
        // Bits 16 and 32 play the same role for onFinish, which is compared by identity through E.
        // A new OnConfettiFinished instance on each parent pass counts as changed.
        if ((i & 112) == 0) {
            i2 |= startedComposer.E(onFinish) ? 32 : 16;
        }
        // Drawing is skipped only when both parameters are known unchanged, which is (i2 & 91) ==
        // 18, and the composer allows skipping. Otherwise the Lottie composition and animation
        // state are rebuilt from remembered values.
        if ((i2 & 91) != 18 || !startedComposer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1130506117, i2, -1, "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak.ConfettiLottie (BrilaLinAnimationComposeUI.kt:106)");
            }
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.r(LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(R.raw.confetti_lottie_animation)), null, null, null, null, null, startedComposer, 0, 62);
            // The 0.5f argument is the speed, so the clip takes twice its authored length. The
            // flags 196616 mark the composition and speed arguments for the Compose change
            // tracker, and 990 tells it which defaults to use.
            LottieAnimationState animationState = AnimateLottieCompositionAsStateKt.c(lottieComposition(compositionResult), false, false, false, null, 0.5f, 0, null, false, false, startedComposer, 196616, 990);
            // The mask (i2 << 6) & 896 moves the modifier's change bits from slot 0 into slot 2,
            // matching modifier's position as the third argument. If the argument order changes,
            // this shift has to follow it.
            LottieAnimationKt.a(lottieComposition(compositionResult), currentProgress(animationState), modifier, false, false, false, null, false, null, null, null, false, startedComposer, 8 | ((i2 << 6) & 896), 0, 4088);
            // Progress is compared for exact equality with 1.0f, so onFinish fires only while the
            // animation sits at its final frame. Any recomposition at that point calls it again,
            // so onFinish runs once per composition pass at full progress, not once per animation.
            if (currentProgress(animationState) == 1.0f) {
                onFinish.invoke();
            }
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
            composer2 = startedComposer;
        } else {
            composer2 = startedComposer;
            composer2.K();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.m();
        if (scopeUpdateScope != null) {
            final class RecomposeConfetti extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RecomposeConfetti() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer changed) {
                    invoke(nextComposer, changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int changed) {
                    BrilaLinAnimationComposeUiKt.ConfettiLottie(modifier, onFinish, nextComposer, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scopeUpdateScope.a(new RecomposeConfetti());
        }
    }

    // Vertical gradient behind the streak screen, with separate stops for dark and light theme.
    public static final Brush backgroundBrush(boolean isDark) {
        if (isDark) {
            Brush.Companion companion = Brush.Companion;
            // In the dark theme, the highlight colour fades in through alpha 0.24 then 0.16 before
            // reaching the dark end colour. Three stops spread evenly give the top third the
            // strongest tint.
            List colors = CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.gradientHighlightColor(), 0.24f, 0.0f, 0.0f, 0.0f, 14, null)), Color.k(Color.s(ColorPalette.gradientHighlightColor(), 0.16f, 0.0f, 0.0f, 0.0f, 14, null)), Color.k(ColorPalette.darkGradientEndColor())});
            return Brush.Companion.m(companion, colors, 0.0f, 0.0f, 0, 14, null);
        }
        Brush.Companion companion2 = Brush.Companion;
        // The light theme repeats the same first colour twice, so the upper two thirds stay flat
        // before the gradient blends to the light end colour.
        List colors2 = CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4293197551L)), Color.k(ColorKt.c(4293197551L)), Color.k(ColorPalette.lightGradientEndColor())});
        return Brush.Companion.m(companion2, colors2, 0.0f, 0.0f, 0, 14, null);
    }

    /**
     * This returns null until the raw resource has loaded. The animation and LottieAnimation both
     * accept that and draw nothing meanwhile.
     */
    public static final LottieComposition lottieComposition(LottieCompositionResult compositionResult) {
        return compositionResult.getValue();
    }

    /**
     * Progress runs from 0 to 1, and reading it here subscribes the caller to every frame's
     * update.
     */
    public static final float currentProgress(LottieAnimationState animationState) {
        return ((Number) animationState.getValue()).floatValue();
    }
}
