/*
 * Builds the recommended-goals section with Jetpack Compose. similarGoalsUI lays out a column
 * holding a section title and a horizontal LazyRow, and GoalItemContent renders each row item by
 * calling similarGoalComponent. A card shows an icon, a title, a row with overlapping avatar
 * images and an enrolled count, and an explore button; both the card tap and the button pass the
 * goal to onClick. The avatars are three URLs drawn at random from a lazily built list and
 * remembered per card. Each composable pairs its group starts and ends in strict reverse order and
 * registers a lambda that reruns it during recomposition.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals;

import androidx.compose.material.MaterialTheme;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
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


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


public final class SimilarGoalsUIKt {
    /**
     * Built on the first getImageUrls call from ImageUrlsProvider and shared by all cards after
     * that.
     */
    public static final Lazy imageUrls$delegate = LazyKt.lazy(ImageUrlsProvider.INSTANCE);

    /**
     * list may be null, which shows the title with an empty row; onClick must not be null.
     */
    public static final void similarGoalsUI(List<Goal> list, Function1<? super Goal, Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restart group closed at 297; everything emitted in between belongs to this
        // call's recomposition scope.
        Composer currentComposer = composer.startRestartGroup(-1299690594);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1299690594, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals.SimilarGoalsUI (SimilarGoalsUI.kt:47)");
        }
        // The groups opened here, at 235 and at 259, plus the node started at 244, are closed at
        // 293, 292, 290 and 291 respectively. Changing one side without the other unbalances the
        // composer.
        currentComposer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        // This key hash is written to the node only when inserting or when it differs from the
        // value remembered at 254.
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap columnLocals = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(companion);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused.
        if (currentComposer.getInserting()) {
            currentComposer.createNode(columnFactory);
        } else {
            currentComposer.useNode();
        }
        Composer columnUpdater = currentComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.getSetCompositeKeyHash();
        // Skips reapplying the key hash when the node already carries the same value, so unchanged
        // recompositions do no extra node writes.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        LayoutValues.materialize(columnContent, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        SectionTitleKt.sectionTitle(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.recommended_goals, currentComposer, 0),
                null, 0.0F, 0L, 0.0F, 0.0F, 0.0F, false, currentComposer, 0, 254);
        // The same 16 dp serves as the gap between cards and as the row's start padding at 288.
        float spacing = 16;
        Arrangement.HorizontalOrVertical itemSpacing = LayoutValues.spacedBy(LayoutValues.dp(spacing));
        // Fills the lazy row, capturing list, onClick and changed from the enclosing call.
        final class GoalListContent extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope LazyRow) {
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                List<Goal> goalList = list;
                // A null list adds no items.
                if (goalList != null) {
                    Function1<? super Goal, Unit> clickHandler = onClick;
                    int dirty = changed;
                    NullItemKey itemKey = NullItemKey.INSTANCE;
                    // The item count is the list size and the key argument is null.
                    // IndexedItemInvoker with NullItemKey yields null for every index. The item
                    // content wraps GoalItemContent, whose id matches the one GoalItemContent
                    // passes to its trace start.
                    LazyRow.items(goalList.size(), null, new IndexedItemInvoker(itemKey, goalList),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new GoalItemContent(goalList, clickHandler, dirty)));
                }
            }

            public GoalListContent() {
                super(1);
            }
        }
        // Only the start side of the row gets 16 dp of content padding; top, end and bottom get
        // zero.
        LazyDslKt.LazyRow(null, null, composeui.PageValues.paddingValues(LayoutValues.dp(spacing), 0.0F, 0.0F, 0.0F), false, itemSpacing, null, null, false,
                new GoalListContent(), currentComposer, 24960, 235);
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means the group can be recomposed on its own. ListRecompose then reruns
        // similarGoalsUI with the captured list and onClick.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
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
                    // nextChanged is ignored; the original changed flags, with bit 1 set, go
                    // through updateChangedFlags.
                    SimilarGoalsUIKt.similarGoalsUI(list, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ListRecompose());
        }
    }

    /**
     * All five value parameters must not be null. goal is also read for its stats and handed back
     * to onClick.
     */
    public static final void similarGoalComponent(String goalId, String title, String icon, Goal goal, Function1<? super Goal, Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(goal, "goal");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer currentComposer = composer.startRestartGroup(1666601946);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1666601946, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals.SimilarGoalComponent (SimilarGoalsUI.kt:77)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Each card is 170 dp wide with 8 dp rounded corners.
        Modifier cardSize = LayoutValues.width(companion, LayoutValues.dp(170));
        RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int materialThemeStable = MaterialTheme.$stable;
        // A tap anywhere handled by this modifier calls onClick with this card's goal.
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
        // The card gets a surface-colored rounded background, 9.5 dp of padding and CardClick as
        // its click handler.
        Modifier cardModifier = LayoutValues.clickable(LayoutValues.padding(LayoutValues.background(cardSize,
                KitValues.surface(materialTheme.getColors(currentComposer, materialThemeStable)), cardShape), LayoutValues.dp((float) 9.5)), new CardClick());
        // The card column repeats the structure used in similarGoalsUI; its groups and node are
        // closed at 467 to 470.
        currentComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap columnLocals = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(cardModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(columnFactory);
        } else {
            currentComposer.useNode();
        }
        Composer columnUpdater = currentComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        LayoutValues.materialize(columnContent, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The icon is clipped to a circle and sized 32 by 32 dp.
        Modifier iconClip = ClipKt.clip(companion, RoundedCornerShapeKt.getCircleShape());
        float iconSize = 32;
        Modifier iconModifier = LayoutValues.width(LayoutValues.height(iconClip, LayoutValues.dp(iconSize)), LayoutValues.dp(iconSize));
        // The icon string goes through ImageLoader.toImageUrl before the async painter loads it;
        // the content description is empty.
        ImageKt.Image(composeui.CardValues.rememberAsyncImagePainter(app.fragment.util.ImageLoader.toImageUrl(icon), currentComposer, 0), "", iconModifier, null, null, 0.0F, null, currentComposer, 48,
                120);
        Modifier titleWrap = SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false);
        // Density is read so the title's minimum height follows the user's font scale.
        Density density = currentComposer.consume(CompositionLocalsKt.getLocalDensity());
        float fontSizeValue = composeui.LandingValues.fontSizeSp(TypographyKt.getBodyMedium());
        // twoUnits serves as the line factor at 391 and as the 2 dp start padding at 439. With a
        // 14 body size and font scale 1.3, the minimum title height is 14 × 2 × 1.3 = 36.4.
        float twoUnits = 2;
        // Minimum height fits two lines of the title style
        Modifier titleModifier = LayoutValues.padding(LayoutValues.defaultMinSize(titleWrap, Float.NaN, fontSizeValue * twoUnits * density.getFontScale()), 0.0F, LayoutValues.dp(9), 0.0F, 0.0F);
        TextStyle titleStyle = TypographyKt.getBodyMedium();
        // The title is drawn in the onSurface color, with a 9 dp top padding taken from
        // titleModifier.
        KitValues.text(title, titleModifier, ColorValues.onSurface(materialTheme.getColors(currentComposer, materialThemeStable)), 2, titleStyle, currentComposer, 0);
        // The stats row wraps its content, is centered horizontally and sits 4 dp below the title.
        Modifier rowModifier = LayoutValues.padding(SizeKt.wrapContentWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), Alignment.Companion.getCenterHorizontally(), false), 0.0F, LayoutValues.dp(4), 0.0F, 0.0F);
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        currentComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, currentComposer, 48);
        currentComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap rowLocals = currentComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(rowFactory);
        } else {
            currentComposer.useNode();
        }
        Composer rowUpdater = currentComposer;
        LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        LayoutValues.materialize(rowContent, currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // goal.getStats() must not return null; a null compact count becomes "".
        String studentCount = NumberUtils.Companion.formatCompact(goal.getStats().getStudentCount());
        if (studentCount == null) {
            studentCount = "";
        }
        // The conditional stringResource call sits in its own replaceable group, so the slots that
        // follow keep their positions whether or not the branch runs.
        currentComposer.startReplaceableGroup(518099311);
        // A count such as "1.2K" gives "1.2K" followed by a space and the enrolled string; a blank
        // count gives "" and the resource is not read.
        String enrolledText = !StringsKt.isBlank(studentCount)
                ? studentCount + " " + StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.enrolled, currentComposer, 0) : "";
        currentComposer.endReplaceableGroup();
        // On first composition the remembered slot is empty, so three random URLs are picked and
        // stored. Later recompositions reuse them, which stops the avatars from reshuffling on
        // every redraw.
        currentComposer.startReplaceableGroup(-492369756);
        Object imageUrls = currentComposer.rememberedValue();
        if (imageUrls == Composer.Companion.getEmpty()) {
            imageUrls = initialImageUrls();
            currentComposer.updateRememberedValue(imageUrls);
        }
        currentComposer.endReplaceableGroup();
        // The overlapping avatars are drawn from the remembered three-URL list.
        OverlapImagesKt.OverlapImages(20, (List) imageUrls, currentComposer, 70);
        // The enrolled text sits 2 dp to the right of the avatars and is centered vertically.
        Modifier enrolledModifier = LayoutValues.padding(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(twoUnits), 0.0F, 0.0F, 0.0F);
        int overflow = 2; // TextOverflow.Ellipsis
        TextAlign textAlign = composeui.TextValues.textAlignCenter();
        TextStyle enrolledStyle = TypographyKt.getOverline();
        composeui.TextForms.Text(enrolledText, enrolledModifier, ColorPalette.swatch200(materialTheme.getColors(currentComposer, materialThemeStable)), 0L, null, null, null, 0L, null, textAlign, 0L, overflow, false, 1,
                0, null, enrolledStyle, currentComposer, 48, 3120, 54776);
        // Closes the row's content group, its node and its two outer groups, in reverse order of
        // their opening at 396 to 421.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        // Performs the same action as CardClick, so the card and the button both report the same
        // goal.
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
        // A full-width button labeled with the explore string, with 6 dp of inner padding on each
        // side and ExploreClick as its action.
        ButtonsKt.primaryButton(null,
                StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.explore_for_free, currentComposer, 0), null, composeui.PageValues.paddingValues(LayoutValues.dp(6), LayoutValues.dp(6), LayoutValues.dp(6), LayoutValues.dp(6)),
                0L, 0L, LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, LayoutValues.dp(0)), false, new ExploreClick(), currentComposer, 0, 181);
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the group can be recomposed, ComponentRecompose reruns this card with the same
        // captured strings, goal and onClick.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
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
                    // nextChanged is ignored; the original flags with bit 1 set are passed through
                    // updateChangedFlags.
                    SimilarGoalsUIKt.similarGoalComponent(goalId, title, icon, goal, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ComponentRecompose());
        }
    }

    /**
     * The first call runs ImageUrlsProvider; later calls return that same list.
     */
    public static final List<String> getImageUrls() {
        return (List) imageUrls$delegate.getValue();
    }

    // Three entries drawn at random from the image list
    public static final List<String> pickRandomImageUrls() {
        // nextInt(0, size) excludes the upper bound, so with nine URLs each index falls in 0 to 8.
        // The three draws are independent, so the same URL can appear more than once.
        List<String> urls = getImageUrls();
        Random.Default random = Random.Default;
        return CollectionsKt.listOf(new String[]{urls.get(random.nextInt(0, getImageUrls().size())),
                getImageUrls().get(random.nextInt(0, getImageUrls().size())), getImageUrls().get(random.nextInt(0, getImageUrls().size()))});
    }

    /**
     * Passed as the initial value that the card's remember step stores at 434.
     */
    public static final List initialImageUrls() {
        return pickRandomImageUrls();
    }
}
