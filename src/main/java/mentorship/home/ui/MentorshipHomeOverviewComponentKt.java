package mentorship.home.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import ui.components.BackgroundsKt;

import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData;
import com.dornerio.tbapp.mentorship.presentation.home.components.ComposableSingletons$MentorshipHomeOverviewComponentKt;
import com.dornerio.tbapp.resource_module.R;

import composelambda.ComposableLambdaKt;

import kotlin.Unit;

import draw.ClipKt;
import draw.ShadowKt;

import foundation.BorderKt;
import foundation.ImageKt;

import foundationlayout.Arrangement;
import foundationlayout.BoxKt;
import foundationlayout.BoxScope;
import foundationlayout.ColumnKt;
import foundationlayout.ColumnScopeInstance;
import foundationlayout.EducatorsHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import lazy.LazyDslKt;
import lazy.LazyListScope;
import lazy.LazyListScopeItems;

import material.DividerKt;
import material.MaterialTheme;
import material.TextComposable;

import res.StringResourcesKt;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import shape.RoundedCornerShapeKt;

import tabs.MentorshipTabInfo;

import text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.Alignment;
import ui.ZIndexModifierKt;

import uilayout.ContentScale;
import uilayout.LayoutKt;
import uilayout.MeasurePolicy;

import unit.Dp;

/**
 * Composables for the mentorship overview card: a rounded card with a tappable due-today block, a
 * divider and a horizontal row of overview entries, with an illustration drawn over the card's top
 * edge.
 */
