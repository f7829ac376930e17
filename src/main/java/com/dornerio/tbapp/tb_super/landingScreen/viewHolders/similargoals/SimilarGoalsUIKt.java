package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.ui.SectionTitleKt;

import ui.components.ButtonsKt;
import ui.components.OverlapImagesKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import wa.j_2;

/**
 * Composables that render the recommended-goals strip: a titled horizontal list of goal cards,
 * each opening the goal through the caller's onClick.
 */
public final class SimilarGoalsUIKt {
    /**
     * The avatar list is built once, on first read through getImageUrls, and shared by every card
     * afterwards.
     */
    public static final Lazy imageUrls$delegate = LazyKt.lazy(ImageUrlsProvider.INSTANCE);

    /**
     * A null list still draws the section title and an empty row; only the item block is skipped.
     */
    public static final void similarGoalsUI(List<Goal> list, Function1<? super Goal, Unit> onClick, Composer composer, int changed) {
        // onClick must not be null; the check throws before any composition starts.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer currentComposer = composer.i(-1299690594);
        if (ComposerKt.M()) {
            ComposerKt.X(-1299690594, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals.SimilarGoalsUI (SimilarGoalsUI.kt:47)");
        }
        currentComposer.A(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), Alignment.Companion.k(), currentComposer, 0);
        currentComposer.A(-1323940314);
        int columnKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap columnLocals = currentComposer.r();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(companion);
        if (!(currentComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.N(columnFactory);
        } else {
            currentComposer.s();
        }
        Composer columnUpdater = Updater.a(currentComposer);
        Updater.c(columnUpdater, columnPolicy, node.e());
        Updater.c(columnUpdater, columnLocals, node.g());
        Function2 setColumnKeyHash = node.b();
        // The key hash is written when the node is new or the stored hash differs, so an unchanged
        // node keeps its state.
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        SectionTitleKt.SectionTitle(StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.recommended_goals, currentComposer, 0),
                null, 0.0F, 0L, 0.0F, 0.0F, 0.0F, false, currentComposer, 0, 254);
        // The same 16 dp serves as both the gap between cards and the row's start padding.
        float spacing = 16;
        Arrangement.HorizontalOrVertical itemSpacing = arrangement.o(Dp.l(spacing));
        final class GoalListContent extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope LazyRow) {
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                List<Goal> goalList = list;
                // A null list adds no items, so the row stays empty rather than failing.
                if (goalList != null) {
                    Function1<? super Goal, Unit> clickHandler = onClick;
                    int dirty = changed;
                    NullItemKey itemKey = NullItemKey.INSTANCE;
                    // The key lambda returns null for every item, so items are keyed by position
                    // only.
                    LazyRow.c(goalList.size(), null, new IndexedItemInvoker(itemKey, goalList),
                            (Function4) ComposableLambdaKt.c(-632812321, true,
                            new GoalItemContent(goalList, clickHandler, dirty)));
                }
            }

