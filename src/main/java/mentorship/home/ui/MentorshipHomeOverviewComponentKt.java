/*
 * Draws the mentorship tasks overview card and the small tappable count blocks inside it with
 * Jetpack Compose. TbMentorshipOverviewCard builds an outer Box that holds the rounded card and,
 * above it, an illustration pinned to the top end. The card contains a due-today block and a
 * horizontal LazyRow with one block per overview entry, separated by dividers. Every tap ends in
 * the single onClick callback with a DueStatusTab: IN_PROGRESS for the card, DUE_TODAY for the
 * due-today block, and the entry's own tab for row blocks, which go through OverviewItemContent
 * and OverviewDataItemView. Every group and node opened on the composer is closed in reverse
 * order, so layout changes must keep each start paired with its end.
 */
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

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;
import composeui.MentorHubValues;

import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import composeui.KitValues;

import composeui.ColorValues;
import androidx.compose.material.MaterialTheme;
import composeui.TextForms;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;




import mentorship.tabs.MentorshipTabInfo;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;



/**
 * Holds the card composable, the per-entry block composable, and a static forwarder that
 * OverviewItemContent and the restart lambda use to reach the block.
 */
public final class MentorshipHomeOverviewComponentKt {
    /**
     * Emits the whole card inside one restart group. modifier, overviewData and onClick must be
     * non-null, or the checks below throw before anything is composed. overviewData supplies the
     * due-today count and the row entries, and onClick receives the tab that matches the tapped
     * region. There is no early skip here, so each call walks the full tree.
     */
    public static final void TbMentorshipOverviewCard(final Modifier modifier, final MentorshipTasksComponentData overviewData, final Function1<? super MentorshipTabInfo.DueStatusTab, Unit> onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(overviewData, "overviewData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restart group that endRestartGroup closes at the end; the scope returned there
        // lets the runtime re-run just this call.
        Composer restartComposer = composer.startRestartGroup(-1523885241);
        // Tracing is recorded only while a trace is active; the matching traceEventEnd sits just
        // before the restart group is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1523885241, changed, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.TbMentorshipOverviewCard (MentorshipHomeOverviewComponent.kt:50)");
        }
        // Scroll position of the LazyRow starts at index 0 with offset 0 and is remembered, so it
        // survives recomposition of this card.
        LazyListState state = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
        // Outer box wraps its content height, centered vertically, and gets 8 dp of padding in one
        // position through LayoutValues.padding.
        Modifier outerModifier = LayoutValues.padding(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), 0.0f, LayoutValues.dp(8), 0.0f, 0.0f);
        // Start of the outer Box: a replaceable group, a Box measure policy aligned top start, and
        // a layout node. The same pattern repeats for every Box and Column below.
        restartComposer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy outerPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // Key hash and composition locals are read before the node is created, so they can be
        // written onto it right after.
        int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> outerFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // A node is created only while the composer is inserting, that is, on the first
        // composition at this position; on later passes the existing node is reused and only
        // updated.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(outerFactory);
        } else {
            restartComposer.useNode();
        }
        Composer outerUpdater = restartComposer;
        // setNode writes the measure policy and the locals onto the current node. The composite
        // key hash below is applied only when the node is new or the hash stored in the slot
        // differs, so an unchanged hash costs no update.
        LayoutValues.setNode(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(outerUpdater, outerLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 outerSetHash = nodeCompanion.getSetCompositeKeyHash();
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetHash);
        }
        // Materializes the outer modifier onto the node; children emitted after this point become
        // its content.
        LayoutValues.materialize(outerContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // 4 dp is shared by the shadow elevation, the due-today corner radius, the spacer height
        // and the divider's corner radius.
        float smallDp = 4;
        float shadowElevation = LayoutValues.dp(smallDp);
        float cornerDp = 12;
        // Card outline is built as shadow, then border, then background; shadow and border both
        // use 12 dp rounded corners, and the border is 1 dp wide in the theme's border color.
        Modifier shadowModifier = MentorHubValues.shadow(modifierCompanion, shadowElevation, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerDp)));
        float borderDp = 1;
        float borderWidth = LayoutValues.dp(borderDp);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // Background depends on isDarkMode: the palette's dark row color in dark mode, a fixed
        // color otherwise.
        Modifier cardModifier = LayoutValues.background(LayoutValues.border(shadowModifier, borderWidth, ColorPalette.borderColor(materialTheme.getColors(restartComposer, themeStable)),
                LayoutValues.roundedCornerShape(LayoutValues.dp(cornerDp))),
                BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorPalette.darkRowBackground() : ColorKt.Color(4060086271L));
        // Click lambda is remembered with onClick as its key. A new one is built only when onClick
        // has changed or nothing has been stored yet, so the clickable modifier keeps the same
        // instance between recompositions.
        restartComposer.startReplaceableGroup(1157296644);
        boolean onClickChanged = restartComposer.changed(onClick);
        Object inProgressClick = restartComposer.rememberedValue();
        if (onClickChanged || inProgressClick == Composer.Companion.getEmpty()) {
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
            restartComposer.updateRememberedValue(inProgressClick);
        }
        restartComposer.endReplaceableGroup();
        // Taps on the card that no inner clickable handles report IN_PROGRESS.
        Modifier clickableCard = LayoutValues.clickable(cardModifier, (Function0) inProgressClick);
        // Card Box node, built the same way as the outer one but from the clickable card modifier.
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy cardPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap cardLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> cardFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.modifierMaterializerOf(clickableCard);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(cardFactory);
        } else {
            restartComposer.useNode();
        }
        Composer cardUpdater = restartComposer;
        LayoutValues.setNode(cardUpdater, cardPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(cardUpdater, cardLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 cardSetHash = nodeCompanion.getSetCompositeKeyHash();
        if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
            cardUpdater.updateRememberedValue(cardKeyHash);
            cardUpdater.apply(cardKeyHash, cardSetHash);
        }
        LayoutValues.materialize(cardContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        float paddingDp = 16;
        // 16 dp inset for the card's column through LayoutValues.padding.
        Modifier paddedColumn = LayoutValues.padding(modifierCompanion, LayoutValues.dp(paddingDp));
        // Column aligned top and start that holds the due-today block, the divider and the
        // LazyRow, in that order.
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(paddedColumn);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = restartComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetHash);
        }
        LayoutValues.materialize(columnContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Due-today block takes 60 percent of the column width and is clipped to 4 dp rounded
        // corners before it becomes clickable.
        Modifier dueTodayModifier = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 0.6f), LayoutValues.roundedCornerShape(LayoutValues.dp(smallDp)));
        // Same remember pattern as the card click, keyed again on onClick, but this lambda reports
        // DUE_TODAY.
        restartComposer.startReplaceableGroup(1157296644);
        boolean onClickChangedForDueToday = restartComposer.changed(onClick);
        Object dueTodayClick = restartComposer.rememberedValue();
        if (onClickChangedForDueToday || dueTodayClick == Composer.Companion.getEmpty()) {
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
            restartComposer.updateRememberedValue(dueTodayClick);
        }
        restartComposer.endReplaceableGroup();
        // Taps inside the due-today block are handled here, so they report DUE_TODAY rather than
        // the card's IN_PROGRESS.
        Modifier clickableDueToday = LayoutValues.clickable(dueTodayModifier, (Function0) dueTodayClick);
        // Inner Column of the due-today block: label, 4 dp spacer, then the count.
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy dueTodayPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int dueTodayKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap dueTodayLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> dueTodayFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> dueTodayContent = LayoutKt.modifierMaterializerOf(clickableDueToday);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(dueTodayFactory);
        } else {
            restartComposer.useNode();
        }
        Composer dueTodayUpdater = restartComposer;
        LayoutValues.setNode(dueTodayUpdater, dueTodayPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(dueTodayUpdater, dueTodayLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 dueTodaySetHash = nodeCompanion.getSetCompositeKeyHash();
        if (dueTodayUpdater.getInserting() || !Intrinsics.areEqual(dueTodayUpdater.rememberedValue(), dueTodayKeyHash)) {
            dueTodayUpdater.updateRememberedValue(dueTodayKeyHash);
            dueTodayUpdater.apply(dueTodayKeyHash, dueTodaySetHash);
        }
        LayoutValues.materialize(dueTodayContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Label comes from the task_s_due_today string resource and uses the shared label style in
        // the theme's onSurface color.
        String dueTodayLabel = StringResources_androidKt.stringResource(R.string.task_s_due_today, restartComposer, 0);
        TextStyle labelStyle = TypographyKt.labelStyle();
        TextForms.Text(dueTodayLabel, null, ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 0, 0, 65530);
        Modifier spacerModifier = LayoutValues.height(modifierCompanion, LayoutValues.dp(smallDp));
        SpacerKt.Spacer(spacerModifier, restartComposer, 6);
        // Count is getDueToday formatted by NumberUtils.padTwoDigits and shown in the value style.
        String dueTodayCount = NumberUtils.Companion.padTwoDigits(overviewData.getDueToday());
        TextStyle countStyle = TypographyKt.valueStyle();
        TextForms.Text(dueTodayCount, null, ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, restartComposer, 0, 0, 65530);
        // Closes the due-today column: its content group, its node, and the two groups opened
        // around it, in reverse order of opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Divider between the due-today block and the row. It is padded with 0 and 16 dp through
        // LayoutValues.padding, fills the width, is clipped to 4 dp corners, and is 1 dp thick in
        // the palette's divider color.
        KitValues.divider(ClipKt.clip(SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, 0.0f, LayoutValues.dp(paddingDp)), 1.0f), LayoutValues.roundedCornerShape(LayoutValues.dp(smallDp))),
                ColorPalette.dividerColor(materialTheme.getColors(restartComposer, themeStable)), LayoutValues.dp(borderDp), restartComposer, 0);
        // Adds one item per overview entry, with a divider between consecutive entries.
        final class OverviewItems extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            /**
             * Runs as the LazyRow's content builder and reads getOverviewItems while the row
             * content is being built.
             */
            public final void invoke(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                Iterable items = overviewData.getOverviewItems();
                MentorshipTasksComponentData data = overviewData;
                Function1<? super MentorshipTabInfo.DueStatusTab, Unit> itemClick = onClick;
                int changedFlags = changed;
                // index counts entries as they are added; nextIndex is computed first, so the
                // divider check below still sees the current entry's index.
                int index = 0;
                for (Object element : items) {
                    int nextIndex = index + 1;
                    // Index turns negative only after Int overflow, and throwIndexOverflow turns
                    // that into an exception instead of wrong keys.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    MentorshipTasksComponentData.OverviewItemData overviewItemData = (MentorshipTasksComponentData.OverviewItemData) element;
                    // Each entry becomes one item keyed by "item:" plus its title and count. For
                    // example, title Review with count 3 gives item:Review3. Keys must differ
                    // between entries for LazyRow to accept them. The content is a composable
                    // lambda that wraps OverviewItemContent for this entry.
                    $this$LazyRow.item("item:" + overviewItemData.getTitle() + overviewItemData.getCount(), null,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(-367512056, true, new OverviewItemContent(overviewItemData, itemClick, changedFlags)));
                    // A divider item follows every entry except the last: three entries give item,
                    // divider, item, divider, item. An empty list adds nothing, because the loop
                    // has no element to visit.
                    if (index != CollectionsKt.getLastIndex(data.getOverviewItems())) {
                        // Divider keys start with "itemDivider:", which differs from "item:" at
                        // its fifth character, so a divider key never equals an entry key; all
                        // dividers share one singleton content lambda.
                        $this$LazyRow.item("itemDivider:" + overviewItemData.getTitle() + overviewItemData.getCount(), null,
                                ComposableSingletons$MentorshipHomeOverviewComponentKt.INSTANCE.getLambda_1());
                    }
                    index = nextIndex;
                }
            }

            public OverviewItems() {
                super(1);
            }
        }
        // Full-width LazyRow that spreads its items with space around them, driven by the
        // remembered list state; OverviewItems supplies the items.
        LazyDslKt.LazyRow(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), state, null, false, arrangement.getSpaceAround(), null, null, false, new OverviewItems(), restartComposer, 24582, 236);
        // Closes the card's column and then the card Box; the outer Box stays open, so the
        // illustration becomes its second child.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Illustration sits in the outer Box, aligned top end, with z-index 100 so it is drawn
        // above the card. It is offset by 0 and -62 dp and padded 24 dp in one position through
        // the LayoutValues and KitValues helpers.
        Modifier illustrationBoxModifier = boxScope.align(LayoutValues.padding(KitValues.offset(ZIndexModifierKt.zIndex(modifierCompanion, 100.0f), 0.0f,
                LayoutValues.dp(-62)), 0.0f, 0.0f, LayoutValues.dp(24), 0.0f), alignment.getTopEnd());
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy illustrationPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int illustrationKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap illustrationLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> illustrationFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> illustrationContent = LayoutKt.modifierMaterializerOf(illustrationBoxModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(illustrationFactory);
        } else {
            restartComposer.useNode();
        }
        Composer illustrationUpdater = restartComposer;
        LayoutValues.setNode(illustrationUpdater, illustrationPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(illustrationUpdater, illustrationLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 illustrationSetHash = nodeCompanion.getSetCompositeKeyHash();
        if (illustrationUpdater.getInserting() || !Intrinsics.areEqual(illustrationUpdater.rememberedValue(), illustrationKeyHash)) {
            illustrationUpdater.updateRememberedValue(illustrationKeyHash);
            illustrationUpdater.apply(illustrationKeyHash, illustrationSetHash);
        }
        LayoutValues.materialize(illustrationContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Image is 142 dp high, scaled with FillHeight to that height, and has no content
        // description.
        Modifier illustrationModifier = LayoutValues.height(modifierCompanion, LayoutValues.dp(142));
        ContentScale contentScale = ContentScale.Companion.getFillHeight();
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_mentorship_studying_girl, restartComposer, 0), null, illustrationModifier, null, contentScale, 0.0f, null, restartComposer, 25016, 104);
        // Closes the illustration Box and then the outer Box, again in reverse order of opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Ends the trace section started at the top, when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to re-run this call; the
        // lambda registered on it calls the card again with the same captured arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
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
                    // ORs 1 into changed and passes it through updateChangedFlags before
                    // re-entering with the captured modifier, data and callback.
                    MentorshipHomeOverviewComponentKt.TbMentorshipOverviewCard(modifier, overviewData, onClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new CardRestart());
        }
    }

    /**
     * Tappable block that shows viewTitle above value: a 46 dp high column, clipped to 4 dp
     * corners, centered horizontally, that calls onClick when tapped. Unlike the card, it checks
     * its parameters and can skip its body when nothing changed.
     */
    public static final void OverviewDataItemView(final Modifier modifier, final String viewTitle, final int value, final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-486256597);
        // Each parameter owns a 3-bit slot in the changed flags, with masks 14, 112, 896 and 7168.
        // A slot the caller left at 0 is filled here by asking the composer: the higher bit (4,
        // 32, 256, 2048) when the value differs from the last pass, the lower one (2, 16, 128,
        // 1024) when it matches.
        if ((changed & 14) == 0) {
            // Plain assignment works here because dirty still equals changed at this point; the
            // later slots OR into it.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(viewTitle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(value) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // onClick is compared with changedInstance rather than changed.
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Body is skipped only when dirty masked by 5851 equals 1170, which is 2 + 16 + 128 + 1024
        // (every parameter reported unchanged), and the composer is in a skipping pass. If value
        // changed, its slot holds 256 instead of 128, the masked result is 1042, and the body
        // runs.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            // skipToGroupEnd leaves the column emitted on the previous pass in place.
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-486256597, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.OverviewDataItemView (MentorshipHomeOverviewComponent.kt:157)");
            }
            // Height is fixed at 46 dp on top of the caller's modifier; width comes from the
            // caller, which is 77 dp in OverviewItemContent.
            Modifier sizedModifier = LayoutValues.height(modifier, LayoutValues.dp(46));
            float smallDp = 4;
            Modifier clippedModifier = ClipKt.clip(sizedModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(smallDp)));
            // Click lambda is remembered and rebuilt only when onClick has changed, as in the
            // card.
            restartComposer.startReplaceableGroup(1157296644);
            boolean onClickChanged = restartComposer.changed(onClick);
            Object clickAction = restartComposer.rememberedValue();
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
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
                restartComposer.updateRememberedValue(clickAction);
            }
            restartComposer.endReplaceableGroup();
            Modifier clickableModifier = LayoutValues.clickable(clippedModifier, (Function0) clickAction);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            restartComposer.startReplaceableGroup(-483455358);
            // Column content is centered horizontally; title, spacer and value stack from the top.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, locals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setHash);
            }
            LayoutValues.materialize(content, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = TypographyKt.labelStyle();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextForms.Text(viewTitle, null, ColorPalette.titleColor(materialTheme.getColors(restartComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, restartComposer, (dirty >> 3) & 14, 0, 65530);
            SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(smallDp)), restartComposer, 6);
            // Value goes through NumberUtils.padTwoDigits, as the due-today count does.
            String formattedValue = NumberUtils.Companion.padTwoDigits(value);
            TextStyle valueStyle = TypographyKt.valueStyle();
            TextForms.Text(formattedValue, null, ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                    restartComposer, 0, 0, 65530);
            // Closes the column content group, the node and the two groups around it.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The scope is taken whether or not the body was skipped, so a later invalidation re-runs
        // this block with the captured arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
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
                    // Re-enters through access$OverviewDataItemView with changed ORed with 1 and
                    // passed through updateChangedFlags.
                    MentorshipHomeOverviewComponentKt.access$OverviewDataItemView(modifier, viewTitle, value, onClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ItemRestart());
        }
    }

    /**
     * Forwards every argument unchanged to OverviewDataItemView; OverviewItemContent and
     * ItemRestart call this instead of calling the method directly.
     */
    public static final void access$OverviewDataItemView(Modifier modifier, String viewTitle, int value, Function0 onClick, Composer composer, int changed) {
        OverviewDataItemView(modifier, viewTitle, value, onClick, composer, changed);
    }
}
