package weekly.leaderboard.ui;

import app.obredex.contracts.ActionCallbacks;
import app.obredex.contracts.LeaderboardContract;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import b0.BorderKt;
import b0.ImageKt;

import kotlin.Pair;
import kotlin.Unit;

import c5.FlowExtKt;

import com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.ComposableSingletons$WeeklyLeaderboardComposeUIKt;
import com.dornerio.tbapp.models.tb_super.analytics.ui.LeaderboardUiData;
import com.dornerio.tbapp.models.tb_super.analytics.ui.WeeklyLeaderboardUiData;

import ui.components.ButtonsKt;

import d2.ContentScale;
import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.BoxKt;
import f0.BoxScope;
import f0.ColumnKt;
import f0.ColumnScope;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;

import g1.ComposableLambdaKt;

import g3.Dp;
import g3.TextUnitKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import k2.StringResources_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import l1.Alignment;

import l2.SemanticsModifierKt;
import l2.SemanticsPropertyReceiver;

import l3.ConstrainedLayoutReference;
import l3.ConstraintLayoutKt;
import l3.ToolingUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShapeKt;

import n1.ClipKt;

import n2.TextStyle;

import q1.Brush;
import q1.RectangleShapeKt;
import q1.TileMode;

import r0.ButtonDefaults;
import r0.ButtonKt;
import r0.DividerKt;
import r0.MaterialTheme;
import r0.SurfaceKt;
import r0.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import wa.SingletonAsyncImagePainterKt;

import widgets.DividersKt;

import y2.TextAlign;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.MutableState;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.SnapshotStateKt;
import z0.State;
import z0.Updater;

import flow.callback.StateFlow;

/**
 * Composables and theme-dependent colour and resource getters for the weekly leaderboard card.
 * Every getter that reads the theme opens and closes its own group and must be called from
 * composition.
 */