            public GoalListContent() {
                super(1);
            }
        }
        LazyDslKt.b(null, null, PaddingKt.e(Dp.l(spacing), 0.0F, 0.0F, 0.0F, 14, null), false, itemSpacing, null, null, false,
                new GoalListContent(), currentComposer, 24960, 235);
        // These closing calls must pair with the groups and node opened above, in reverse order,
        // or the composer's group stack breaks.
        currentComposer.S();
        currentComposer.u();
        currentComposer.S();
        currentComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The returned scope is null when nothing read here can change, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = currentComposer.m();
        if (scope != null) {
            final class ListRecompose extends Lambda implements Function2 {
                public ListRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Restarts reuse the arguments captured at first composition, with the low bit
                    // set to force recomposition.
                    SimilarGoalsUIKt.similarGoalsUI(list, onClick, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new ListRecompose());
        }
    }

    /**
     * goalId is only null-checked here, and title and icon are expected non-null, with an empty
     * string standing in for a missing value; goal supplies both the student count and the click
     * payload.
     */
    public static final void similarGoalComponent(String goalId, String title, String icon, Goal goal, Function1<? super Goal, Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(goal, "goal");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer currentComposer = composer.i(1666601946);
        if (ComposerKt.M()) {
            ComposerKt.X(1666601946, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals.SimilarGoalComponent (SimilarGoalsUI.kt:77)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Every card is 170 dp wide, and the row's 16 dp gaps sit between cards.
        Modifier cardSize = SizeKt.v(companion, Dp.l(170));
        RoundedCornerShape cardShape = RoundedCornerShapeKt.f(Dp.l(8));
        e1_2 materialTheme = e1_2.a;
        int materialThemeStable = e1_2.b;
        final class CardClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            public final void performClick() {
                onClick.invoke(goal);
            }

            public CardClick() {
                super(0);
            }
        }
        // The click covers the whole padded card, and the Explore button fires the same onClick
        // with the same goal.
        Modifier cardModifier = ClickableKt.e(PaddingKt.i(BackgroundKt.c(cardSize,
                materialTheme.a(currentComposer, materialThemeStable).n(), cardShape), Dp.l((float) 9.5)), false, null, null, new CardClick(), 7, null);
        currentComposer.A(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.h();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), currentComposer, 0);
        currentComposer.A(-1323940314);
        int columnKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap columnLocals = currentComposer.r();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(cardModifier);
        if (!(currentComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.N(columnFactory);
        } else {
            currentComposer.s();
        }
        Composer columnUpdater = Updater.a(currentComposer);
        Updater.c(columnUpdater, columnPolicy, node.e());
        Updater.c(columnUpdater, columnLocals, node.g());
        Function2 setColumnKeyHash = node.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The icon is clipped with the rounded corner shape and then sized 32 by 32 dp.
        Modifier iconClip = ClipKt.a(companion, RoundedCornerShapeKt.i());
        float iconSize = 32;
        Modifier iconModifier = SizeKt.v(SizeKt.i(iconClip, Dp.l(iconSize)), Dp.l(iconSize));
        ImageKt.a(j_2.a(ImageUtils.Companion.getImageUrl(icon), null, null, null, 0, currentComposer, 0, 30), "", iconModifier, null, null, 0.0F, null, currentComposer, 48,
                120);
        Modifier titleWrap = SizeKt.D(companion, null, false, 3, null);
        Density density = currentComposer.z(CompositionLocalsKt.e());
        long fontSize = TypographyKt.getBodyMedium().w();
        TextUnitKt.b(fontSize);
        long fontSizeType = TextUnit.f(fontSize);
        float fontSizeValue = TextUnit.h(fontSize);
        // The factor 2 gives a title minimum height of two lines of bodyMedium; 14 sp, for
        // example, reserves 28 sp converted to dp.
        float twoUnits = 2;
        // Minimum height fits two lines of the title style
        Modifier titleModifier = PaddingKt.m(SizeKt.u(titleWrap, 0.0F, density.F(TextUnitKt.j(fontSizeType, fontSizeValue * twoUnits)), 0.0F, 0.0F, 13, null), 0.0F,
                Dp.l(9), 0.0F, 0.0F, 13, null);
        TextStyle titleStyle = TypographyKt.getBodyMedium();
        d3_2.b(title, titleModifier, materialTheme.a(currentComposer, materialThemeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, titleStyle,
                currentComposer, changed >> 3 & 0xe, 3072, 57336);
        Modifier rowModifier = PaddingKt.m(SizeKt.D(SizeKt.z(companion, null, false, 3, null), null, false, 3, null), 0.0F, Dp.l(4), 0.0F,
                0.0F, 13, null);
        Alignment.Vertical centerVertically = alignment.i();
        currentComposer.A(693286680);
        MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), centerVertically, currentComposer, 48);
        currentComposer.A(-1323940314);
        int rowKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap rowLocals = currentComposer.r();
        Function0<ComposeUiNode> rowFactory = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
        if (!(currentComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        currentComposer.H();
        if (currentComposer.g()) {
            currentComposer.N(rowFactory);
        } else {
            currentComposer.s();
        }
        Composer rowUpdater = Updater.a(currentComposer);
        Updater.c(rowUpdater, rowPolicy, node.e());
        Updater.c(rowUpdater, rowLocals, node.g());
        Function2 setRowKeyHash = node.b();
        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // A null formatted count is replaced by an empty string, and then the enrolled label is
        // blank.
        String studentCount = NumberUtils.Companion.formatCount(goal.getStats().getStudentCount());
        if (studentCount == null) {
            studentCount = "";
        }
        currentComposer.A(518099311);
        // The label reads count plus the enrolled string only when the count is not blank.
        String enrolledText = !StringsKt.isBlank(studentCount)
                ? studentCount + " " + StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.enrolled, currentComposer, 0) : "";
        currentComposer.S();
        currentComposer.A(-492369756);
        // The three random avatars are remembered per card, so they stay the same across
        // recompositions and change only when the card leaves composition.
        Object imageUrls = currentComposer.C();
        if (imageUrls == Composer.Companion.a()) {
            imageUrls = initialImageUrls();
            currentComposer.t(imageUrls);
        }
        currentComposer.S();
        // The 20 is passed straight to OverlapImages alongside the three remembered URLs.
        OverlapImagesKt.OverlapImages(20, (List) imageUrls, currentComposer, 70);
        Modifier enrolledModifier = PaddingKt.m(SizeKt.z(companion, null, false, 3, null), Dp.l(twoUnits), 0.0F, 0.0F, 0.0F, 14, null);
        int overflow = TextOverflow.Companion.b();
        int textAlign = TextAlign.Companion.a();
        TextStyle enrolledStyle = TypographyKt.getOverline();
        // The enrolled text is held to a single line and clipped with the chosen overflow mode.
        d3_2.b(enrolledText, enrolledModifier, ColorPalette.swatch200(materialTheme.a(currentComposer, materialThemeStable)), 0L, null, null, null, 0L, null, TextAlign.g(textAlign), 0L, overflow, false, 1,
                0, null, enrolledStyle, currentComposer, 48, 3120, 54776);
        currentComposer.S();
        currentComposer.u();
        currentComposer.S();
        currentComposer.S();
        final class ExploreClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            public final void performClick() {
                onClick.invoke(goal);
            }

            public ExploreClick() {
                super(0);
            }
        }
        ButtonsKt.FilledButtonSmall(PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, Dp.l(0), 7, null),
                StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.explore_for_free, currentComposer, 0), null, PaddingKt.a(Dp.l(6)),
                0L, 0L, false, 0L, null, new ExploreClick(), currentComposer, 3078, 500);
        currentComposer.S();
        currentComposer.u();
        currentComposer.S();
        currentComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = currentComposer.m();
        if (scope != null) {
            final class ComponentRecompose extends Lambda implements Function2 {
                public ComponentRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    SimilarGoalsUIKt.similarGoalComponent(goalId, title, icon, goal, onClick, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new ComponentRecompose());
        }
    }

    public static final List<String> getImageUrls() {
        return (List) imageUrls$delegate.getValue();
    }

    // Three entries drawn at random from the image list
    public static final List<String> pickRandomImageUrls() {
        List<String> urls = getImageUrls();
        Random.Default random = Random.Default;
        return CollectionsKt.listOf(new String[]{urls.get(random.nextInt(0, getImageUrls().size() - 1)),
                getImageUrls().get(random.nextInt(0, getImageUrls().size() - 1)), getImageUrls().get(random.nextInt(0, getImageUrls().size() - 1))});
    }

    /**
     * This serves as the initial value for the per-card remembered avatar list.
     */
    public static final List initialImageUrls() {
        return pickRandomImageUrls();
    }
}
