/*
 * Builds a streak celebration screen in Compose. BrilaLinAnimationComponent nests a full-size Box
 * painted with a theme-dependent brush, then a column holding a centred tick, two labels and the
 * streak bottom section, and finally ConfettiLottie drawn over them. ConfettiLottie drives a
 * Lottie animation from a raw resource and runs its callback when progress reads 1.0f; the
 * component's callback then notifies the listener and the content state. backgroundBrush chooses
 * colour stops from a boolean, and two small helpers unwrap the Lottie composition result and the
 * progress state. Each composable registers a restart lambda that calls it again with its captured
 * arguments.
 */
package app.brilalin.ui;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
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

/**
 * Holds only static composables and helpers and keeps no state of its own; anything that persists
 * between compositions lives in the Composer passed in.
 */
public final class BrilaLinAnimationComposeUiKt {

    /**
     * Lays out the "daily goal reached" screen with a tick, two labels, the streak bottom section
     * and a confetti overlay. When the confetti reaches its end, the listener gets "DailyStreak"
     * and the content state is told the page was selected. Both listener and contentState may be
     * null; only brilaLinUiData is null-checked.
     */
    public static final void BrilaLinAnimationComponent(final BrilaLinUiData brilaLinUiData, final CourseHomeListener listener, final ContentStateContract contentState, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(brilaLinUiData, "brilaLinUiData");
        Composer startedComposer = composer.startRestartGroup(-428927272);
        if (ComposerKt.isTraceInProgress()) {
            // The trace event is emitted only while a trace is running, and it is closed by the
            // matching traceEventEnd near the end of the method.
            ComposerKt.traceEventStart(-428927272, i, -1, "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak.BrilaLinAnimationComponent (BrilaLinAnimationComposeUI.kt:40)");
        }
        // When o() on the theme colours returns false, backgroundBrush receives true and uses its
        // highlight-based stops; when o() returns true, it gets the fixed-colour stops.
        Modifier backgroundModifier = BackgroundKt.b(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), backgroundBrush(!MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable).o()), null, 0.0f, 6, null);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment center = alignmentCompanion.getCenter();
        // Each layout node below opens three groups in a fixed order: a layout group, a node group
        // and the node itself, with a content group inside. The end calls further down must close
        // these in exactly the reverse order, or the composer's slot table falls out of step.
        startedComposer.startReplaceableGroup(733328855);
        // Centre alignment becomes the Box's default, so children with no alignment of their own,
        // such as the confetti, sit in the middle.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startedComposer, 6);
        startedComposer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> moduleInfo = LayoutKt.materializerOf(backgroundModifier);
        // If the current applier is not an Applier, invalidApplier stops composition before any
        // node is created or reused.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // On first composition (inserting) a new node is built from the factory. On later passes
        // the existing node is reused, so the measure policy and locals set next are updates
        // rather than fresh values.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory);
        } else {
            startedComposer.useNode();
        }
        Composer nodeComposer = startedComposer;
        LayoutValues.setNode(nodeComposer, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insert or when it differs from the
        // remembered value. For example, if the remembered value is still 5 and keyHash is 5, no
        // apply happens.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(keyHash));
            nodeComposer.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        LayoutValues.materialize(moduleInfo, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The outer column fills the width only. Its height comes from the weighted inner column
        // plus the bottom section.
        Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Alignment.Horizontal horizontal2 = alignmentCompanion.getCenterHorizontally();
        startedComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        // Top arrangement with horizontal centring, so the weighted inner column comes first and
        // the bottom section sits below it.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontal2, startedComposer, 48);
        startedComposer.startReplaceableGroup(-1323940314);
        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap2 = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory2 = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> moduleInfo2 = LayoutKt.materializerOf(columnModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory2);
        } else {
            startedComposer.useNode();
        }
        Composer nodeComposer2 = startedComposer;
        LayoutValues.setNode(nodeComposer2, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(nodeComposer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(keyHash2))) {
            nodeComposer2.updateRememberedValue(Integer.valueOf(keyHash2));
            nodeComposer2.apply(Integer.valueOf(keyHash2), setKeyHash2);
        }
        LayoutValues.materialize(moduleInfo2, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // A weight of 1 with fill=true makes this inner column take all the height the bottom
        // section leaves free. That is what pushes the bottom section to the bottom of the screen.
        Modifier weightModifier = columnScopeInstance.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0f, true);
        Alignment.Horizontal horizontal3 = alignmentCompanion.getCenterHorizontally();
        // Unlike the outer column, this one centres vertically, so the tick and labels sit in the
        // middle of the free space.
        Arrangement.f_2 vertical4 = arrangement.getCenter();
        startedComposer.startReplaceableGroup(-483455358);
        MeasurePolicy innerColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical4, horizontal3, startedComposer, 54);
        startedComposer.startReplaceableGroup(-1323940314);
        int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap3 = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory3 = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> moduleInfo3 = LayoutKt.materializerOf(weightModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory3);
        } else {
            startedComposer.useNode();
        }
        Composer nodeComposer3 = startedComposer;
        LayoutValues.setNode(nodeComposer3, innerColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(nodeComposer3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
        if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), Integer.valueOf(keyHash3))) {
            nodeComposer3.updateRememberedValue(Integer.valueOf(keyHash3));
            nodeComposer3.apply(Integer.valueOf(keyHash3), setKeyHash3);
        }
        LayoutValues.materialize(moduleInfo3, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        // The two string resources are joined with a single space, so the tick's content
        // description reads as both visible labels together.
        String str = StringResources_androidKt.stringResource(R.string.daily_goal_title, startedComposer, 0) + " " + StringResources_androidKt.stringResource(R.string.reached_label, startedComposer, 0);
        // The tick image is fixed at 32dp wide and 32dp high, whatever the screen size.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.green_tick, startedComposer, 0), str, LayoutValues.height(LayoutValues.width(Modifier.Companion, LayoutValues.dp(32)), LayoutValues.dp(32)), null, null, 0.0f, null, startedComposer, 392, 120);
        // The title gets 8dp of top padding to separate it from the tick.
        MaterialValues.text(StringResources_androidKt.stringResource(R.string.daily_goal_title, startedComposer, 0), LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(8), 0.0f, 0.0f), ColorPalette.titleTextColor(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable)), TypographyKt.titleStyle(), startedComposer, 0);
        // The second label has only 4dp of top padding, so it stays close to the title.
        MaterialValues.text(StringResources_androidKt.stringResource(R.string.reached_label, startedComposer, 0), LayoutValues.padding(Modifier.Companion, 0.0f, LayoutValues.dp(4), 0.0f, 0.0f), ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable)), TypographyKt.labelStyle(), startedComposer, 0);
        // Closes, in reverse order, the content group, the node and the two groups of the inner
        // column opened above.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // Only the ui data and the listener reach the bottom section. contentState is used only by
        // the confetti callback.
        StreakBottomNavKt.StreakBottomNavSection(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), brilaLinUiData, listener, startedComposer, 582);
        // Closes the outer column's groups and node. After this, anything emitted goes straight
        // into the Box, not into the column.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        // The callback captures listener and contentState from the enclosing call, so a restart
        // with new arguments builds a new instance with the new values.
        final class OnConfettiFinished extends Lambda<Unit> implements Function0<Unit> {
            OnConfettiFinished() {
                super(0);
            }

            @Override
            public Unit invoke() {
                notifyStreakSeen();
                return Unit.INSTANCE;
            }

            /**
             * The two notifications are independent: a null listener does not stop onPageSelected,
             * and the listener is always called first.
             */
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
        // Emitted after the column, so inside the Box it is drawn on top of it. The 45dp bottom
        // padding keeps the confetti's bottom edge above the lowest 45dp of the screen.
        ConfettiLottie(LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0f, 0.0f, 0.0f, LayoutValues.dp(45)), new OnConfettiFinished(), startedComposer, 6);
        // Closes the Box's content group, node and outer groups, which matches the three-level
        // opening near the top of the method.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A scope is returned only when the runtime may need to restart this group. The lambda
        // then re-runs the whole component with the same captured data, listener and content
        // state.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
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
                    // i | 1 sets the lowest bit of the flags passed back in for the restarted
                    // call.
                    BrilaLinAnimationComposeUiKt.BrilaLinAnimationComponent(brilaLinUiData, listener, contentState, nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScope.updateScope(new RecomposeComponent());
        }
    }

    // Plays the confetti animation at half speed and calls onFinish once progress reaches the end.
    public static final void ConfettiLottie(final Modifier modifier, final Function0<Unit> onFinish, Composer composer, final int i) {
        Composer composer2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        Composer startedComposer = composer.startRestartGroup(-1130506117);
        int i2 = i;
        // These bits are filled in only when the caller left them unset: 4 or 2 for modifier in
        // mask 14, and 32 or 16 for onFinish in mask 112, depending on whether each value changed.
        if ((i & 14) == 0) {
            i2 |= startedComposer.changed(modifier) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i2 |= startedComposer.changedInstance(onFinish) ? 32 : 16;
        }
        // The body is skipped only when the composer is skipping and i2 & 91 equals 18. For
        // example, with i = 0 and neither argument changed, i2 = 2 | 16 = 18, so the group jumps
        // to its end; a changed modifier makes i2 = 4 | 16 = 20, and the body runs.
        if ((i2 & 91) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1130506117, i2, -1, "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak.ConfettiLottie (BrilaLinAnimationComposeUI.kt:106)");
            }
            // The composition result is read through lottieComposition twice in the lines below,
            // so both calls see the same remembered result.
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.r(LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(R.raw.confetti_lottie_animation)), null, null, null, null, null, startedComposer, 0, 62);
            LottieAnimationState animationState = AnimateLottieCompositionAsStateKt.c(lottieComposition(compositionResult), false, false, false, null, 0.5f, 0, null, false, false, startedComposer, 196616, 990);
            // (i2 << 6) & 896 moves the modifier's change bits from mask 14 up six places into
            // mask 896; for example, 4 becomes 256.
            LottieAnimationKt.a(lottieComposition(compositionResult), currentProgress(animationState), modifier, false, false, false, null, false, null, null, null, false, startedComposer, 8 | ((i2 << 6) & 896), 0, 4088);
            // The check runs in the composition body, so it fires on any composition that reads
            // progress as exactly 1.0f; any other value, including 0.999f, never calls onFinish.
            if (currentProgress(animationState) == 1.0f) {
                onFinish.invoke();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = startedComposer;
        } else {
            composer2 = startedComposer;
            // When skipped, no Lottie state is read and onFinish cannot run in this pass.
            composer2.skipToGroupEnd();
        }
        // As in the component above, the restart lambda reuses the captured modifier and onFinish.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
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
                    BrilaLinAnimationComposeUiKt.ConfettiLottie(modifier, onFinish, nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdateScope.updateScope(new RecomposeConfetti());
        }
    }

    // Vertical gradient behind the streak screen, with separate stops for dark and light theme.
    public static final Brush backgroundBrush(boolean isDark) {
        if (isDark) {
            Brush.Companion companion = Brush.Companion;
            // Three stops: the highlight colour at 0.24 alpha, then at 0.16 alpha, then the dark
            // end colour, so the top begins as a faint tint.
            List colors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(ColorPalette.gradientHighlightColor(), 0.24f)), ColorValues.box(ColorValues.copyAlpha(ColorPalette.gradientHighlightColor(), 0.16f)), ColorValues.box(ColorPalette.darkGradientEndColor())});
            return Brush.Companion.m(companion, colors, 0.0f, 0.0f, 0, 14, null);
        }
        Brush.Companion companion2 = Brush.Companion;
        // The first two stops share one fixed colour, so the change to the light end colour starts
        // only after the second stop.
        List colors2 = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4293197551L)), ColorValues.box(ColorKt.Color(4293197551L)), ColorValues.box(ColorPalette.lightGradientEndColor())});
        return Brush.Companion.m(companion2, colors2, 0.0f, 0.0f, 0, 14, null);
    }

    /**
     * Returns whatever value the composition result holds. Callers pass it straight to the
     * animation calls without checking it.
     */
    public static final LottieComposition lottieComposition(LottieCompositionResult compositionResult) {
        return compositionResult.getValue();
    }

    /**
     * Reads the state on every call and casts it to Number before taking the float, so each read
     * in ConfettiLottie sees the current progress.
     */
    public static final float currentProgress(LottieAnimationState animationState) {
        return ((Number) animationState.getValue()).floatValue();
    }
}
