/*
 * Builds a card that lists special features, an optional grid of included items and an optional
 * comparison row. WelriRaSpecialFeaturesView draws a gradient border and hands a content lambda to
 * WelriRaBoxWithBackground. That lambda stacks a heading row, one SpecialFeatureItem per feature
 * with dividers between them, MoreIncludedItemsView when the included list is not empty, and a
 * second HeadingLabelRow when the title is not blank. Each composable follows one pattern: derive
 * change flags, skip when nothing changed, otherwise open groups and layout nodes, emit children
 * and close them in reverse. Afterwards each registers a restart lambda that calls it again with
 * the same arguments, so the composer can rerun just that scope.
 */
package app.welrira.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;


import app.welrira.ui.WelriRaComponentsKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.WelriRaValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.dornerio.tbapp.tb_super.welriRa.components.ComposableSingletons$WelriRaSpecialFeaturesViewKt;
import com.dornerio.ui_kit.composeutil.arrangement.ReverseArrangement;





import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;




import theme.ThemeColors;
import theme.ThemeTypography;




/**
 * The composables are static methods. No fields are declared, so all state lives in the composer's
 * groups and remembered values.
 */
public final class WelriRaSpecialFeaturesViewKt {

    /**
     * Emits a tinted full-width row with text and a caller-supplied content slot. In defaults, bit
     * 2 replaces padding, 8 replaces contentFirst and 16 replaces onClick; bit 1 only marks text's
     * flags as static. Each parameter owns three bits of dirty: text 0xe, padding 0x70, content
     * 0x380, contentFirst 0x1c00, onClick 0xe000.
     */
    public static final void HeadingLabelRow(String text, PaddingValues paddingValues, Function2<? super Composer, ? super Integer, Unit> content,
            boolean contentFirst, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Opens a restartable group under this key. endRestartGroup closes it after the body,
        // whether or not the body was skipped.
        Composer startRestartGroup = composer.startRestartGroup(-2037159590);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // When the caller gave no flags for text, the composer compares it and records 4 if it
            // changed or 2 if it is the same.
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        int paddingDefault = defaults & 2;
        PaddingValues padding;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            padding = paddingValues;
        } else if ((changed & 0x70) == 0) {
            padding = paddingValues;
            dirty |= startRestartGroup.changed(paddingValues) ? 32 : 16;
        } else {
            padding = paddingValues;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // changedInstance compares the content lambda by identity, so a new lambda instance
            // counts as changed even if it behaves the same.
            dirty |= startRestartGroup.changedInstance(content) ? 256 : 128;
        }
        int contentFirstDefault = defaults & 8;
        if (contentFirstDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changed(contentFirst) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        Function0<Unit> clickAction;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            clickAction = onClick;
        } else if ((0xe000 & changed) == 0) {
            clickAction = onClick;
            dirty |= startRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        } else {
            clickAction = onClick;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the "same" value in each of the five slots with the
        // low bit clear. The mask 0xb6db drops each slot's middle bit, so a defaulted slot (6,
        // 0x30, 0x180, 0xc00, 0x6000) also reads as unchanged. For example, 6 masked with 0xb
        // gives 2.
        if ((0xb6db & dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. With defaults 24, as the
            // special-features heading passes, contentFirst becomes false and clickAction null
            // whatever values were given.
            if (paddingDefault != 0) {
                padding = PageValues.paddingValues(LayoutValues.dp(16), LayoutValues.dp(10), LayoutValues.dp(16), LayoutValues.dp(10));
            }
            if (contentFirstDefault != 0) {
                contentFirst = false;
            }
            if (onClickDefault != 0) {
                clickAction = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2037159590, dirty, -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.HeadingLabelRow (WelriRaSpecialFeaturesView.kt:174)");
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Color.Companion colors = Color.Companion;
            // The background is white at 8% alpha across the full width.
            Modifier background = LayoutValues.background(fillWidth,
                    ColorValues.copyAlpha(ColorValues.white(), 0.08F));
            // The row is only clickable when a click action is given
            boolean clickable = clickAction != null;
            // The wrapper below is remembered and rebuilt only when clickAction differs from the
            // last pass or nothing is stored yet. It calls the action when one exists and does
            // nothing for null, so clickable always receives a non-null lambda.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean clickActionChanged = startRestartGroup.changed(clickAction);
            Object remembered = startRestartGroup.rememberedValue();
            if (clickActionChanged || remembered == Composer.Companion.getEmpty()) {
                Function0 action = clickAction;
                final class ClickAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        Function0<Unit> target = action;
                        if (target != null) {
                            target.invoke();
                        }
                    }

                    public ClickAction() {
                        super(0);
                    }
                }
                remembered = new ClickAction();
                startRestartGroup.updateRememberedValue(remembered);
            }
            startRestartGroup.endReplaceableGroup();
            // The remembered wrapper goes on top of the tinted background, with clickable as its
            // enabled flag, and the resolved padding is applied last.
            Modifier rowModifier = PaddingKt.padding(LayoutValues.clickable(background,
                    clickable, (Function0) remembered), padding);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            LayoutValues.materialize(skippableUpdate, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The content goes before the text when contentFirst is set, otherwise after it
            startRestartGroup.startReplaceableGroup(-735704924);
            if (contentFirst) {
                // dirty >> 6 & 0xe moves content's bits (0x380) down into the first slot, so the
                // content lambda sees its own change state. For example, unchanged content gives
                // 128 >> 6 = 2.
                content.invoke(startRestartGroup, dirty >> 6 & 0xe);
            }
            startRestartGroup.endReplaceableGroup();
            // dirty & 0xe forwards only text's bits to the text call.
            MaterialValues.text(text, Modifier.Companion, ColorValues.white(), TypographyKt.getTitleSmall(), startRestartGroup, dirty & 0xe);
            startRestartGroup.startReplaceableGroup(1071517877);
            if (!contentFirst) {
                content.invoke(startRestartGroup, dirty >> 6 & 0xe);
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives null when the composer has no scope to rerun. Otherwise the
        // registered lambda calls HeadingLabelRow again with the current values and the original
        // defaults mask, so defaulted parameters are resolved again. changed | 1 sets the low bit,
        // which every skip test here requires to be clear.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            PaddingValues restartPadding = padding;
            boolean restartContentFirst = contentFirst;
            Function0 restartClickAction = clickAction;
            final class HeadingLabelRowRestart extends Lambda implements Function2 {
                public HeadingLabelRowRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    WelriRaSpecialFeaturesViewKt.access$HeadingLabelRow(text, restartPadding, content, restartContentFirst,
                            restartClickAction, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new HeadingLabelRowRestart());
        }
    }

    /**
     * Emits a column on a translucent background with the includes heading above a two-column grid
     * of included strings. There is no skip check, so each run rebuilds the column's content.
     */
    public static final void MoreIncludedItemsView(List<String> items, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(192005492);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(192005492, changed, -1,
                    "com.dornerio.tbapp.tb_super.welriRa.components.MoreIncludedItemsView (WelriRaSpecialFeaturesView.kt:240)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Full width with wrapped height, behind gradientStartColor at 24% alpha.
        Modifier modifier = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false),
                ColorValues.copyAlpha(ColorPalette.gradientStartColor(), 0.24F));
        float verticalPadding = LayoutValues.dp(12);
        // The column gets 16dp and 12dp as the two padding values.
        Modifier columnModifier = LayoutValues.padding(modifier, LayoutValues.dp(16), verticalPadding);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(columnModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
        }
        LayoutValues.materialize(skippableUpdate, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String includesText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.includes, startRestartGroup, 0);
        TextStyle includesStyle = TypographyKt.getTitleSmall();
        MaterialValues.text(includesText, Modifier.Companion, ColorValues.white(), includesStyle, startRestartGroup, 0);
        // Caps the grid at 300dp tall whatever the number of included items.
        Modifier gridModifier = CardValues.heightInMax(companion, LayoutValues.dp(300));
        final class GridContent extends Lambda implements Function1 {
            public GridContent() {
                super(1);
            }

            /**
             * Registers items.size() cells with no key and no span. Every cell is drawn by one
             * IncludedItemRow sharing the same list, which receives the cell's position as its
             * index. An empty list adds no cells.
             */
            public final void buildGrid(LazyGridScope $this$LazyVerticalGrid) {
                Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                $this$LazyVerticalGrid.items(items.size(), null, null, WelriRaValues.noContentType(),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(387207455, true, new IncludedItemRow(items)));
            }

            @Override
            public Object invoke(Object o) {
                buildGrid((LazyGridScope) o);
                return Unit.INSTANCE;
            }
        }
        // GridCells.Fixed(2) splits the width into two equal columns, filled left then right. With
        // five items, indices 0 and 1 share the first line, 2 and 3 the second, and 4 sits alone
        // on the third.
        LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(2), gridModifier, null,
                PageValues.paddingValues(0.0F, LayoutValues.dp(8), LayoutValues.dp(2), 0.0F), false, null, null,
                null, false, new GridContent(), startRestartGroup, 3120, 500);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class IncludedItemsRestart extends Lambda implements Function2 {
                public IncludedItemsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns with the same list, passing the original flags with the low bit set.
                 */
                public final void invoke(Composer restartComposer, int force) {
                    WelriRaSpecialFeaturesViewKt.access$MoreIncludedItemsView(items, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new IncludedItemsRestart());
        }
    }

    /**
     * Public entry that draws the card. In defaults, bit 1 replaces modifier with
     * Modifier.Companion and bit 8 replaces title with null. features and includedItems must be
     * non-null or checkNotNullParameter throws. The outer body has no skip check of its own.
     */
    public static final void WelriRaSpecialFeaturesView(Modifier modifier, List<WelriRaSpecialFeatures> features,
            List<String> includedItems, String title, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(includedItems, "includedItems");
        Composer startRestartGroup = composer.startRestartGroup(-2026062129);
        Modifier otherModifier;
        if ((defaults & 1) != 0) {
            otherModifier = Modifier.Companion;
        } else {
            otherModifier = modifier;
        }
        String str;
        if ((defaults & 8) != 0) {
            str = null;
        } else {
            str = title;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2026062129, changed, -1,
                    "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaSpecialFeaturesView (WelriRaSpecialFeaturesView.kt:70)");
        }
        Modifier wrapped = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(otherModifier, 1.0f), Alignment.Companion.getCenterVertically(), false);
        float cornerRadius = 12;
        // Clips to 12dp rounded corners, then adds a 2dp border painted with a linear gradient
        // from gradientStartColor to gradientEndColor along the same corner shape.
        Modifier boxModifier = composeui.OfferCardValues.border(ClipKt.clip(wrapped, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.dp(2),
                ColorValues.linearGradient(
                kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.gradientStartColor()),
                ColorValues.box(ColorPalette.gradientEndColor())}), 0L, 9187343241974906880L), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
        String contentTitle = str;
        final class BoxContent extends Lambda implements Function3 {
            /**
             * Body handed to WelriRaBoxWithBackground. It captures features, includedItems and the
             * resolved title from the enclosing call.
             */
            public final void content(BoxScope $this$WelriRaBoxWithBackground, Composer boxComposer, int boxChanged) {
                Intrinsics.checkNotNullParameter($this$WelriRaBoxWithBackground, "$this$WelriRaBoxWithBackground");
                // 0x51 tests only bits 0, 4 and 6. 16 is bit 4 alone, the "same" value for the
                // second slot, so the box scope's own bits play no part.
                if ((boxChanged & 0x51) == 16 && boxComposer.getSkipping()) {
                    boxComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2062991127, boxChanged, -1,
                                "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaSpecialFeaturesView.<anonymous> (WelriRaSpecialFeaturesView.kt:87)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
                    List<WelriRaSpecialFeatures> featureList = features;
                    List<String> includedList = includedItems;
                    String compareTitle = contentTitle;
                    boxComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), boxComposer, 0);
                    boxComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(boxComposer, 0);
                    CompositionLocalMap localMap = boxComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(columnModifier);
                    if (!(boxComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    boxComposer.startReusableNode();
                    if (boxComposer.getInserting()) {
                        boxComposer.createNode(constructor);
                    } else {
                        boxComposer.useNode();
                    }
                    Composer updater = boxComposer;
                    LayoutValues.setNode(updater, measurePolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setKeyHash);
                    }
                    LayoutValues.materialize(skippableUpdate, boxComposer, 0);
                    boxComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    String headingText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.special_features, boxComposer, 0);
                    float large = 16;
                    float start = LayoutValues.dp(large);
                    float end = LayoutValues.dp(large);
                    float medium = 12;
                    // Heading with the sparkles icon as content. Defaults 24 marks contentFirst
                    // and onClick as defaulted, so the icon follows the text and the row is not
                    // clickable. 384 equals 0x180, the bits HeadingLabelRow writes for a defaulted
                    // content, so changedInstance is never asked about this lambda.
                    WelriRaSpecialFeaturesViewKt.access$HeadingLabelRow(headingText,
                            PageValues.paddingValues(start, LayoutValues.dp(medium), end, LayoutValues.dp(10)),
                            ComposableSingletons$WelriRaSpecialFeaturesViewKt.INSTANCE.getSparklesIcon(), false,
                            null, boxComposer, 384, 24);
                    float small = 4;
                    KitValues.divider(SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F,
                            0.0F, 0.0F, LayoutValues.dp(small)), 1.0f), ColorValues.copyAlpha(ColorValues.white(), 0.12F), LayoutValues.dp(1), boxComposer, 0);
                    boxComposer.startReplaceableGroup(-1303512859);
                    // Walks features with a manual index. index % 2 != 0 passes reversed false for
                    // positions 0, 2 and 4 and true for 1 and 3, so the item layout alternates.
                    Iterator<WelriRaSpecialFeatures> iterator = featureList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object feature = iterator.next();
                        int nextIndex = index + 1;
                        // Guards against the counter wrapping. After Integer.MAX_VALUE items the
                        // next index would be negative, and throwIndexOverflow is called.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        WelriRaSpecialFeaturesViewKt.access$SpecialFeatureItem((WelriRaSpecialFeatures) feature,
                                index % 2 != 0, boxComposer, 0, 0);
                        // Divider between items, none after the last one
                        if (index != kotlin.collections.CollectionsKt.getLastIndex(featureList)) {
                            KitValues.divider(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(large), 0.0F), ColorValues.copyAlpha(ColorValues.white(), 0.12F), LayoutValues.dp(1), boxComposer, 0);
                        }
                        index = nextIndex;
                    }
                    boxComposer.endReplaceableGroup();
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Divider closing the feature list, with 4dp as the second of its padding
                    // values. Like the others it is 1dp tall and white at 12% alpha.
                    Modifier dividerModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion2,
                            0.0F, LayoutValues.dp(small), 0.0F, 0.0F), 1.0f);
                    Color.Companion colors = Color.Companion;
                    KitValues.divider(dividerModifier, ColorValues.copyAlpha(ColorValues.white(), 0.12F), LayoutValues.dp(1), boxComposer, 0);
                    boxComposer.startReplaceableGroup(-1303512260);
                    // The included grid appears only for a non-empty list. The surrounding
                    // replaceable group keeps the composer's slots aligned whether the branch is
                    // emitted or not.
                    if (!includedList.isEmpty()) {
                        WelriRaSpecialFeaturesViewKt.access$MoreIncludedItemsView(includedList, boxComposer, 8);
                    }
                    boxComposer.endReplaceableGroup();
                    boxComposer.startReplaceableGroup(-2073235443);
                    // The expression yields 0 only when compareTitle is non-null and not blank. A
                    // null, empty or whitespace-only title omits both the divider and the
                    // comparison row. The title's text is never displayed; only its presence is
                    // tested.
                    if ((compareTitle != null && !kotlin.text.StringsKt.isBlank(compareTitle) ? 0 : 1) == 0) {
                        KitValues.divider(SizeKt.fillMaxWidth(companion2, 1.0f), ColorValues.copyAlpha(ColorValues.white(), 0.12F), LayoutValues.dp(1), boxComposer, 0);
                        String compareText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.see_what_is_different, boxComposer, 0);
                        float compareStart = LayoutValues.dp(large);
                        float compareEnd = LayoutValues.dp(large);
                        // Comparison heading: contentFirst true places the play icon before the
                        // text, and NoOpAction makes the row clickable with no effect. 28032 =
                        // 0x180 + 0xc00 + 0x6000 fills the content, contentFirst and onClick
                        // slots, so only text and padding are compared.
                        WelriRaSpecialFeaturesViewKt.access$HeadingLabelRow(compareText,
                                PageValues.paddingValues(compareStart, LayoutValues.dp(medium), compareEnd, LayoutValues.dp(large)),
                                ComposableSingletons$WelriRaSpecialFeaturesViewKt.INSTANCE.getPlayIcon(), true,
                                NoOpAction.INSTANCE, boxComposer, 28032, 0);
                    }
                    boxComposer.endReplaceableGroup();
                    boxComposer.endReplaceableGroup();
                    boxComposer.endNode();
                    boxComposer.endReplaceableGroup();
                    boxComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public BoxContent() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // composableLambda remembers BoxContent under this key with tracking enabled, so the box
        // content keeps one instance across recompositions.
        ComposableLambda boxContent = ComposableLambdaKt.composableLambda(startRestartGroup, 2062991127, true, new BoxContent());
        // The resolved title and modifier are captured for the restart lambda below.
        String restartTitle = str;
        Modifier restartModifier = otherModifier;
        // The masks mark most WelriRaBoxWithBackground parameters as defaulted. 0.24 is passed
        // explicitly.
        WelriRaComponentsKt.WelriRaBoxWithBackground(boxModifier, 0L, 0.0F, 0L, 0.24F, 0L, 0.0F,
                (Function3) boxContent, startRestartGroup, 12607488, 110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class FeaturesViewRestart extends Lambda implements Function2 {
                public FeaturesViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns with the resolved modifier and title plus the original defaults mask,
                 * which reapplies the same defaults, and the original flags with the low bit set.
                 */
                public final void invoke(Composer restartComposer, int force) {
                    WelriRaSpecialFeaturesViewKt.WelriRaSpecialFeaturesView(restartModifier, features, includedItems,
                            restartTitle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new FeaturesViewRestart());
        }
    }

    /**
     * Emits one feature as a row: a weighted text column, a 16dp spacer and a 56dp image. In
     * defaults, bit 2 resets reversed to false; bit 1 only marks specialFeatures' flags.
     */
    public static final void SpecialFeatureItem(WelriRaSpecialFeatures specialFeatures, boolean reversed, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1038232262);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(specialFeatures) ? 4 : 2) | changed;
        }
        int reversedDefault = defaults & 2;
        if (reversedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(reversed) ? 32 : 16;
        }
        // 0x5b tests the low bit and both parameter slots without their middle bits. 18 = 2 + 16,
        // the "same" value for specialFeatures and reversed, so skipping needs both unchanged and
        // the low bit clear.
        if ((dirty & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (reversedDefault != 0) {
                reversed = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1038232262, changed, -1,
                        "com.dornerio.tbapp.tb_super.welriRa.components.SpecialFeatureItem (WelriRaSpecialFeaturesView.kt:208)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float spacing = 16;
            Modifier rowModifier = LayoutValues.padding(fillWidth, LayoutValues.dp(spacing));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // The row's horizontal arrangement comes from ReverseArrangement built with reversed;
            // the caller passes true for odd-indexed features.
            ReverseArrangement reverseArrangement = new ReverseArrangement(reversed);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(reverseArrangement, verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = LayoutKt.materializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = startRestartGroup;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowUpdate, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // weight 1 with fill true gives the column all the width the spacer and image leave,
            // so the image keeps its fixed size.
            Modifier columnModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            Arrangement.HorizontalOrVertical columnArrangement = Arrangement.INSTANCE.getCenter();
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnUpdate = LayoutKt.materializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = startRestartGroup;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            LayoutValues.materialize(columnUpdate, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String featureTitle = specialFeatures.getTitle();
            Color.Companion colors = Color.Companion;
            // The title is white title-large with 2 as its numeric argument. The description below
            // is white body-small with 3, and 6dp as its second padding value.
            KitValues.text(featureTitle, Modifier.Companion, ColorValues.white(), 2, TypographyKt.getTitleLarge(), startRestartGroup, 0);
            String description = specialFeatures.getDescription();
            long descriptionColor = ColorValues.white();
            TextStyle descriptionStyle = TypographyKt.getBodySmall();
            KitValues.text(description, LayoutValues.padding(companion, 0.0F, LayoutValues.dp(6), 0.0F, 0.0F), descriptionColor, 3, descriptionStyle, startRestartGroup, 0);
            // Closes the column's group and node first, so the spacer and image that follow are
            // children of the row.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(spacing)), startRestartGroup, 6);
            Modifier imageModifier = LayoutValues.size(companion, LayoutValues.dp(56));
            // Light Material colours select getSecondaryImage, otherwise getImage. The colours are
            // read on each composition, so a change of theme colours picks the other image.
            androidx.compose.foundation.ImageKt.Image(CardValues.rememberAsyncImagePainter(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).isLight() ? specialFeatures.getSecondaryImage()
                    : specialFeatures.getImage(), startRestartGroup, 0), null, imageModifier,
                    null, null, 0.0F, null, startRestartGroup, 48, 120);
            // Closes the row's groups and node in reverse of their opening order.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            boolean restartReversed = reversed;
            final class FeatureItemRestart extends Lambda implements Function2 {
                public FeatureItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns with the same feature and resolved reversed value, the original defaults
                 * mask and the original flags with the low bit set.
                 */
                public final void invoke(Composer restartComposer, int force) {
                    WelriRaSpecialFeaturesViewKt.access$SpecialFeatureItem(specialFeatures, restartReversed,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new FeatureItemRestart());
        }
    }

    /**
     * These forwarders pass every argument unchanged to the composable of the same name, so calls
     * through them behave exactly like direct calls.
     */
    public static final void access$HeadingLabelRow(String text, PaddingValues paddingValues, Function2 content, boolean contentFirst,
            Function0 onClick, Composer composer, int changed, int defaults) {
        HeadingLabelRow(text, paddingValues, content, contentFirst, onClick, composer, changed, defaults);
    }

    public static final void access$MoreIncludedItemsView(List items, Composer composer, int changed) {
        MoreIncludedItemsView(items, composer, changed);
    }

    public static final void access$SpecialFeatureItem(WelriRaSpecialFeatures specialFeatures, boolean reversed,
            Composer composer, int changed, int defaults) {
        SpecialFeatureItem(specialFeatures, reversed, composer, changed, defaults);
    }
}