public final class WeeklyLeaderboardComposeUIKt {
    public static final void WeeklyLeaderBoardComponent(final WeeklyLeaderboardUiData uiData, final ActionCallbacks actionCallbacks, final LeaderboardContract leaderboardContract, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer $composer = composer.i(1117388555);
        if (ComposerKt.M()) {
            ComposerKt.X(1117388555, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.WeeklyLeaderBoardComponent (WeeklyLeaderboardComposeUI.kt:108)");
        }
        // The timer is started on every composition of this component while an available time is
        // present. Any guard against restarting must sit in startTimer.
        Number availableTime = uiData.getLeaderboardAvailableTime();
        if (availableTime != null) {
            long it = availableTime.longValue();
            if (leaderboardContract != null) {
                leaderboardContract.startTimer(it);
            }
        }
        // darkTheme is the negation of the theme flag used by every colour getter here.
        // TopLeaderSectionView draws its extra strip only when this is false.
        final boolean darkTheme = !MaterialTheme.INSTANCE.a($composer, MaterialTheme.$stable).o();
        final class WeeklyLeaderBoardContent extends Lambda implements Function2 {
            public WeeklyLeaderBoardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Flag 2 in the low bits means nothing this lambda reads has changed. Composition
                // is skipped if the composer allows it.
                if ((innerChanged & 11) == 2 && innerComposer.k()) {
                    innerComposer.K();
                    return;
                }
                if (ComposerKt.M()) {
                    ComposerKt.X(-1883433362, innerChanged, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.WeeklyLeaderBoardComponent.<anonymous> (WeeklyLeaderboardComposeUI.kt:125)");
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier boxModifier = SizeKt.f(companion, 0.0F, 1, null);
                Alignment.Companion alignment = Alignment.Companion;
                Alignment contentAlignment = alignment.m();
                innerComposer.A(733328855);
                MeasurePolicy boxPolicy = BoxKt.h(contentAlignment, false, innerComposer, 6);
                innerComposer.A(-1323940314);
                int hashKeyStackTop = ComposablesKt.a(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored = innerComposer.r();
                ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(boxModifier);
                if (!(innerComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                innerComposer.H();
                if (innerComposer.g()) {
                    innerComposer.N(factory$iv);
                } else {
                    innerComposer.s();
                }
                Composer updater$iv = Updater.a(innerComposer);
                Updater.c(updater$iv, boxPolicy, $this$ComposeUiNode$iv.e());
                Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
                Function2 block$iv = $this$ComposeUiNode$iv.b();
                if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
                    updater$iv.t(Integer.valueOf(hashKeyStackTop));
                    updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
                }
                materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                innerComposer.A(2058660585);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                Modifier columnModifier = BackgroundKt.d(SizeKt.d(SizeKt.h(companion, 0.0F, 1, null), 0.0F, 1, null), WeeklyLeaderboardComposeUIKt.getCardBackgroundColor(innerComposer, 0), null, 2, null);
                innerComposer.A(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.h(), alignment.k(), innerComposer, 0);
                innerComposer.A(-1323940314);
                int hashKeyStackTop2 = ComposablesKt.a(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored2 = innerComposer.r();
                Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.c(columnModifier);
                if (!(innerComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                innerComposer.H();
                if (innerComposer.g()) {
                    innerComposer.N(factory$iv2);
                } else {
                    innerComposer.s();
                }
                Composer updater$iv2 = Updater.a(innerComposer);
                Updater.c(updater$iv2, columnPolicy, $this$ComposeUiNode$iv.e());
                Updater.c(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.g());
                Function2 block$iv2 = $this$ComposeUiNode$iv.b();
                if (updater$iv2.g() || !Intrinsics.areEqual(updater$iv2.C(), Integer.valueOf(hashKeyStackTop2))) {
                    updater$iv2.t(Integer.valueOf(hashKeyStackTop2));
                    updater$iv2.B(Integer.valueOf(hashKeyStackTop2), block$iv2);
                }
                materializer$iv2.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                innerComposer.A(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                WeeklyLeaderboardComposeUIKt.HeaderSectionView(WeeklyLeaderboardComposeUIKt.applyCardShadowCompat(companion), uiData, innerComposer, 64, 0);
                // Both flags must be true to show leaders. Otherwise the no-data card is shown,
                // and it picks its own message from isLeaderboardAvailable.
                if (uiData.isLeaderboardAvailable() && uiData.isLeaderboardDataAvailable()) {
                    innerComposer.A(1784667302);
                    innerComposer.A(1784667325);
                    Collection topLeaders = uiData.getTopLeaders();
                    // The top section is skipped for a null or empty list. A list of one or two
                    // still draws the section, but without podium entries.
                    if (topLeaders != null && !topLeaders.isEmpty()) {
                        WeeklyLeaderboardComposeUIKt.TopLeaderSectionView(null, uiData, darkTheme, innerComposer, 64, 1);
                    }
                    innerComposer.S();
                    StateFlow<ArrayList<LeaderboardUiData>> moreLeadersFlow;
                    if (leaderboardContract != null) {
                        moreLeadersFlow = leaderboardContract.getMoreLeaders();
                    } else {
                        moreLeadersFlow = null;
                    }
                    innerComposer.A(1784667591);
                    State moreLeadersState;
                    if (moreLeadersFlow == null) {
                        moreLeadersState = null;
                    } else {
                        moreLeadersState = FlowExtKt.b(moreLeadersFlow, null, null, null, innerComposer, 8, 7);
                    }
                    innerComposer.S();
                    ArrayList moreLeaders;
                    if (moreLeadersState != null) {
                        moreLeaders = (ArrayList) moreLeadersState.getValue();
                    } else {
                        moreLeaders = null;
                    }
                    // moreLeaders is non-null only when leaderboardContract is non-null, because
                    // the flow, the state and the list are all null without it. That makes the
                    // onMoreLeadersConsumed call below reachable only with a contract.
                    if (moreLeaders != null && !moreLeaders.isEmpty()) {
                        ArrayList currentBottomLeaders = uiData.getBottomLeaders();
                        if (currentBottomLeaders != null) {
                            // The new page is appended into the list held by uiData during
                            // composition. Every later read of getBottomLeaders, including the row
                            // list and the size check for the scroll button, sees the combined
                            // rows.
                            currentBottomLeaders.addAll(moreLeaders);
                        }
                        // The emitted list is cleared only after its rows are copied into the
                        // bottom leaders. Otherwise the next recomposition would still see a
                        // non-empty list and append the same rows a second time.
                        moreLeaders.clear();
                        // The contract is told the page was taken only after the copy and the
                        // clear, so anything it emits next is a fresh page.
                        leaderboardContract.onMoreLeadersConsumed();
                    }
                    WeeklyLeaderboardComposeUIKt.OtherLeaderSectionView(null, uiData.getBottomLeaders(), innerComposer, 64, 1);
                    StateFlow<Boolean> loadingFlow;
                    if (leaderboardContract != null) {
                        loadingFlow = leaderboardContract.getLoadingMore();
                    } else {
                        loadingFlow = null;
                    }
                    innerComposer.A(1784668119);
                    State loadingState;
                    if (loadingFlow == null) {
                        loadingState = null;
                    } else {
                        loadingState = FlowExtKt.b(loadingFlow, null, null, null, innerComposer, 8, 7);
                    }
                    innerComposer.S();
                    // Intrinsics.areEqual compares the loading value with Boolean.FALSE, so "View more"
                    // shows only when loading is known to be false. A null contract or a null
                    // value hides it, as does a finished list.
                    if (Intrinsics.areEqual(loadingState != null ? (Boolean) loadingState.getValue() : null, Boolean.FALSE) && !uiData.isEndOfList()) {
                        // The caller's flags are shifted and masked so the contract's change bits
                        // land in the second parameter slot.
                        WeeklyLeaderboardComposeUIKt.ViewMoreLayoutView(null, leaderboardContract, innerComposer, ($changed >> 3) & 112, 1);
                    }
                    innerComposer.S();
                } else {
                    innerComposer.A(1784668356);
                    // The caller's change flags are shifted by one slot because NoDataSection
                    // takes a modifier first. The masks pick out the flags for actionCallbacks and
                    // leaderboardContract.
                    int shiftedChanged = $changed << 3;
                    WeeklyLeaderboardComposeUIKt.NoDataSection(companion, uiData, actionCallbacks, leaderboardContract, innerComposer, (shiftedChanged & 896) | 70 | (shiftedChanged & 7168), 0);
                    innerComposer.S();
                }
                innerComposer.S();
                innerComposer.u();
                innerComposer.S();
                innerComposer.S();
                ArrayList<LeaderboardUiData> bottomLeaders = uiData.getBottomLeaders();
                innerComposer.A(-130153432);
                // The scroll-to-top button appears only once more than 25 bottom rows exist,
                // counting appended pages. With exactly 25 rows it stays hidden.
                if (bottomLeaders != null && bottomLeaders.size() > 25) {
                    float f1 = 10;
                    float bottomPadding = Dp.l(f1);
                    WeeklyLeaderboardComposeUIKt.ScrollToTopButton(boxScope.g(PaddingKt.m(companion, Dp.l(f1), 0.0F, 0.0F, bottomPadding, 6, null), alignment.d()), new ScrollToTopAction(leaderboardContract, bottomLeaders), innerComposer, 0);
                }
                innerComposer.S();
                innerComposer.S();
                innerComposer.u();
                innerComposer.S();
                innerComposer.S();
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }
        // The card is inset 1 dp and clipped to 10 dp corners. The content lambda is keyed to this
        // component's group, so it recomposes within the surface.
        SurfaceKt.a(PaddingKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), Dp.l(1)), RoundedCornerShapeKt.f(Dp.l(10)), 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.b($composer, -1883433362, true, new WeeklyLeaderBoardContent()), $composer, 1572870, 60);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // Null means this composition has no restart scope, so no recompose lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final class WeeklyLeaderBoardRecompose extends Lambda implements Function2 {
            public WeeklyLeaderBoardRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.WeeklyLeaderBoardComponent(uiData, actionCallbacks, leaderboardContract, innerComposer, RecomposeScopeImplKt.a($changed | 1));
            }
        }
        endRestartGroup.a(new WeeklyLeaderBoardRecompose());
    }

    public static final void TopLeaderSectionView(Modifier modifier, final WeeklyLeaderboardUiData uiData, final boolean darkTheme, Composer composer, final int $changed, final int $default) {
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer $composer = composer.i(-577767620);
        if (($default & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-577767620, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.TopLeaderSectionView (WeeklyLeaderboardComposeUI.kt:341)");
        }
        Modifier boxModifier = SizeKt.i(SizeKt.h(modifier2, 0.0F, 1, null), Dp.l(240));
        $composer.A(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy boxPolicy = BoxKt.h(alignment.o(), false, $composer, 0);
        $composer.A(-1323940314);
        int hashKeyStackTop = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.r();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(boxModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory$iv);
        } else {
            $composer.s();
        }
        Composer updater$iv = Updater.a($composer);
        Updater.c(updater$iv, boxPolicy, $this$ComposeUiNode$iv.e());
        Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
        Function2 block$iv = $this$ComposeUiNode$iv.b();
        if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.t(Integer.valueOf(hashKeyStackTop));
            updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        $composer.A(1516483079);
        // The thin surface strip is drawn only when darkTheme is false. It comes before the
        // background image so the image paints over it.
        if (!darkTheme) {
            SurfaceKt.a(boxScope.g(SizeKt.i(BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0F, 1, null), ColorPalette.secondaryRingColor(MaterialTheme.INSTANCE.a($composer, MaterialTheme.$stable)), null, 2, null), Dp.l((float) 0.5)), alignment.m()), null, 0L, 0L, null, Dp.l(2), ComposableSingletons$WeeklyLeaderboardComposeUIKt.INSTANCE.b(), $composer, 1769472, 30);
        }
        $composer.S();
        // The background image fills the fixed 240 dp box. The podium and the bottom divider are
        // emitted after it so they draw on top.
        Painter painter = PainterResources_androidKt.d(getTopSectionBackground($composer, 0), $composer, 0);
        Modifier.Companion companion = Modifier.Companion;
        ImageKt.a(painter, "", SizeKt.f(companion, 0.0F, 1, null), alignment.m(), ContentScale.Companion.a(), 0.0F, null, $composer, 28088, 96);
        PodiumView(boxScope.g(SizeKt.h(companion, 0.0F, 1, null), alignment.b()), uiData.getTopLeaders(), $composer, 64, 0);
        DividerKt.a(boxScope.g(SizeKt.h(SizeKt.i(BackgroundKt.c(companion, getLeaderBoardDividerColor($composer, 0), RectangleShapeKt.a()), Dp.l(1)), 0.0F, 1, null), alignment.b()), 0L, 0.0F, 0.0F, $composer, 0, 14);
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final class TopLeaderSectionRecompose extends Lambda implements Function2 {
            public TopLeaderSectionRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.TopLeaderSectionView(modifier2, uiData, darkTheme, innerComposer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new TopLeaderSectionRecompose());
    }

    public static final void HeaderSectionView(Modifier modifier, final WeeklyLeaderboardUiData uiData, Composer composer, final int $changed, final int $default) {
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer $composer = composer.i(-1495997171);
        if (($default & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1495997171, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.HeaderSectionView (WeeklyLeaderboardComposeUI.kt:304)");
        }
        float f1 = 15;
        Modifier p = PaddingKt.i(modifier2, Dp.l(f1));
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical y = alignment.i();
        $composer.A(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), y, $composer, 48);
        $composer.A(-1323940314);
        int hashKeyStackTop = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.r();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(p);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory$iv);
        } else {
            $composer.s();
        }
        Composer updater$iv = Updater.a($composer);
        Updater.c(updater$iv, rowPolicy, $this$ComposeUiNode$iv.e());
        Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
        Function2 block$iv = $this$ComposeUiNode$iv.b();
        if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.t(Integer.valueOf(hashKeyStackTop));
            updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Painter painter = PainterResources_androidKt.d(getLeaderboardCupIconRes($composer, 0), $composer, 0);
        int titleRes = com.dornerio.tbapp.resource_module.R.string.weekly_leaderboard_title;
        // The cup image uses the title string as its content description.
        ImageKt.a(painter, StringResources_androidKt.b(titleRes, $composer, 0), null, null, null, 0.0F, null, $composer, 8, 124);
        Modifier.Companion companion = Modifier.Companion;
        Modifier p2 = PaddingKt.j(SizeKt.h(companion, 0.0F, 1, null), Dp.l(f1), Dp.l(2));
        $composer.A(-483455358);
        MeasurePolicy columnMeasurePolicy$iv = ColumnKt.a(arrangement.h(), alignment.k(), $composer, 0);
        $composer.A(-1323940314);
        int hashKeyStackTop2 = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored2 = $composer.r();
        Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.c(p2);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory$iv2);
        } else {
            $composer.s();
        }
        Composer updater$iv2 = Updater.a($composer);
        Updater.c(updater$iv2, columnMeasurePolicy$iv, $this$ComposeUiNode$iv.e());
        Updater.c(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.g());
        Function2 block$iv2 = $this$ComposeUiNode$iv.b();
        if (updater$iv2.g() || !Intrinsics.areEqual(updater$iv2.C(), Integer.valueOf(hashKeyStackTop2))) {
            updater$iv2.t(Integer.valueOf(hashKeyStackTop2));
            updater$iv2.B(Integer.valueOf(hashKeyStackTop2), block$iv2);
        }
        materializer$iv2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier titleModifier = SizeKt.h(companion, 0.0F, 1, null);
        String text = StringResources_androidKt.b(titleRes, $composer, 0);
        TextStyle bodyStyle = TypographyKt.bodyStyle();
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long titleColor = theme.a($composer, stable).i();
        TextKt.b(text, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 48, 0, 65528);
        $composer.A(953468896);
        CharSequence weekLabel = uiData.getWeekLabel();
        // The week label is shown only when it is non-null and non-empty.
        if (weekLabel != null && weekLabel.length() != 0) {
            Modifier p3 = PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), 0.0F, Dp.l(3), 0.0F, 0.0F, 13, null);
            String text2 = String.valueOf(uiData.getWeekLabel());
            TextStyle labelStyle = TypographyKt.bodyStyle();
            TextKt.b(text2, p3, ColorPalette.secondaryTextColor(theme.a($composer, stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 48, 0, 65528);
        }
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final class HeaderSectionRecompose extends Lambda implements Function2 {
            public HeaderSectionRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.HeaderSectionView(modifier2, uiData, innerComposer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new HeaderSectionRecompose());
    }

    /**
     * This only delegates to applyCardShadow.
     */
    public static final Modifier applyCardShadowCompat(Modifier $this$applyCardShadowCompat) {
        return applyCardShadow($this$applyCardShadowCompat);
    }

    /**
     * This only delegates to getPodiumUserProfileRingColor with the same arguments.
     */
    public static final long getPodiumUserProfileRingColorCompat(int rank, Composer composer, int $changed, int $default) {
        return getPodiumUserProfileRingColor(rank, composer, $changed, $default);
    }

    /**
     * The card shadow is added as a draw modifier after the receiver's own modifiers, so it draws
     * with the receiver's size.
     */
    public static final Modifier applyCardShadow(Modifier $this$applyCardShadow) {
        return $this$applyCardShadow.j(DrawModifierKt.d(Modifier.Companion, CardDrawModifier.INSTANCE));
    }

    public static final long getLeaderBoardOtherLeaderColor(Composer composer, int $changed) {
        composer.A(553694337);
        if (ComposerKt.M()) {
            ComposerKt.X(553694337, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLeaderBoardOtherLeaderColor (WeeklyLeaderboardComposeUI.kt:865)");
        }
        long it = !MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).o() ? ColorPalette.darkRowBackground() : ColorPalette.lightSurfaceColor();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getLeaderBoardSelfColor(Composer composer, int $changed) {
        composer.A(-2051541282);
        if (ComposerKt.M()) {
            ComposerKt.X(-2051541282, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLeaderBoardSelfColor (WeeklyLeaderboardComposeUI.kt:856)");
        }
        long it = !MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).o() ? ColorPalette.darkHighlightColor() : ColorPalette.lightHighlightColor();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getLeaderBoardLeadersDividerColor(Composer composer, int $changed) {
        composer.A(-1464527231);
        if (ComposerKt.M()) {
            ComposerKt.X(-1464527231, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLeaderBoardLeadersDividerColor (WeeklyLeaderboardComposeUI.kt:874)");
        }
        long it = ColorPalette.leadersDividerColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final int getTopSectionBackground(Composer composer, int $changed) {
        composer.A(2065629350);
        if (ComposerKt.M()) {
            ComposerKt.X(2065629350, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getTopSectionBackground (WeeklyLeaderboardComposeUI.kt:879)");
        }
        int it = !MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).o() ? com.dornerio.tbapp.resource_module.R.drawable.bg_weekly_leaderboard_dark : com.dornerio.tbapp.resource_module.R.drawable.bg_weekly_leaderboard_light;
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final int getTimerIcon(Composer composer, int $changed) {
        composer.A(430634422);
        if (ComposerKt.M()) {
            ComposerKt.X(430634422, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getTimerIcon (WeeklyLeaderboardComposeUI.kt:889)");
        }
        int it = !MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).o() ? com.dornerio.tbapp.resource_module.R.drawable.ic_timer_new_white : com.dornerio.tbapp.resource_module.R.drawable.ic_timer_new_black;
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getNoDataSectionBackgroundColor(Composer composer, int $changed) {
        composer.A(-1390015299);
        if (ComposerKt.M()) {
            ComposerKt.X(-1390015299, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getNoDataSectionBackgroundColor (WeeklyLeaderboardComposeUI.kt:899)");
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long it = !theme.a(composer, stable).o() ? ColorPalette.darkCardSurfaceColor(theme.a(composer, stable)) : ColorPalette.lightCardSurfaceColor();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getCardBackgroundColor(Composer composer, int $changed) {
        composer.A(-230879165);
        if (ComposerKt.M()) {
            ComposerKt.X(-230879165, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getCardBackgroundColor (WeeklyLeaderboardComposeUI.kt:909)");
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long it = !theme.a(composer, stable).o() ? theme.a(composer, stable).n() : ColorPalette.lightSurfaceColor();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getViewMoreTextColor(Composer composer, int $changed) {
        composer.A(-862677198);
        if (ComposerKt.M()) {
            ComposerKt.X(-862677198, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.viewMoreTextColor (WeeklyLeaderboardComposeUI.kt:919)");
        }
        long it = ColorPalette.accentColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getLeaderBoardDividerColor(Composer composer, int $changed) {
        composer.A(-467770425);
        if (ComposerKt.M()) {
            ComposerKt.X(-467770425, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.leaderBoardDividerColor (WeeklyLeaderboardComposeUI.kt:924)");
        }
        long it = ColorPalette.dividerColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getLongestStreakTextColor(Composer composer, int $changed) {
        composer.A(-397088886);
        if (ComposerKt.M()) {
            ComposerKt.X(-397088886, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLongestStreakTextColor (WeeklyLeaderboardComposeUI.kt:929)");
        }
        long it = ColorPalette.streakTextColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getScrollToTopBgColor(Composer composer, int $changed) {
        composer.A(1986357703);
        if (ComposerKt.M()) {
            ComposerKt.X(1986357703, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getScrollToTopBgColor (WeeklyLeaderboardComposeUI.kt:934)");
        }
        long it = !MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).o() ? ColorPalette.darkButtonBackground() : ColorPalette.lightSurfaceColor();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getScrollToTopBorderColor(Composer composer, int $changed) {
        composer.A(688366894);
        if (ComposerKt.M()) {
            ComposerKt.X(688366894, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getScrollToTopBorderColor (WeeklyLeaderboardComposeUI.kt:943)");
        }
        long it = ColorPalette.borderColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final long getScrollToTopIconTint(Composer composer, int $changed) {
        composer.A(1480567847);
        if (ComposerKt.M()) {
            ComposerKt.X(1480567847, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getScrollToTopIconTint (WeeklyLeaderboardComposeUI.kt:948)");
        }
        long it = ColorPalette.accentColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final int getLeaderboardCupIconRes(Composer composer, int $changed) {
        composer.A(1057330030);
        if (ComposerKt.M()) {
            ComposerKt.X(1057330030, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getLeaderboardCupIconRes (WeeklyLeaderboardComposeUI.kt:953)");
        }
        int it = !MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).o() ? com.dornerio.tbapp.resource_module.R.drawable.ic_leaderboard_cup_dark : com.dornerio.tbapp.resource_module.R.drawable.ic_leaderboard_cup_light;
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return it;
    }

    public static final void NoDataSection(Modifier modifier, final WeeklyLeaderboardUiData uiData, final ActionCallbacks actionCallbacks, final LeaderboardContract leaderboardContract, Composer composer, final int $changed, final int $default) {
        final Modifier modifier2;
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Composer $composer = composer.i(534331339);
        if (($default & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(534331339, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.NoDataSection (WeeklyLeaderboardComposeUI.kt:233)");
        }
        Modifier fillMaxWidth$default = SizeKt.h(modifier2, 0.0F, 1, null);
        float f1 = 15;
        float startPadding = Dp.l(f1);
        float endPadding = Dp.l(f1);
        final class NoDataSectionContent extends Lambda implements Function2 {
            public NoDataSectionContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.k()) {
                    innerComposer.K();
                    return;
                }
                if (ComposerKt.M()) {
                    ComposerKt.X(-593657682, innerChanged, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.NoDataSection.<anonymous> (WeeklyLeaderboardComposeUI.kt:244)");
                }
                Alignment.Companion alignment = Alignment.Companion;
                Alignment.Horizontal centerHorizontally = alignment.g();
                Modifier.Companion companion = Modifier.Companion;
                Modifier columnModifier = BackgroundKt.d(companion, WeeklyLeaderboardComposeUIKt.getNoDataSectionBackgroundColor(innerComposer, 0), null, 2, null);
                innerComposer.A(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), centerHorizontally, innerComposer, 48);
                innerComposer.A(-1323940314);
                int hashKeyStackTop = ComposablesKt.a(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored = innerComposer.r();
                ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(columnModifier);
                if (!(innerComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                innerComposer.H();
                if (innerComposer.g()) {
                    innerComposer.N(factory$iv);
                } else {
                    innerComposer.s();
                }
                Composer updater$iv = Updater.a(innerComposer);
                Updater.c(updater$iv, columnPolicy, $this$ComposeUiNode$iv.e());
                Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
                Function2 block$iv = $this$ComposeUiNode$iv.b();
                if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
                    updater$iv.t(Integer.valueOf(hashKeyStackTop));
                    updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
                }
                materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                innerComposer.A(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Alignment.Vertical centerVertically = alignment.i();
                float f2 = 10;
                Modifier rowModifier = PaddingKt.k(companion, 0.0F, Dp.l(f2), 1, null);
                innerComposer.A(693286680);
                MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), centerVertically, innerComposer, 48);
                innerComposer.A(-1323940314);
                int hashKeyStackTop2 = ComposablesKt.a(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored2 = innerComposer.r();
                Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.c(rowModifier);
                if (!(innerComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                innerComposer.H();
                if (innerComposer.g()) {
                    innerComposer.N(factory$iv2);
                } else {
                    innerComposer.s();
                }
                Composer updater$iv2 = Updater.a(innerComposer);
                Updater.c(updater$iv2, rowPolicy, $this$ComposeUiNode$iv.e());
                Updater.c(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.g());
                Function2 block$iv2 = $this$ComposeUiNode$iv.b();
                if (updater$iv2.g() || !Intrinsics.areEqual(updater$iv2.C(), Integer.valueOf(hashKeyStackTop2))) {
                    updater$iv2.t(Integer.valueOf(hashKeyStackTop2));
                    updater$iv2.B(Integer.valueOf(hashKeyStackTop2), block$iv2);
                }
                materializer$iv2.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                innerComposer.A(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                ImageKt.a(PainterResources_androidKt.d(WeeklyLeaderboardComposeUIKt.getTimerIcon(innerComposer, 0), innerComposer, 0), StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.weekly_leaderboard_title, innerComposer, 0), SizeKt.q(companion, Dp.l(18)), null, null, 0.0F, null, innerComposer, 392, 120);
                // While the leaderboard is unavailable the countdown text is shown. When it is
                // available but has no data, the "available soon" label is shown instead.
                if (!uiData.isLeaderboardAvailable()) {
                    innerComposer.A(-171943973);
                    StateFlow<String> timerFlow;
                    if (leaderboardContract != null) {
                        timerFlow = leaderboardContract.getTimerText();
                    } else {
                        timerFlow = null;
                    }
                    innerComposer.A(-171943888);
                    State timerState;
                    if (timerFlow == null) {
                        timerState = null;
                    } else {
                        timerState = FlowExtKt.b(timerFlow, null, null, null, innerComposer, 8, 7);
                    }
                    innerComposer.S();
                    String timerText;
                    if (timerState != null) {
                        timerText = (String) timerState.getValue();
                    } else {
                        timerText = null;
                    }
                    // "NA" is shown when there is no contract or the timer flow holds null.
                    String text = timerText == null ? "NA" : timerText;
                    TextStyle titleStyle = TypographyKt.titleStyle();
                    long textColor = MaterialTheme.INSTANCE.a(innerComposer, MaterialTheme.$stable).i();
                    TextKt.b(text, PaddingKt.k(companion, Dp.l(f2), 0.0F, 2, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, innerComposer, 48, 0, 65528);
                    innerComposer.S();
                } else {
                    innerComposer.A(-171943548);
                    String text = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.leaderboard_available_soon_label, innerComposer, 0);
                    TextStyle titleStyle = TypographyKt.titleStyle();
                    long textColor = MaterialTheme.INSTANCE.a(innerComposer, MaterialTheme.$stable).i();
                    TextKt.b(text, PaddingKt.k(companion, Dp.l(f2), 0.0F, 2, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, innerComposer, 48, 0, 65528);
                    innerComposer.S();
                }
                innerComposer.S();
                innerComposer.u();
                innerComposer.S();
                innerComposer.S();
                DividersKt.Divider(Dp.l((float) 0.5), ColorPalette.noDataDividerColor(), 0.0F, null, SizeKt.h(companion, 0.0F, 1, null), innerComposer, 24582, 12);
                String emptyLabel = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.leaderboard_empty_label, innerComposer, 0);
                TextStyle bodyStyle = TypographyKt.bodyStyle();
                long emptyColor = ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.a(innerComposer, MaterialTheme.$stable));
                float topPadding = Dp.l(15);
                float f3 = 20;
                TextKt.b(emptyLabel, PaddingKt.m(companion, Dp.l(f3), topPadding, Dp.l(f3), 0.0F, 8, null), emptyColor, 0L, null, new FontWeight(500), null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, bodyStyle, innerComposer, 196608, 0, 64984);
                String buttonText = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.go_to_courses, innerComposer, 0);
                // The button hands off to actionCallbacks through GoToCoursesAction. Nothing is
                // navigated here.
                ButtonsKt.PrimaryButton(PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, Dp.l(5), 7, null), buttonText, null, null, 0L, 0L, null, new GoToCoursesAction(actionCallbacks), innerComposer, 6, 124);
                innerComposer.S();
                innerComposer.u();
                innerComposer.S();
                innerComposer.S();
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }
        // The no-data card is inset 15 dp left and right, 10 dp on top and 15 dp at the bottom,
        // with 8 dp corners.
        SurfaceKt.a(PaddingKt.l(fillMaxWidth$default, startPadding, Dp.l(10), endPadding, Dp.l(f1)), RoundedCornerShapeKt.f(Dp.l(8)), 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.b($composer, -593657682, true, new NoDataSectionContent()), $composer, 1572864, 60);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final class NoDataSectionRecompose extends Lambda implements Function2 {
            public NoDataSectionRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.NoDataSection(modifier2, uiData, actionCallbacks, leaderboardContract, innerComposer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new NoDataSectionRecompose());
    }

    public static final void TopPodiumView(final LeaderboardUiData leaderboardUiData, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(leaderboardUiData, "leaderboardUiData");
        Composer $composer = composer.i(-1676502832);
        if (ComposerKt.M()) {
            ComposerKt.X(-1676502832, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.TopPodiumView (WeeklyLeaderboardComposeUI.kt:419)");
        }
        Modifier.Companion companion = Modifier.Companion;
        float f1 = 5;
        Modifier m = PaddingKt.m(companion, Dp.l(f1), 0.0F, Dp.l(f1), 0.0F, 10, null);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal alignment$iv = alignment.g();
        $composer.A(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment$iv, $composer, 48);
        $composer.A(-1323940314);
        int hashKeyStackTop = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.r();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(m);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory$iv);
        } else {
            $composer.s();
        }
        Composer updater$iv = Updater.a($composer);
        Updater.c(updater$iv, columnPolicy, $this$ComposeUiNode$iv.e());
        Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
        Function2 block$iv = $this$ComposeUiNode$iv.b();
        if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.t(Integer.valueOf(hashKeyStackTop));
            updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        UserProfileView(leaderboardUiData, $composer, 8);
        // Spaces in the name become line breaks, so each word of a podium name starts a new line.
        String name = StringsKt.replace(leaderboardUiData.getStudentName(), " ", "\n", true);
        TextStyle bodyStyle = TypographyKt.bodyStyle();
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        long nameColor = theme.a($composer, stable).i();
        TextAlign.Companion textAlign = TextAlign.Companion;
        int center = textAlign.a();
        // The name is pulled up 10 dp to overlap the avatar area.
        TextKt.b(name, OffsetKt.e(companion, 0.0F, Dp.l(-10), 1, null), nameColor, 0L, null, null, null, 0L, null, TextAlign.g(center), 0L, 0, false, 2, 0, null, bodyStyle, $composer, 48, 3072, 56824);
        Modifier rowModifier = OffsetKt.e(companion, 0.0F, Dp.l(-2), 1, null);
        Alignment.Vertical centerVertically = alignment.i();
        $composer.A(693286680);
        MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), centerVertically, $composer, 48);
        $composer.A(-1323940314);
        int hashKeyStackTop2 = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored2 = $composer.r();
        Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.c(rowModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory$iv2);
        } else {
            $composer.s();
        }
        Composer updater$iv2 = Updater.a($composer);
        Updater.c(updater$iv2, rowPolicy, $this$ComposeUiNode$iv.e());
        Updater.c(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.g());
        Function2 block$iv2 = $this$ComposeUiNode$iv.b();
        if (updater$iv2.g() || !Intrinsics.areEqual(updater$iv2.C(), Integer.valueOf(hashKeyStackTop2))) {
            updater$iv2.t(Integer.valueOf(hashKeyStackTop2));
            updater$iv2.B(Integer.valueOf(hashKeyStackTop2), block$iv2);
        }
        materializer$iv2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_max_streak_fire, $composer, 0);
        ContentScale contentScale = ContentScale.Companion.a();
        Alignment imageAlignment = alignment.m();
        ImageKt.a(painter, "", PaddingKt.i(companion, Dp.l(2)), imageAlignment, contentScale, 0.0F, null, $composer, 28088, 96);
        String maxStreakText = leaderboardUiData.getMaxStreakText();
        TextStyle captionStyle = TypographyKt.captionStyle();
        long streakColor = getLongestStreakTextColor($composer, 0);
        int streakAlign = textAlign.a();
        TextKt.b(maxStreakText, PaddingKt.k(companion, Dp.l(3), 0.0F, 2, null), streakColor, 0L, null, null, null, 0L, null, TextAlign.g(streakAlign), 0L, 0, false, 0, 0, null, captionStyle, $composer, 48, 0, 65016);
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        Modifier timeModifier = OffsetKt.e(companion, 0.0F, Dp.l(1), 1, null);
        // Time spent is shown as given, followed by " Hrs". No unit conversion is done here.
        String str = leaderboardUiData.getTimeSpent() + " Hrs";
        TextStyle timeStyle = TypographyKt.captionStyle();
        TextKt.b(str, timeModifier, ColorPalette.secondaryTextColor(theme.a($composer, stable)), 0L, null, null, null, 0L, null, TextAlign.g(textAlign.a()), 0L, 0, false, 0, 0, null, timeStyle, $composer, 48, 0, 65016);
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final class TopPodiumRecompose extends Lambda implements Function2 {
            public TopPodiumRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.TopPodiumView(leaderboardUiData, innerComposer, RecomposeScopeImplKt.a($changed | 1));
            }
        }
        endRestartGroup.a(new TopPodiumRecompose());
    }

    public static final void UserProfileView(final LeaderboardUiData leaderboardUiData, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(leaderboardUiData, "leaderboardUiData");
        Composer $composer = composer.i(-384120221);
        if (ComposerKt.M()) {
            ComposerKt.X(-384120221, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.UserProfileView (WeeklyLeaderboardComposeUI.kt:469)");
        }
        // The rank is read once and kept in the composition slot with no key. If this slot later
        // gets a LeaderboardUiData with another rank, the badge, sizes and colours still follow
        // the first rank.
        $composer.A(-492369756);
        Object it$iv = $composer.C();
        Composer.Companion composerCompanion = Composer.Companion;
        if (it$iv == composerCompanion.a()) {
            it$iv = leaderboardUiData.getRank();
            $composer.t(it$iv);
        }
        $composer.S();
        int rank = ((Number) it$iv).intValue();
        Alignment.Companion alignment = Alignment.Companion;
        Alignment contentAlignment$iv = alignment.e();
        $composer.A(733328855);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy boxPolicy = BoxKt.h(contentAlignment$iv, false, $composer, 6);
        $composer.A(-1323940314);
        int hashKeyStackTop = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.r();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(companion);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory$iv);
        } else {
            $composer.s();
        }
        Composer updater$iv = Updater.a($composer);
        Updater.c(updater$iv, boxPolicy, $this$ComposeUiNode$iv.e());
        Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
        Function2 block$iv = $this$ComposeUiNode$iv.b();
        if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.t(Integer.valueOf(hashKeyStackTop));
            updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        Painter painter;
        // An empty image string uses the local default avatar. Anything else is loaded
        // asynchronously.
        if (leaderboardUiData.getStudentImage().length() == 0) {
            $composer.A(534392643);
            painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_super_profile_image, $composer, 0);
            $composer.S();
        } else {
            $composer.A(534392728);
            String studentImage = leaderboardUiData.getStudentImage();
            // Image URLs without a scheme are loaded over https
            painter = SingletonAsyncImagePainterKt.a(!StringsKt.startsWith$default(studentImage, "https://", false, 2, null) && !StringsKt.startsWith$default(studentImage, "http://", false, 2, null) ? "https://" + studentImage : studentImage, null, null, null, 0, $composer, 0, 30);
            $composer.S();
        }
        // The rank text style is remembered from the first rank. Rank 1 uses the body style, every
        // other rank the caption style.
        $composer.A(-492369756);
        Object it$iv2 = $composer.C();
        if (it$iv2 == composerCompanion.a()) {
            if (rank == 1) {
                it$iv2 = TypographyKt.bodyStyle();
            } else {
                it$iv2 = TypographyKt.captionStyle();
            }
            $composer.t(it$iv2);
        }
        $composer.S();
        TextStyle rankStyle = (TextStyle) it$iv2;
        $composer.A(-492369756);
        Object it$iv3 = $composer.C();
        // Badge top and end padding is 20 dp for rank 1 and 16 dp otherwise. It is remembered
        // once, like the rank.
        if (it$iv3 == composerCompanion.a()) {
            it$iv3 = Dp.d(Dp.l(rank == 1 ? (float) 20 : 16));
            $composer.t(it$iv3);
        }
        $composer.S();
        float topPadding = ((Dp) it$iv3).s();
        $composer.A(-492369756);
        Object it$iv4 = $composer.C();
        // The badge diameter is 25 dp for rank 1 and 20 dp otherwise.
        if (it$iv4 == composerCompanion.a()) {
            it$iv4 = Dp.d(Dp.l(rank == 1 ? (float) 25 : 20));
            $composer.t(it$iv4);
        }
        $composer.S();
        float badgeSize = ((Dp) it$iv4).s();
        $composer.A(-492369756);
        Object it$iv5 = $composer.C();
        // The avatar diameter is 80 dp for rank 1 and 50 dp otherwise.
        if (it$iv5 == composerCompanion.a()) {
            it$iv5 = Dp.d(Dp.l(rank == 1 ? 80 : 50));
            $composer.t(it$iv5);
        }
        $composer.S();
        float size = ((Dp) it$iv5).s();
        $composer.A(-492369756);
        Object it$iv6 = $composer.C();
        // The gradient halo behind the avatar is 120 dp for rank 1 and 90 dp otherwise. It is
        // always 40 dp wider than the avatar, giving a 20 dp band on each side.
        if (it$iv6 == composerCompanion.a()) {
            it$iv6 = Dp.d(Dp.l(rank == 1 ? 120 : 90));
            $composer.t(it$iv6);
        }
        $composer.S();
        float ringSize = ((Dp) it$iv6).s();
        // The halo is drawn first so the avatar and the rank badge, emitted after it in the same
        // box, sit on top of it.
        Modifier a2 = ClipKt.a(SizeKt.q(boxScope.g(companion, alignment.e()), ringSize), RoundedCornerShapeKt.i());
        Brush.Companion brushCompanion = Brush.Companion;
        BoxKt.a(BackgroundKt.b(a2, Brush.Companion.m(brushCompanion, getPodiumShadowRingColors(rank, $composer, 6, 0), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), $composer, 0);
        ContentScale contentScale = ContentScale.Companion.a();
        Alignment imageAlignment = alignment.m();
        Modifier imageModifier = ClipKt.a(SizeKt.q(boxScope.g(companion, alignment.e()), size), RoundedCornerShapeKt.i());
        float ringWidth = (float) 1.5;
        ImageKt.a(painter, "", BorderKt.f(imageModifier, Dp.l(ringWidth), getPodiumUserProfileRingColor(rank, $composer, 6, 0), RoundedCornerShapeKt.i()), imageAlignment, contentScale, 0.0F, null, $composer, 27704, 96);
        // The badge is aligned to a box corner and pushed inward by topPadding from the top and
        // end. The rank gradient, circle clip and 1.5 dp ring are applied in that order.
        Modifier a3 = BorderKt.f(ClipKt.a(SizeKt.q(BackgroundKt.b(PaddingKt.m(boxScope.g(companion, alignment.n()), 0.0F, topPadding, topPadding, 0.0F, 9, null), Brush.Companion.m(brushCompanion, getPodiumGradientColors(rank), 0.0F, 0.0F, TileMode.Companion.a(), 6, null), RoundedCornerShapeKt.i(), 0.0F, 4, null), badgeSize), RoundedCornerShapeKt.i()), Dp.l(ringWidth), getPodiumRankRingColor(rank, $composer, 6, 0), RoundedCornerShapeKt.i());
        $composer.A(733328855);
        MeasurePolicy badgePolicy = BoxKt.h(alignment.o(), false, $composer, 0);
        $composer.A(-1323940314);
        int hashKeyStackTop2 = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored2 = $composer.r();
        Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.c(a3);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory$iv2);
        } else {
            $composer.s();
        }
        Composer updater$iv2 = Updater.a($composer);
        Updater.c(updater$iv2, badgePolicy, $this$ComposeUiNode$iv.e());
        Updater.c(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.g());
        Function2 block$iv2 = $this$ComposeUiNode$iv.b();
        if (updater$iv2.g() || !Intrinsics.areEqual(updater$iv2.C(), Integer.valueOf(hashKeyStackTop2))) {
            updater$iv2.t(Integer.valueOf(hashKeyStackTop2));
            updater$iv2.B(Integer.valueOf(hashKeyStackTop2), block$iv2);
        }
        materializer$iv2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        long letterSpacing = TextUnitKt.g(0);
        Modifier rankModifier = boxScope.g(companion, alignment.e());
        TextKt.b(String.valueOf(rank), rankModifier, getPodiumRankFontColor(rank, $composer, 6, 0), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), letterSpacing, 0, false, 0, 0, null, rankStyle, $composer, 0, 1572870, 63992);
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final class UserProfileRecompose extends Lambda implements Function2 {
            public UserProfileRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.UserProfileView(leaderboardUiData, innerComposer, RecomposeScopeImplKt.a($changed | 1));
            }
        }
        endRestartGroup.a(new UserProfileRecompose());
    }

    /**
     * Ranks 2 and 3 use fixed colour pairs. Any other rank, including values outside 1..3, gets
     * the palette start and end gradient.
     */
    public static final List<Color> getPodiumGradientColors(int rank) {
        if (rank == 2) {
            return CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4291218650L)), Color.k(ColorKt.c(4293454056L))});
        } else if (rank == 3) {
            return CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4292319348L)), Color.k(ColorKt.c(4292648807L))});
        } else {
            return CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.gradientStartColor()), Color.k(ColorPalette.gradientEndColor())});
        }
    }

    /**
     * Rank defaults to 1 when bit 1 of $default is set. Ranks other than 2 and 3 get the primary
     * ring colour.
     */
    public static final long getPodiumRankRingColor(int userRank, Composer composer, int $changed, int $default) {
        long ringColor;
        composer.A(1748511618);
        if (($default & 1) != 0) {
            userRank = 1;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(1748511618, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getPodiumRankRingColor (WeeklyLeaderboardComposeUI.kt:825)");
        }
        if (userRank == 2) {
            composer.A(-1967145821);
            ringColor = ColorPalette.secondaryRingColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        } else if (userRank == 3) {
            composer.A(-1967145754);
            ringColor = ColorPalette.tertiaryRingColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        } else {
            composer.A(-1967145683);
            composer.S();
            ringColor = ColorPalette.primaryRingColor();
        }
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return ringColor;
    }

    /**
     * Ranks 3 and above, and rank 1, share the same font colour. Only rank 2 differs.
     */
    public static final long getPodiumRankFontColor(int userRank, Composer composer, int $changed, int $default) {
        long l;
        composer.A(-395545853);
        if (($default & 1) != 0) {
            userRank = 1;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-395545853, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getPodiumRankFontColor (WeeklyLeaderboardComposeUI.kt:840)");
        }
        if (userRank == 2) {
            composer.A(1083837628);
            l = ColorPalette.secondaryRankFontColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        } else if (userRank == 3) {
            composer.A(1083837695);
            l = ColorPalette.rankFontColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        } else {
            composer.A(1083837766);
            l = ColorPalette.rankFontColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        }
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return l;
    }

    /**
     * Every branch returns four stops. The first stops set the tint and the last ones are the same
     * companion colour. Rank defaults to 1.
     */
    public static final List<Color> getPodiumShadowRingColors(int userRank, Composer composer, int $changed, int $default) {
        List shadowColors;
        composer.A(-1073121585);
        if (($default & 1) != 0) {
            userRank = 1;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1073121585, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getPodiumShadowRingColor (WeeklyLeaderboardComposeUI.kt:731)");
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        // On this side of the theme flag the stops fade the base colour through decreasing alpha:
        // 1.0, 0.5, 0.1 for rank 2, and 0.24, 0.2, 0.1 otherwise.
        if (!theme.a(composer, stable).o()) {
            if (userRank == 2) {
                shadowColors = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.darkHighlightColor()), Color.k(Color.s(ColorPalette.darkHighlightColor(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null)), Color.k(Color.s(ColorPalette.darkHighlightColor(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)), Color.k(Color.Companion.g())});
            } else if (userRank == 3) {
                shadowColors = CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.thirdShadowColor(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null)), Color.k(Color.s(ColorPalette.thirdShadowColor(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)), Color.k(Color.s(ColorPalette.thirdShadowColor(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)), Color.k(Color.Companion.g())});
            } else {
                shadowColors = CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorKt.c(4294350857L), 0.24F, 0.0F, 0.0F, 0.0F, 14, null)), Color.k(Color.s(ColorKt.c(4294350857L), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)), Color.k(Color.s(ColorKt.c(4294350857L), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)), Color.k(Color.Companion.g())});
            }
        } else if (userRank == 2) {
            // On the other side two solid colour stops are followed by two companion-colour stops.
            Color[] colors = new Color[4];
            colors[0] = Color.k(ColorPalette.secondShadowColor());
            colors[1] = Color.k(ColorPalette.secondShadowColor());
            Color.Companion colorCompanion = Color.Companion;
            colors[2] = Color.k(colorCompanion.g());
            colors[3] = Color.k(colorCompanion.g());
            shadowColors = CollectionsKt.listOf(colors);
        } else if (userRank == 3) {
            Color[] colors = new Color[4];
            colors[0] = Color.k(ColorPalette.tertiaryRingColor(theme.a(composer, stable)));
            colors[1] = Color.k(ColorPalette.tertiaryRingColor(theme.a(composer, stable)));
            Color.Companion colorCompanion = Color.Companion;
            colors[2] = Color.k(colorCompanion.g());
            colors[3] = Color.k(colorCompanion.g());
            shadowColors = CollectionsKt.listOf(colors);
        } else {
            Color[] colors = new Color[4];
            colors[0] = Color.k(ColorPalette.lightHighlightColor());
            colors[1] = Color.k(ColorPalette.primaryRingColor());
            Color.Companion colorCompanion = Color.Companion;
            colors[2] = Color.k(colorCompanion.g());
            colors[3] = Color.k(colorCompanion.g());
            shadowColors = CollectionsKt.listOf(colors);
        }
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return shadowColors;
    }

    public static final void ScrollToTopButton(final Modifier modifier, final Function0<Unit> onClick, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = composer.i(-1965028751);
        // Bit 4 or 2 in the low field records whether the modifier changed. This is skipped when
        // the caller already supplied that state.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.T(modifier) ? 4 : 2) | $changed;
        }
        // Bit 32 or 16 records whether onClick changed.
        if (($changed & 112) == 0) {
            $dirty |= $composer2.E(onClick) ? 32 : 16;
        }
        // A masked value of 18 means both parameters are known unchanged, so the whole body is
        // skipped while the composer allows it.
        if (($dirty & 91) == 18 && $composer2.k()) {
            $composer2.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-1965028751, $dirty, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.ScrollToTopButton (WeeklyLeaderboardComposeUI.kt:206)");
            }
            Alignment contentAlignment$iv = Alignment.Companion.d();
            int $changed$iv = ($dirty & 14) | 48;
            $composer2.A(733328855);
            int shiftedChanged = $changed$iv >> 3;
            MeasurePolicy boxPolicy = BoxKt.h(contentAlignment$iv, false, $composer2, (shiftedChanged & 112) | (shiftedChanged & 14));
            $composer2.A(-1323940314);
            int hashKeyStackTop = ComposablesKt.a($composer2, 0);
            CompositionLocalMap currentCompositionLocalMapStored = $composer2.r();
            ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(modifier);
            int changed$iv$iv = (($changed$iv << 3) & 112) << 9 & 7168 | 6;
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(factory$iv);
            } else {
                $composer2.s();
            }
            Composer updater$iv = Updater.a($composer2);
            Updater.c(updater$iv, boxPolicy, $this$ComposeUiNode$iv.e());
            Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
            Function2 block$iv = $this$ComposeUiNode$iv.b();
            if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
                updater$iv.t(Integer.valueOf(hashKeyStackTop));
                updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
            }
            materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, Integer.valueOf((changed$iv$iv >> 3) & 112));
            $composer2.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            $composer2.A(1157296644);
            boolean invalid$iv$iv = $composer2.T(onClick);
            Object it$iv = $composer2.C();
            // The click wrapper is recreated only when onClick changes, so the button keeps a
            // stable lambda across recompositions.
            if (invalid$iv$iv || it$iv == Composer.Companion.a()) {
                final class ScrollToTopClick extends Lambda implements Function0 {
                    public ScrollToTopClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onClick.invoke();
                    }
                }
                it$iv = new ScrollToTopClick();
                $composer2.t(it$iv);
            }
            $composer2.S();
            Modifier border = BorderKt.f(ClipKt.a(Modifier.Companion, RoundedCornerShapeKt.i()), Dp.l(1), getScrollToTopBorderColor($composer2, 0), RoundedCornerShapeKt.i());
            ButtonKt.a((Function0) it$iv, SizeKt.q(border, Dp.l(42)), false, null, null, null, null, ButtonDefaults.INSTANCE.a(getScrollToTopBgColor($composer2, 0), getScrollToTopIconTint($composer2, 0), 0L, 0L, $composer2, ButtonDefaults.$stable << 12, 12), null, ComposableSingletons$WeeklyLeaderboardComposeUIKt.INSTANCE.a(), $composer2, 805306368, 380);
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.m();
        if (endRestartGroup == null) {
            return;
        }
        final class ScrollToTopRecompose extends Lambda implements Function2 {
            public ScrollToTopRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.ScrollToTopButton(modifier, onClick, innerComposer, RecomposeScopeImplKt.a($changed | 1));
            }
        }
        endRestartGroup.a(new ScrollToTopRecompose());
    }

    public static final void SelfUserRowItem(final LeaderboardUiData student, int rowIndex, Composer composer, final int $changed, final int $default) {
        final int rowIndex2;
        Modifier backgroundModifier;
        Intrinsics.checkNotNullParameter(student, "student");
        Composer $composer = composer.i(-1435073651);
        if (($default & 2) != 0) {
            rowIndex2 = 0;
        } else {
            rowIndex2 = rowIndex;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1435073651, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.SelfUserRowItem (WeeklyLeaderboardComposeUI.kt:579)");
        }
        // The row wraps its content height. Its background depends on isSelf, so the current
        // user's row is highlighted.
        Modifier m = SizeKt.z(SizeKt.h(Modifier.Companion, 0.0F, 1, null), null, false, 3, null);
        if (student.isSelf()) {
            $composer.A(608400066);
            backgroundModifier = BackgroundKt.d(m, getLeaderBoardSelfColor($composer, 0), null, 2, null);
            $composer.S();
        } else {
            $composer.A(608400134);
            backgroundModifier = BackgroundKt.d(m, getLeaderBoardOtherLeaderColor($composer, 0), null, 2, null);
            $composer.S();
        }
        Modifier paddedModifier = PaddingKt.k(backgroundModifier, 0.0F, Dp.l(5), 1, null);
        $composer.A(-270267587);
        $composer.A(-3687241);
        Object value$iv$iv = $composer.C();
        Composer.Companion composerCompanion = Composer.Companion;
        if (value$iv$iv == composerCompanion.a()) {
            value$iv$iv = new Measurer();
            $composer.t(value$iv$iv);
        }
        $composer.S();
        final Measurer measurer$iv$iv = (Measurer) value$iv$iv;
        $composer.A(-3687241);
        Object value$iv$iv2 = $composer.C();
        if (value$iv$iv2 == composerCompanion.a()) {
            value$iv$iv2 = new ConstraintLayoutScope();
            $composer.t(value$iv$iv2);
        }
        $composer.S();
        final ConstraintLayoutScope scope$iv$iv = (ConstraintLayoutScope) value$iv$iv2;
        $composer.A(-3687241);
        Object value$iv$iv3 = $composer.C();
        if (value$iv$iv3 == composerCompanion.a()) {
            value$iv$iv3 = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            $composer.t(value$iv$iv3);
        }
        $composer.S();
        // The measurer, scope and state are remembered with no key, so one constraint layout
        // instance serves the row for its lifetime.
        Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.g(257, scope$iv$iv, (MutableState) value$iv$iv3, measurer$iv$iv, $composer, 4544);
        MeasurePolicy measurePolicy2 = measurePolicyPair.a();
        final Function0 invalidateFunction$iv$iv = measurePolicyPair.b();
        final class DesignInfoSemantics extends Lambda implements Function1 {
            public DesignInfoSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((SemanticsPropertyReceiver) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                ToolingUtilsKt.a($this$semantics, measurer$iv$iv);
            }
        }
        final class SelfUserRowContent extends Lambda implements Function2 {
            public SelfUserRowContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if (((innerChanged & 11) ^ 2) == 0 && innerComposer.k()) {
                    innerComposer.K();
                    return;
                }
                // The helpers hash is taken before the scope is reset and refilled. It is compared
                // at the end to detect changed constraints.
                int helpersHashCode = scope$iv$iv.l();
                scope$iv$iv.n();
                ConstraintLayoutScope scope = scope$iv$iv;
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                ConstrainedLayoutReference rankRef = refs.a();
                ConstrainedLayoutReference imageRef = refs.b();
                ConstrainedLayoutReference nameRef = refs.c();
                ConstrainedLayoutReference timeRef = refs.d();
                innerComposer.A(-492369756);
                Object rankTextValue = innerComposer.C();
                Composer.Companion innerCompanion = Composer.Companion;
                // The rank text is remembered with no key. A reused row keeps the first student's
                // rank text while the name, image and time update.
                if (rankTextValue == innerCompanion.a()) {
                    rankTextValue = student.getRankText();
                    innerComposer.t(rankTextValue);
                }
                innerComposer.S();
                String rankText = (String) rankTextValue;
                Modifier.Companion companion = Modifier.Companion;
                Modifier rankModifier = scope.p(companion, rankRef, RankConstraints.INSTANCE);
                TextStyle bodyStyle = TypographyKt.bodyStyle();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                TextKt.b(rankText, rankModifier, theme.a(innerComposer, stable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, innerComposer, 6, 0, 65528);
                Painter painter;
                // An empty image string uses the local default avatar, the same rule as on the
                // podium.
                if (student.getStudentImage().length() == 0) {
                    innerComposer.A(-1269581878);
                    painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_super_profile_image, innerComposer, 0);
                    innerComposer.S();
                } else {
                    innerComposer.A(-1269581793);
                    String studentImage = student.getStudentImage();
                    // Image URLs without a scheme are loaded over https
                    painter = SingletonAsyncImagePainterKt.a(!StringsKt.startsWith$default(studentImage, "https://", false, 2, null) && !StringsKt.startsWith$default(studentImage, "http://", false, 2, null) ? "https://" + studentImage : studentImage, null, null, null, 0, innerComposer, 0, 30);
                    innerComposer.S();
                }
                ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                ContentScale contentScale = contentScaleCompanion.a();
                Alignment.Companion alignment = Alignment.Companion;
                Alignment imageAlignment = alignment.m();
                innerComposer.A(1157296644);
                // The image constraints are rebuilt only when rankRef changes. Otherwise the
                // remembered lambda is reused across recompositions.
                boolean rankRefChanged = innerComposer.T(rankRef);
                Object imageConstraints = innerComposer.C();
                if (rankRefChanged || imageConstraints == innerCompanion.a()) {
                    imageConstraints = new ImageConstraints(rankRef);
                    innerComposer.t(imageConstraints);
                }
                innerComposer.S();
                // Rows pass 4 for the current user and 5 for everyone else. In
                // getPodiumUserProfileRingColor 4 selects the self ring colour and 5 falls through
                // to the border colour.
                ImageKt.a(painter, "", BorderKt.f(ClipKt.a(SizeKt.q(scope.p(companion, imageRef, (Function1) imageConstraints), Dp.l(24)), RoundedCornerShapeKt.i()), Dp.l((float) 0.5), WeeklyLeaderboardComposeUIKt.getPodiumUserProfileRingColorCompat(student.isSelf() ? 4 : 5, innerComposer, 0, 0), RoundedCornerShapeKt.i()), imageAlignment, contentScale, 0.0F, null, innerComposer, 27704, 96);
                innerComposer.A(1618982084);
                // The name column depends on three references, so any one of them changing
                // rebuilds its constraints.
                boolean refsChanged = innerComposer.T(rankRef) | innerComposer.T(imageRef) | innerComposer.T(timeRef);
                Object nameConstraints = innerComposer.C();
                if (refsChanged || nameConstraints == innerCompanion.a()) {
                    nameConstraints = new NameColumnConstraints(rankRef, imageRef, timeRef);
                    innerComposer.t(nameConstraints);
                }
                innerComposer.S();
                Modifier nameColumnModifier = scope.p(companion, nameRef, (Function1) nameConstraints);
                innerComposer.A(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), innerComposer, 0);
                innerComposer.A(-1323940314);
                int hashKeyStackTop = ComposablesKt.a(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored = innerComposer.r();
                ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(nameColumnModifier);
                if (!(innerComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                innerComposer.H();
                if (innerComposer.g()) {
                    innerComposer.N(factory$iv);
                } else {
                    innerComposer.s();
                }
                Composer updater$iv = Updater.a(innerComposer);
                Updater.c(updater$iv, columnPolicy, $this$ComposeUiNode$iv.e());
                Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
                Function2 block$iv = $this$ComposeUiNode$iv.b();
                if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
                    updater$iv.t(Integer.valueOf(hashKeyStackTop));
                    updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
                }
                materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                innerComposer.A(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                String studentName = student.getStudentName();
                TextStyle nameStyle = TypographyKt.bodyStyle();
                TextKt.b(studentName, null, theme.a(innerComposer, stable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, innerComposer, 0, 3072, 57338);
                Modifier streakRowModifier = OffsetKt.e(companion, 0.0F, Dp.l(2), 1, null);
                Alignment.Vertical centerVertically = alignment.i();
                innerComposer.A(693286680);
                MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), centerVertically, innerComposer, 48);
                innerComposer.A(-1323940314);
                int hashKeyStackTop2 = ComposablesKt.a(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMapStored2 = innerComposer.r();
                Function0<ComposeUiNode> factory$iv2 = $this$ComposeUiNode$iv.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv2 = LayoutKt.c(streakRowModifier);
                if (!(innerComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                innerComposer.H();
                if (innerComposer.g()) {
                    innerComposer.N(factory$iv2);
                } else {
                    innerComposer.s();
                }
                Composer updater$iv2 = Updater.a(innerComposer);
                Updater.c(updater$iv2, rowPolicy, $this$ComposeUiNode$iv.e());
                Updater.c(updater$iv2, currentCompositionLocalMapStored2, $this$ComposeUiNode$iv.g());
                Function2 block$iv2 = $this$ComposeUiNode$iv.b();
                if (updater$iv2.g() || !Intrinsics.areEqual(updater$iv2.C(), Integer.valueOf(hashKeyStackTop2))) {
                    updater$iv2.t(Integer.valueOf(hashKeyStackTop2));
                    updater$iv2.B(Integer.valueOf(hashKeyStackTop2), block$iv2);
                }
                materializer$iv2.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                innerComposer.A(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                Painter firePainter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_max_streak_fire, innerComposer, 0);
                ContentScale fireScale = contentScaleCompanion.a();
                Alignment fireAlignment = alignment.m();
                ImageKt.a(firePainter, "", PaddingKt.i(SizeKt.v(companion, Dp.l(10)), Dp.l(1)), fireAlignment, fireScale, 0.0F, null, innerComposer, 28088, 96);
                String maxStreakText = student.getMaxStreakText();
                TextStyle captionStyle = TypographyKt.captionStyle();
                long streakColor = theme.a(innerComposer, stable).i();
                int center = TextAlign.Companion.a();
                TextKt.b(maxStreakText, PaddingKt.k(companion, Dp.l(3), 0.0F, 2, null), streakColor, 0L, null, null, null, 0L, null, TextAlign.g(center), 0L, 0, false, 0, 0, null, captionStyle, innerComposer, 48, 0, 65016);
                innerComposer.S();
                innerComposer.u();
                innerComposer.S();
                innerComposer.S();
                innerComposer.S();
                innerComposer.u();
                innerComposer.S();
                innerComposer.S();
                // This uses the same " Hrs" suffix as the podium, with no conversion.
                String timeSpent = student.getTimeSpent() + " Hrs";
                innerComposer.A(1157296644);
                boolean rankRefChanged2 = innerComposer.T(rankRef);
                Object timeConstraints = innerComposer.C();
                if (rankRefChanged2 || timeConstraints == innerCompanion.a()) {
                    timeConstraints = new TimeSpentConstraints(rankRef);
                    innerComposer.t(timeConstraints);
                }
                innerComposer.S();
                Modifier timeModifier = scope.p(companion, timeRef, (Function1) timeConstraints);
                TextStyle timeStyle = TypographyKt.bodyStyle();
                TextKt.b(timeSpent, timeModifier, ColorPalette.secondaryTextColor(theme.a(innerComposer, stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, innerComposer, 0, 0, 65528);
                // If the constraint helpers changed during this pass, the measurement is
                // invalidated so the layout is measured again with the new constraints.
                if (scope$iv$iv.l() != helpersHashCode) {
                    invalidateFunction$iv$iv.invoke();
                }
            }
        }
        // The semantics modifier attaches design info from the measurer. The content lambda
        // rebuilds constraints on every recomposition of the row.
        LayoutKt.a(SemanticsModifierKt.c(paddedModifier, false, new DesignInfoSemantics(), 1, null), (Function2) ComposableLambdaKt.b($composer, -819894182, true, new SelfUserRowContent()), measurePolicy2, $composer, 48, 0);
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final class SelfUserRowRecompose extends Lambda implements Function2 {
            public SelfUserRowRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.SelfUserRowItem(student, rowIndex2, innerComposer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new SelfUserRowRecompose());
    }

    public static final void OtherLeaderSectionView(Modifier modifier, final List<LeaderboardUiData> leaders, Composer composer, final int $changed, final int $default) {
        Composer $composer = composer.i(646442177);
        if (($default & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(646442177, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.OtherLeaderSectionView (WeeklyLeaderboardComposeUI.kt:557)");
        }
        // The column wraps its content height, so it grows with appended pages.
        Modifier columnModifier = SizeKt.z(modifier, null, false, 3, null);
        $composer.A(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.k(), $composer, 0);
        $composer.A(-1323940314);
        int hashKeyStackTop = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.r();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(columnModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory$iv);
        } else {
            $composer.s();
        }
        Composer updater$iv = Updater.a($composer);
        Updater.c(updater$iv, columnPolicy, $this$ComposeUiNode$iv.e());
        Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
        Function2 block$iv = $this$ComposeUiNode$iv.b();
        if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.t(Integer.valueOf(hashKeyStackTop));
            updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        $composer.A(-1639627683);
        // A null leader list renders an empty column.
        if (leaders != null) {
            Iterator<LeaderboardUiData> iterator = leaders.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // This guards the index against int overflow on very long lists before it is used.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                SelfUserRowItem((LeaderboardUiData) item, index, $composer, 8, 0);
                // No divider after the last row
                if (index < CollectionsKt.getLastIndex(leaders)) {
                    DividerKt.a(null, getLeaderBoardLeadersDividerColor($composer, 0), Dp.l(1), 0.0F, $composer, 384, 9);
                }
                index = nextIndex;
            }
        }
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final Modifier modifier2 = modifier;
        final class OtherLeaderSectionRecompose extends Lambda implements Function2 {
            public OtherLeaderSectionRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.OtherLeaderSectionView(modifier2, leaders, innerComposer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new OtherLeaderSectionRecompose());
    }

    public static final void PodiumView(Modifier modifier, final List<LeaderboardUiData> leaders, Composer composer, final int $changed, final int $default) {
        Composer $composer = composer.i(-749294127);
        if (($default & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-749294127, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.PodiumView (WeeklyLeaderboardComposeUI.kt:402)");
        }
        // 30 dp of bottom padding keeps the podium clear of the divider drawn at the bottom of the
        // section.
        Modifier rowModifier = PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, Dp.l(30), 7, null);
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.b();
        Alignment.Vertical verticalAlignment = Alignment.Companion.a();
        $composer.A(693286680);
        MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, $composer, 54);
        $composer.A(-1323940314);
        int hashKeyStackTop = ComposablesKt.a($composer, 0);
        CompositionLocalMap currentCompositionLocalMapStored = $composer.r();
        ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(rowModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(factory$iv);
        } else {
            $composer.s();
        }
        Composer updater$iv = Updater.a($composer);
        Updater.c(updater$iv, rowPolicy, $this$ComposeUiNode$iv.e());
        Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
        Function2 block$iv = $this$ComposeUiNode$iv.b();
        if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
            updater$iv.t(Integer.valueOf(hashKeyStackTop));
            updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
        }
        materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        $composer.A(584675579);
        // Second place on the left, first in the middle, third on the right
        if (leaders != null && leaders.size() >= 3) {
            // Emission order is index 1, 0, 2, which places rank 2 left, rank 1 centre and rank 3
            // right.
            TopPodiumView(leaders.get(1), $composer, 8);
            TopPodiumView(leaders.get(0), $composer, 8);
            TopPodiumView(leaders.get(2), $composer, 8);
        }
        $composer.S();
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final Modifier modifier2 = modifier;
        final class PodiumRecompose extends Lambda implements Function2 {
            public PodiumRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.PodiumView(modifier2, leaders, innerComposer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new PodiumRecompose());
    }

    public static final void ViewMoreLayoutView(Modifier modifier, final LeaderboardContract leaderboardContract, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.i(1042566535);
        int modifierDefault = $default & 1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked as static (6), so it never forces recomposition by
            // itself.
            $dirty = $changed | 6;
            modifier1 = modifier;
        } else if (($changed & 14) == 0) {
            modifier1 = modifier;
            $dirty = ($composer.T(modifier) ? 4 : 2) | $changed;
        } else {
            modifier1 = modifier;
        }
        if (($default & 2) != 0) {
            // A defaulted contract is marked the same way (48).
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.T(leaderboardContract) ? 32 : 16;
        }
        // The body is skipped only when both parameters are unchanged. The default modifier is
        // substituted after this check, so the restart lambda below captures the resolved
        // modifier.
        if (($dirty & 91) == 18 && $composer.k()) {
            $composer.K();
        } else {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(1042566535, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.ViewMoreLayoutView (WeeklyLeaderboardComposeUI.kt:693)");
            }
            final class ViewMoreClick extends Lambda implements Function0 {
                public ViewMoreClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performClick();
                    return Unit.INSTANCE;
                }

                public final void performClick() {
                    LeaderboardContract contract = leaderboardContract;
                    // A tap with no contract does nothing.
                    if (contract != null) {
                        contract.onViewMoreClicked();
                    }
                }
            }
            // The whole column, divider included, is the click target.
            Modifier clickableModifier = ClickableKt.e(modifier1, false, null, null, new ViewMoreClick(), 7, null);
            $composer.A(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer, 0);
            $composer.A(-1323940314);
            int hashKeyStackTop = ComposablesKt.a($composer, 0);
            CompositionLocalMap currentCompositionLocalMapStored = $composer.r();
            ComposeUiNode.Companion $this$ComposeUiNode$iv = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = $this$ComposeUiNode$iv.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer$iv = LayoutKt.c(clickableModifier);
            if (!($composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.H();
            if ($composer.g()) {
                $composer.N(factory$iv);
            } else {
                $composer.s();
            }
            Composer updater$iv = Updater.a($composer);
            Updater.c(updater$iv, columnPolicy, $this$ComposeUiNode$iv.e());
            Updater.c(updater$iv, currentCompositionLocalMapStored, $this$ComposeUiNode$iv.g());
            Function2 block$iv = $this$ComposeUiNode$iv.b();
            if (updater$iv.g() || !Intrinsics.areEqual(updater$app.exams.C(), Integer.valueOf(hashKeyStackTop))) {
                updater$iv.t(Integer.valueOf(hashKeyStackTop));
                updater$app.exams.B(Integer.valueOf(hashKeyStackTop), block$iv);
            }
            materializer$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.A(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            DividerKt.a(null, getLeaderBoardLeadersDividerColor($composer, 0), Dp.l(1), 0.0F, $composer, 384, 9);
            String text = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.view_more_cap, $composer, 0);
            int center = TextAlign.Companion.a();
            Modifier textModifier = columnScope.b(PaddingKt.j(SizeKt.h(Modifier.Companion, 0.0F, 1, null), Dp.l(15), Dp.l(12)), alignment.g());
            TextStyle bodyStyle = TypographyKt.bodyStyle();
            TextKt.b(text, textModifier, getViewMoreTextColor($composer, 0), 0L, null, null, null, 0L, null, TextAlign.g(center), 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65016);
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup == null) {
            return;
        }
        final Modifier modifier2 = modifier1;
        final class ViewMoreRecompose extends Lambda implements Function2 {
            public ViewMoreRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                WeeklyLeaderboardComposeUIKt.ViewMoreLayoutView(modifier2, leaderboardContract, innerComposer, RecomposeScopeImplKt.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new ViewMoreRecompose());
    }

    /**
     * Ranks 1–3 map to the podium rings and 4 to the self ring. Any other value, including 0 and
     * negatives, gets the border colour.
     */
    public static final long getPodiumUserProfileRingColor(int userRank, Composer composer, int $changed, int $default) {
        long ringColor;
        composer.A(-1593984296);
        if (($default & 1) != 0) {
            userRank = 1;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1593984296, $changed, -1, "com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard.getPodiumUserProfileRingColor (WeeklyLeaderboardComposeUI.kt:814)");
        }
        if (userRank == 1) {
            composer.A(-1087017326);
            ringColor = ColorPalette.firstRankRingColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        } else if (userRank == 2) {
            composer.A(-1087017274);
            ringColor = ColorPalette.secondRankRingColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        } else if (userRank == 3) {
            composer.A(-1087017224);
            ringColor = ColorPalette.thirdRankRingColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        } else if (userRank == 4) {
            composer.A(-1087017173);
            ringColor = ColorPalette.selfRingColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        } else {
            composer.A(-1087017120);
            ringColor = ColorPalette.borderColor(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable));
            composer.S();
        }
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return ringColor;
    }
}
