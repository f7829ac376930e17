/*
 * Draws a rounded, flat surface that lists links. It shows a header row with an icon chosen by
 * dark or light mode and the localized title, then a divider, then one clickable row for each
 * entry in the data's list, with dividers between rows. A click only hands that entry's title,
 * link and type to the caller's callback, and the function navigates nowhere itself. Every layout
 * node is built the same way: open groups, create or reuse the node, set its measure policy,
 * locals and key hash, apply the modifier, emit the children, then close everything in reverse
 * order. The function also registers itself as its own restart block, so Compose can run it again
 * with the same arguments.
 */
package genericmodule;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

import com.dornerio.tbapp.models.galveVan.components.GenericModuleListData;
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithIcon;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;


/**
 * Holder for the static composable function below; it has no state of its own.
 */
public final class GenericModuleKt {

    /**
     * Emits the whole list into the given composer and returns nothing. Both responseData and
     * onClickCard must be non-null, which the checks below enforce. The changed flags from the
     * caller are kept so the restart block can pass them on.
     */
    public static final void renderGenericModule(final GenericModuleListData responseData, final Function3<? super String, ? super String, ? super String, Unit> onClickCard, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        Intrinsics.checkNotNullParameter(onClickCard, "onClickCard");
        // This group has to be closed by endRestartGroup further down, and every call in between
        // uses the composer it returns. An unbalanced group would corrupt the composition.
        Composer restartComposer = composer.startRestartGroup(-2081165115);
        // The trace begins only while a trace is running, and the matching traceEventEnd before
        // endRestartGroup has the same guard.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2081165115, changed, -1, "com.dornerio.tbapp.base.ui.genericModule.GenericModule (GenericModule.kt:32)");
        }
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        float outerPadding = 16;
        // The 16dp inset goes on the left and right only. The surface fills the width that remains
        // and adds no vertical padding.
        Modifier surfaceModifier = LayoutValues.padding(fillWidth, LayoutValues.dp(outerPadding), 0.0f, LayoutValues.dp(outerPadding), 0.0f);
        long surface = KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
        // Zero elevation keeps the surface flat, so the shape and colour alone set it apart.
        float elevation = LayoutValues.dp(0);
        // The surface content captures responseData and onClickCard. The boxed-Integer invoke
        // converts to int and forwards, so both entry points run the same body.
        Function2<Composer, Integer, Unit> content = new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer contentChanged) {
                invoke(composer2, contentChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int contentChanged) {
                // When the masked change flags equal 2 and the composer allows skipping, the body
                // is skipped and the output from the last composition is kept.
                if (((contentChanged & 11) == 2) && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(423750696, contentChanged, -1, "com.dornerio.tbapp.base.ui.genericModule.GenericModule.<anonymous> (GenericModule.kt:43)");
                }
                Modifier.Companion companion = Modifier.Companion;
                float spacing = 16;
                // The column gets 16dp of top padding. The same spacing value is reused for the
                // header's start padding, the first divider's top padding, each row's padding and
                // the inset of the row dividers.
                Modifier columnModifier = LayoutValues.padding(companion, 0.0f, LayoutValues.dp(spacing), 0.0f, 0.0f);
                final GenericModuleListData genericModuleListData = responseData;
                final Function3<? super String, ? super String, ? super String, Unit> function3 = onClickCard;
                // Each startReplaceableGroup here is paired with an endReplaceableGroup in the
                // closing sequence after the loop. Adding or removing one without its pair breaks
                // the group structure.
                composer2.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical verticalArrangement = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                // The key hash and the current composition locals are read before the node exists,
                // so they can be attached to it right after it is created or reused.
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                // Nodes can only be emitted through an Applier; otherwise invalidApplier is called
                // and composition fails.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // On the first composition a new node is built from the factory. On recomposition
                // the existing node in this slot is used again.
                if (composer2.getInserting()) {
                    composer2.createNode(columnFactory);
                } else {
                    composer2.useNode();
                }
                Composer columnUpdater = composer2;
                LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash costs no node update.
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                // Applies the column's padding modifier to the node just set up, before any
                // children are emitted.
                LayoutValues.materialize(columnContent, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // Header row: quick links icon followed by its title
                Modifier headerModifier = LayoutValues.padding(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), LayoutValues.dp(spacing), 0.0f, 0.0f, 0.0f);
                Alignment.Vertical headerVerticalAlignment = alignment.getCenterVertically();
                composer2.startReplaceableGroup(693286680);
                // The row places its children from the start and centres them vertically, so the
                // icon and the title share one centre line.
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), headerVerticalAlignment, composer2, 48);
                composer2.startReplaceableGroup(-1323940314);
                int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> headerFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(headerFactory);
                } else {
                    composer2.useNode();
                }
                Composer headerUpdater = composer2;
                LayoutValues.setNode(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                    headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                    headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetKeyHash);
                }
                LayoutValues.materialize(headerContent, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The drawable is picked again on each composition from isDarkMode, so a theme
                // change swaps the icon. Its content description is fixed English text, not a
                // string resource.
                ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer2, 0) ? com.dornerio.tbapp.resource_module.R.drawable.quick_links_png_dark : com.dornerio.tbapp.resource_module.R.drawable.quick_links_png_light, composer2, 0), "quick link icon", null, null, null, 0.0f, null, composer2, 56, 124);
                String quickLinks = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.quick_links, composer2, 0);
                TextStyle headerStyle = TypographyKt.getBodyMedium();
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                long onSurface = ColorValues.onSurface(materialTheme.getColors(composer2, themeStable));
                // The title gets 8dp of start padding, which forms the gap after the icon.
                MaterialValues.text(quickLinks, LayoutValues.padding(companion, LayoutValues.dp(8), 0.0f, 0.0f, 0.0f), onSurface, headerStyle, composer2, 0);
                // Closes the header in reverse order of opening: its children group, the node,
                // then the two outer groups.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                float dividerWidth = 1;
                float dividerThickness = LayoutValues.dp(dividerWidth);
                // This 1dp divider runs the full width under the header with 16dp above it. The
                // dividers between rows are inset instead.
                KitValues.divider(LayoutValues.padding(companion, 0.0f, LayoutValues.dp(spacing), 0.0f, 0.0f), ColorPalette.dividerColor(materialTheme.getColors(composer2, themeStable)), dividerThickness, composer2, 0);
                // One clickable row per card, separated by dividers
                composer2.startReplaceableGroup(1533295386);
                // The index starts at 0 and counts entries. It is used only to decide whether a
                // divider follows the current row.
                Iterator<SimpleCardWithIcon> it = genericModuleListData.getGenericModuleList().iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // Guard against the index wrapping past the largest int, which would make it
                    // negative.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Each row captures its own entry as a final local, so each click lambda
                    // reports the row it belongs to.
                    final SimpleCardWithIcon simpleCardWithIcon = (SimpleCardWithIcon) next;
                    Modifier.Companion itemCompanion = Modifier.Companion;
                    final Function3<? super String, ? super String, ? super String, Unit> function32 = function3;
                    // Modifiers apply from the outside in. Clickable comes before the 16dp
                    // padding, so the padding is part of the touch area. The row then fills the
                    // width and wraps its height, centred vertically.
                    Modifier cardModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(LayoutValues.clickable(itemCompanion, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The raw title, link and type are passed in that order and may be
                            // null. The empty-string fallback used for display is not applied
                            // here.
                            function32.invoke(simpleCardWithIcon.getTitle(), simpleCardWithIcon.getLink(), simpleCardWithIcon.getType());
                            return Unit.INSTANCE;
                        }
                    }), LayoutValues.dp(spacing)), 1.0f), Alignment.Companion.getCenterVertically(), false);
                    Arrangement itemArrangement = Arrangement.INSTANCE;
                    // SpaceBetween pushes the text column to the start and the arrow to the far
                    // end of the row.
                    Arrangement.HorizontalOrVertical horizontalArrangement = itemArrangement.getSpaceBetween();
                    Alignment.Companion itemAlignment = Alignment.Companion;
                    Alignment.Vertical itemVerticalAlignment = itemAlignment.getCenterVertically();
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, itemVerticalAlignment, composer2, 54);
                    composer2.startReplaceableGroup(-1323940314);
                    int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap cardLocals = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> cardFactory = itemNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(cardFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer cardUpdater = composer2;
                    LayoutValues.setNode(cardUpdater, cardPolicy, itemNodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(cardUpdater, cardLocals, itemNodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> cardSetKeyHash = itemNodeCompanion.getSetCompositeKeyHash();
                    if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                        cardUpdater.updateRememberedValue(Integer.valueOf(cardKeyHash));
                        cardUpdater.apply(Integer.valueOf(cardKeyHash), cardSetKeyHash);
                    }
                    LayoutValues.materialize(cardContent, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance cardRowScope = RowScopeInstance.INSTANCE;
                    // The text column takes 90% of the row width, and the arrow uses the rest.
                    Modifier textColumnModifier = SizeKt.fillMaxWidth(itemCompanion, 0.9f);
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(itemArrangement.getTop(), itemAlignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap textColumnLocals = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> textColumnFactory = itemNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(textColumnFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer textColumnUpdater = composer2;
                    LayoutValues.setNode(textColumnUpdater, textColumnPolicy, itemNodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(textColumnUpdater, textColumnLocals, itemNodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> textColumnSetKeyHash = itemNodeCompanion.getSetCompositeKeyHash();
                    if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                        textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
                        textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), textColumnSetKeyHash);
                    }
                    LayoutValues.materialize(textColumnContent, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance textColumnScope = ColumnScopeInstance.INSTANCE;
                    String title = simpleCardWithIcon.getTitle();
                    // A null title or subtitle is shown as empty text instead of failing; both
                    // texts are limited to one line, cut with an ellipsis.
                    String titleText = title == null ? "" : title;
                    TextStyle titleStyle = TypographyKt.getBodyMedium();
                    MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                    int themeStable2 = MaterialTheme.$stable;
                    // The title uses the theme's onSurface colour and is limited to one line.
                    KitValues.textEllipsis(titleText, Modifier.Companion, ColorValues.onSurface(materialTheme2.getColors(composer2, themeStable2)), 1, titleStyle, composer2, 0);
                    String subTitle = simpleCardWithIcon.getSubTitle();
                    if (subTitle == null) {
                        subTitle = "";
                    }
                    TextStyle subTitleStyle = TypographyKt.getSubtitleStyle();
                    long subTitleColor = ColorPalette.getThemedColor054_196(materialTheme2.getColors(composer2, themeStable2));
                    // The subtitle sits 4dp below the title in a themed secondary colour with its
                    // own style.
                    KitValues.textEllipsis(subTitle, LayoutValues.padding(itemCompanion, 0.0f, LayoutValues.dp(4), 0.0f, 0.0f), subTitleColor, 1, subTitleStyle, composer2, 0);
                    // Closes the text column: its children group, the node and the two outer
                    // groups.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // Trailing arrow icon, which is the same for every row.
                    ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_blue_rounded, composer2, 0), "side arrow", null, null, null, 0.0f, null, composer2, 56, 124);
                    // Closes the row node and its groups. This happens before the divider, so the
                    // divider is a sibling in the column and not part of the clickable row.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The divider is drawn only between rows. With three entries, the rows at
                    // index 0 and 1 get one and the last row does not. The list size is read again
                    // on each pass.
                    if (index < genericModuleListData.getGenericModuleList().size() - 1) {
                        float itemDividerThickness = LayoutValues.dp(dividerWidth);
                        // Row dividers have 16dp inset on both sides, unlike the full-width
                        // divider under the header.
                        KitValues.divider(LayoutValues.padding(itemCompanion, LayoutValues.dp(spacing), 0.0f, LayoutValues.dp(spacing), 0.0f), ColorPalette.dividerColor(materialTheme2.getColors(composer2, themeStable2)), itemDividerThickness, composer2, 0);
                    }
                    index = nextIndex;
                }
                // Closes the loop's group first, then the column's children group, node and outer
                // groups, in that order.
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        };
        // The content is wrapped in a composable lambda and drawn inside a surface with 14dp
        // rounded corners, the chosen colour and zero elevation.
        MaterialValues.surface(surfaceModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(14)), surface, elevation, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 423750696, true, content), restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger a restart. Otherwise
        // the block is stored and runs the function again with the same data, callback and
        // adjusted flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer composer2, int innerChanged) {
                    GenericModuleKt.renderGenericModule(responseData, onClickCard, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