public final class MentorshipHomeOverviewComponentKt {
    /**
     * Draws the overview card. Every tappable area reports a DueStatusTab through onClick: the
     * whole card reports IN_PROGRESS, the due-today block reports DUE_TODAY, and each row entry
     * reports its own tab.
     */
    public static final void TbMentorshipOverviewCard(final Modifier modifier, final MentorshipTasksComponentData overviewData, final Function1<? super MentorshipTabInfo.DueStatusTab, Unit> onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(overviewData, "overviewData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.i(-1523885241);
        if (ComposerKt.M()) {
            ComposerKt.X(-1523885241, changed, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.TbMentorshipOverviewCard (MentorshipHomeOverviewComponent.kt:50)");
        }
        // The row's scroll state is remembered here, so the scroll position survives
        // recomposition. It starts at index 0 with offset 0.
        LazyListState state = LazyListStateKt.a(0, 0, restartComposer, 0, 3);
        // The top padding of 8 dp leaves room above the card. The illustration is shifted up by 62
        // dp, so part of it reaches into this space.
        Modifier outerModifier = PaddingKt.m(SizeKt.z(modifier, null, false, 3, null), 0.0f, Dp.l(8), 0.0f, 0.0f, 13, null);
        restartComposer.A(733328855);
        Alignment.Companion alignment = Alignment.a;
        MeasurePolicy outerPolicy = BoxKt.h(alignment.o(), false, restartComposer, 0);
        restartComposer.A(-1323940314);
        int outerKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap outerLocals = restartComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> outerFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.c(outerModifier);
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(outerFactory);
        } else {
            restartComposer.s();
        }
        Composer outerUpdater = Updater.a(restartComposer);
        Updater.c(outerUpdater, outerPolicy, nodeCompanion.e());
        Updater.c(outerUpdater, outerLocals, nodeCompanion.g());
        Function2 outerSetHash = nodeCompanion.b();
        // The composite key hash is written only when the node is new or the stored hash differs.
        // This skips a redundant update on recomposition. The same pattern repeats for every
        // layout node below.
        if (outerUpdater.g() || !Intrinsics.areEqual(outerUpdater.C(), outerKeyHash)) {
            outerUpdater.t(outerKeyHash);
            outerUpdater.B(outerKeyHash, outerSetHash);
        }
        outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        BoxScope boxScope = BoxScopeInstance.a;
        Modifier.Companion modifierCompanion = Modifier.b_4;
        float smallDp = 4;
        float shadowElevation = Dp.l(smallDp);
        float cornerDp = 12;
        Modifier shadowModifier = ShadowKt.b(modifierCompanion, shadowElevation, RoundedCornerShapeKt.f(Dp.l(cornerDp)), false, 0L, 0L, 28, null);
        float borderDp = 1;
        float borderWidth = Dp.l(borderDp);
        MaterialTheme materialTheme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        // The card gets its shadow first, then a 1 dp border, then its background, all with the
        // same 12 dp corner radius so the edges line up. In dark theme the palette's dark card
        // colour replaces the fixed light colour.
        Modifier cardModifier = BackgroundKt.d(BorderKt.f(shadowModifier, borderWidth, ColorPalette.borderColor(materialTheme.a(restartComposer, themeStable)),
                RoundedCornerShapeKt.f(Dp.l(cornerDp))),
                BackgroundsKt.isDarkTheme(restartComposer, 0) ? ColorPalette.darkCardBackground() : ColorKt.c(4060086271L), null, 2, null);
        restartComposer.A(1157296644);
        // The click lambda is cached in composition and rebuilt only when onClick changes. This
        // keeps the clickable modifier stable between recompositions.
        boolean onClickChanged = restartComposer.T(onClick);
        Object inProgressClick = restartComposer.C();
        if (onClickChanged || inProgressClick == Composer.a.a()) {
            final class InProgressClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    onClick.invoke(MentorshipTabInfo.DueStatusTab.IN_PROGRESS);
                }

                public InProgressClick() {
                    super(0);
                }
            }
            inProgressClick = new InProgressClick();
            restartComposer.t(inProgressClick);
        }
        restartComposer.S();
        // This click covers the whole card, so a tap anywhere outside an inner clickable opens the
        // IN_PROGRESS tab.
        Modifier clickableCard = ClickableKt.e(cardModifier, false, null, null, (Function0) inProgressClick, 7, null);
        restartComposer.A(733328855);
        MeasurePolicy cardPolicy = BoxKt.h(alignment.o(), false, restartComposer, 0);
        restartComposer.A(-1323940314);
        int cardKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap cardLocals = restartComposer.r();
        Function0<ComposeUiNode> cardFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.c(clickableCard);
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(cardFactory);
        } else {
            restartComposer.s();
        }
        Composer cardUpdater = Updater.a(restartComposer);
        Updater.c(cardUpdater, cardPolicy, nodeCompanion.e());
        Updater.c(cardUpdater, cardLocals, nodeCompanion.g());
        Function2 cardSetHash = nodeCompanion.b();
        if (cardUpdater.g() || !Intrinsics.areEqual(cardUpdater.C(), cardKeyHash)) {
            cardUpdater.t(cardKeyHash);
            cardUpdater.B(cardKeyHash, cardSetHash);
        }
        cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        float paddingDp = 16;
        Modifier paddedColumn = PaddingKt.i(modifierCompanion, Dp.l(paddingDp));
        restartComposer.A(-483455358);
        Arrangement arrangement = Arrangement.a;
        MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int columnKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.r();
        Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(paddedColumn);
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(columnFactory);
        } else {
            restartComposer.s();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
        Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
        Function2 columnSetHash = nodeCompanion.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // The due-today block takes 60% of the column width. It is clipped to 4 dp corners so the
        // click ripple follows the rounded shape.
        Modifier dueTodayModifier = ClipKt.a(SizeKt.g(modifierCompanion, 0.6f), RoundedCornerShapeKt.f(Dp.l(smallDp)));
        restartComposer.A(1157296644);
        boolean onClickChangedForDueToday = restartComposer.T(onClick);
        Object dueTodayClick = restartComposer.C();
        // This remember slot is separate from the card's click lambda. Each slot must stay in the
        // same order in every composition, so the two blocks cannot share one cached value.
        if (onClickChangedForDueToday || dueTodayClick == Composer.a.a()) {
            final class DueTodayClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    onClick.invoke(MentorshipTabInfo.DueStatusTab.DUE_TODAY);
                }

                public DueTodayClick() {
                    super(0);
                }
            }
            dueTodayClick = new DueTodayClick();
            restartComposer.t(dueTodayClick);
        }
        restartComposer.S();
        Modifier clickableDueToday = ClickableKt.e(dueTodayModifier, false, null, null, (Function0) dueTodayClick, 7, null);
        restartComposer.A(-483455358);
        MeasurePolicy dueTodayPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
        restartComposer.A(-1323940314);
        int dueTodayKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap dueTodayLocals = restartComposer.r();
        Function0<ComposeUiNode> dueTodayFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> dueTodayContent = LayoutKt.c(clickableDueToday);
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(dueTodayFactory);
        } else {
            restartComposer.s();
        }
        Composer dueTodayUpdater = Updater.a(restartComposer);
        Updater.c(dueTodayUpdater, dueTodayPolicy, nodeCompanion.e());
        Updater.c(dueTodayUpdater, dueTodayLocals, nodeCompanion.g());
        Function2 dueTodaySetHash = nodeCompanion.b();
        if (dueTodayUpdater.g() || !Intrinsics.areEqual(dueTodayUpdater.C(), dueTodayKeyHash)) {
            dueTodayUpdater.t(dueTodayKeyHash);
            dueTodayUpdater.B(dueTodayKeyHash, dueTodaySetHash);
        }
        dueTodayContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        String dueTodayLabel = StringResourcesKt.b(R.string.task_s_due_today, restartComposer, 0);
        TextStyle labelStyle = TypographyKt.labelStyle();
        TextComposable.b(dueTodayLabel, null, materialTheme.a(restartComposer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 0, 0, 65530);
        Modifier spacerModifier = SizeKt.i(modifierCompanion, Dp.l(smallDp));
        EducatorsHolder.a(spacerModifier, restartComposer, 6);
        // The count passes through NumberUtils.formatNumber, so what appears on screen is the
        // formatted string, not the raw integer.
        String dueTodayCount = NumberUtils.Companion.formatNumber(overviewData.getDueTodayCount());
        TextStyle countStyle = TypographyKt.countStyle();
        TextComposable.b(dueTodayCount, null, materialTheme.a(restartComposer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, restartComposer, 0, 0, 65530);
        // These end calls close the due-today text group, its column node, and the group around
        // it, in the reverse of the order they were opened. Adding or removing a call breaks the
        // group balance.
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        // The divider spans the full width with 16 dp of vertical padding, is 1 dp thick, and has
        // 4 dp rounded ends.
        DividerKt.a(ClipKt.a(SizeKt.h(PaddingKt.k(modifierCompanion, 0.0f, Dp.l(paddingDp), 1, null), 0.0f, 1, null), RoundedCornerShapeKt.f(Dp.l(smallDp))),
                ColorPalette.dividerColor(materialTheme.a(restartComposer, themeStable)), Dp.l(borderDp), 0.0f, restartComposer, 384, 8);
        // Adds one item per overview entry, with a divider between consecutive entries.
        final class OverviewItems extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                Iterable items = overviewData.getOverviewItems();
                MentorshipTasksComponentData data = overviewData;
                Function1<? super MentorshipTabInfo.DueStatusTab, Unit> itemClick = onClick;
                int changedFlags = changed;
                int index = 0;
                // Indexes are counted by hand. The negative check only guards against index
                // overflow on very large collections.
                for (Object element : items) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    MentorshipTasksComponentData.OverviewItemData overviewItemData = (MentorshipTasksComponentData.OverviewItemData) element;
                    // Each item key joins the title and value. For example, title "Tests" with
                    // value 3 gives "item:Tests3". Two entries with the same title and value
                    // produce duplicate keys, which the lazy list does not allow.
                    LazyListScopeItems.a($this$LazyRow, "item:" + overviewItemData.getTitle() + overviewItemData.getValue(), null,
                            ComposableLambdaKt.c(-367512056, true, new OverviewItemContent(overviewItemData, itemClick, changedFlags)), 2, null);
                    // No divider follows the last entry. When the list is empty the loop never
                    // runs, so nothing is added. The list is fetched again from data for this
                    // check, so it should return the same contents both times it is read.
                    if (index != CollectionsKt.getLastIndex(data.getOverviewItems())) {
                        LazyListScopeItems.a($this$LazyRow, "itemDivider:" + overviewItemData.getTitle() + overviewItemData.getValue(), null,
                                ComposableSingletons$MentorshipHomeOverviewComponentKt.INSTANCE.getLambda1(), 2, null);
                    }
                    index = nextIndex;
                }
            }

            public OverviewItems() {
                super(1);
            }
        }
        // The row fills the card's width and uses the scroll state remembered at the top.
        LazyDslKt.b(SizeKt.h(modifierCompanion, 0.0f, 1, null), state, null, false, arrangement.d(), null, null, false, new OverviewItems(), restartComposer, 24582, 236);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        // The illustration has z-index 100 so it draws above the card. It is moved up by 62 dp,
        // kept 24 dp in from the end, and aligned inside the outer box rather than the card.
        Modifier illustrationBoxModifier = boxScope.g(PaddingKt.m(OffsetKt.e(ZIndexModifierKt.a(modifierCompanion, 100.0f), 0.0f,
                Dp.l(-62), 1, null), 0.0f, 0.0f, Dp.l(24), 0.0f, 11, null), alignment.n());
        restartComposer.A(733328855);
        MeasurePolicy illustrationPolicy = BoxKt.h(alignment.o(), false, restartComposer, 0);
        restartComposer.A(-1323940314);
        int illustrationKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap illustrationLocals = restartComposer.r();
        Function0<ComposeUiNode> illustrationFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> illustrationContent = LayoutKt.c(illustrationBoxModifier);
        if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.H();
        if (restartComposer.g()) {
            restartComposer.N(illustrationFactory);
        } else {
            restartComposer.s();
        }
        Composer illustrationUpdater = Updater.a(restartComposer);
        Updater.c(illustrationUpdater, illustrationPolicy, nodeCompanion.e());
        Updater.c(illustrationUpdater, illustrationLocals, nodeCompanion.g());
        Function2 illustrationSetHash = nodeCompanion.b();
        if (illustrationUpdater.g() || !Intrinsics.areEqual(illustrationUpdater.C(), illustrationKeyHash)) {
            illustrationUpdater.t(illustrationKeyHash);
            illustrationUpdater.B(illustrationKeyHash, illustrationSetHash);
        }
        illustrationContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.A(2058660585);
        Modifier illustrationModifier = SizeKt.i(modifierCompanion, Dp.l(142));
        ContentScale contentScale = ContentScale.a.c();
        // The 142 dp drawable is purely decorative and has no content description.
        ImageKt.a(PainterResources_androidKt.d(R.drawable.ic_mentorship_studying_girl, restartComposer, 0), null, illustrationModifier, null, contentScale, 0.0f, null, restartComposer, 25016, 104);
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        restartComposer.S();
        restartComposer.u();
        restartComposer.S();
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        RecomposeScope scope = restartComposer.m();
        // The restart scope is absent when nothing the composable reads can trigger recomposition.
        // In that case no restart lambda is registered.
        if (scope != null) {
            // Re-invokes this composable when its restart scope is recomposed.
            final class CardRestart extends Lambda implements Function2 {
                public CardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    // Setting the low bit of the changed flags forces the restarted call to
                    // re-check its parameters instead of reusing the caller's stability bits.
                    MentorshipHomeOverviewComponentKt.TbMentorshipOverviewCard(modifier, overviewData, onClick, recomposer, ChangedFlags.a(changed | 1));
                }
            }
            scope.a(new CardRestart());
        }
    }

    /**
     * Draws one overview entry: a title above its formatted value, 46 dp wide, clipped to 4 dp
     * corners, and tappable as a whole.
     */
    public static final void OverviewDataItemView(final Modifier modifier, final String viewTitle, final int value, final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.i(-486256597);
        // For each parameter, a 3-bit group of changed is filled in only if the caller left it
        // undecided. A set bit for changed (4, 32, 256, 2048) or the bit for same (2, 16, 128,
        // 1024) records the result. value is compared as an int, and onClick is compared by
        // identity.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.T(viewTitle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.d(value) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.E(onClick) ? 2048 : 1024;
        }
        // Mask 5851 selects the four parameter groups. The value 1170 means each group reads
        // "same", so when the composer allows skipping, the whole body is skipped.
        if ((dirty & 5851) == 1170 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-486256597, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.OverviewDataItemView (MentorshipHomeOverviewComponent.kt:157)");
            }
            Modifier sizedModifier = SizeKt.i(modifier, Dp.l(46));
            float smallDp = 4;
            Modifier clippedModifier = ClipKt.a(sizedModifier, RoundedCornerShapeKt.f(Dp.l(smallDp)));
            restartComposer.A(1157296644);
            boolean onClickChanged = restartComposer.T(onClick);
            Object clickAction = restartComposer.C();
            if (onClickChanged || clickAction == Composer.a.a()) {
                final class ItemClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onClick.invoke();
                    }

                    public ItemClick() {
                        super(0);
                    }
                }
                clickAction = new ItemClick();
                restartComposer.t(clickAction);
            }
            restartComposer.S();
            Modifier clickableModifier = ClickableKt.e(clippedModifier, false, null, null, (Function0) clickAction, 7, null);
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            restartComposer.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.h(), horizontalAlignment, restartComposer, 48);
            restartComposer.A(-1323940314);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(clickableModifier);
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(nodeFactory);
            } else {
                restartComposer.s();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, columnPolicy, nodeCompanion.e());
            Updater.c(updater, locals, nodeCompanion.g());
            Function2 setHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), keyHash)) {
                updater.t(keyHash);
                updater.B(keyHash, setHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            TextStyle titleStyle = TypographyKt.labelStyle();
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextComposable.b(viewTitle, null, ColorPalette.titleTextColor(materialTheme.a(restartComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, restartComposer, (dirty >> 3) & 14, 0, 65530);
            EducatorsHolder.a(SizeKt.i(Modifier.b_4, Dp.l(smallDp)), restartComposer, 6);
            String formattedValue = NumberUtils.Companion.formatNumber(value);
            TextStyle valueStyle = TypographyKt.valueStyle();
            TextComposable.b(formattedValue, null, materialTheme.a(restartComposer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                    restartComposer, 0, 0, 65530);
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        RecomposeScope scope = restartComposer.m();
        if (scope != null) {
            // Re-invokes this composable when its restart scope is recomposed.
            final class ItemRestart extends Lambda implements Function2 {
                public ItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    MentorshipHomeOverviewComponentKt.access$OverviewDataItemView(modifier, viewTitle, value, onClick, recomposer, ChangedFlags.a(changed | 1));
                }
            }
            scope.a(new ItemRestart());
        }
    }

    public static final void access$OverviewDataItemView(Modifier modifier, String viewTitle, int value, Function0 onClick, Composer composer, int changed) {
        OverviewDataItemView(modifier, viewTitle, value, onClick, composer, changed);
    }
}
