/*
 * Renders a clickable filter card in Compose that shows a title line and a "count
 * countDescription" line, styled by whether it is selected. The single function first records
 * which arguments changed in a bit mask and skips its whole body when every argument is unchanged.
 * Otherwise it emits nested column layout nodes through the Composer. It builds either a bordered
 * surface-colored card or a primary-colored card followed by a small triangle image. Every
 * Composer group it opens is closed in reverse order, and the restart scope it ends with can rerun
 * the function with the same arguments.
 */
package app.tagstats;

import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import composeui.ColorValues;
import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import composeui.TextForms;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import composeui.TagFilterValues;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.MentorHubValues;

/**
 * Holder for the top-level composable function; it has no state of its own.
 */
public final class TitleCountDescriptionFilterKt {
    /**
     * changed carries the caller's change state for each argument, three bits per argument above a
     * low force bit (modifier in 0xe, title in 0x70, up to onClick in 0x380000); defaults has one
     * bit per argument, from 1 for modifier to 0x40 for onClick, set when the caller left that
     * argument at its default.
     */
    public static final void TitleCountDescriptionFilter(Modifier modifier, String title, String count, String countDescription, boolean isSelected, boolean twoLines, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags, and each slot the caller left unknown is filled in
        // below by asking the Composer whether the argument differs from the last composition.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(countDescription, "countDescription");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer current = composer.startRestartGroup(2146247814);
        int defaultModifier = defaults & 1;
        Modifier actualModifier;
        // A defaulted slot is marked 0b11 (6 for modifier), which the skip test reads like an
        // unchanged argument; the actual default value is substituted only later, when the body
        // runs.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            // With no caller state for this slot, the Composer compares the argument: 4 means it
            // differs and 2 means it is the same, so an identical modifier adds 2.
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // Each further argument follows the same scheme shifted three bits left: title uses 16/32,
        // count 128/256, countDescription 1024/2048 and so on.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= current.changed(count) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(countDescription) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= current.changed(isSelected) ? 16384 : 8192;
        }
        int defaultTwoLines = defaults & 0x20;
        if (defaultTwoLines != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= current.changed(twoLines) ? 131072 : 65536;
        }
        int onClickFlags;
        if ((defaults & 0x40) != 0) {
            onClickFlags = 1572864;
            dirty |= onClickFlags;
        } else if ((changed & 0x380000) == 0) {
            // onClick is compared by instance, so a new lambda object counts as changed even when
            // it behaves the same.
            onClickFlags = current.changedInstance(onClick) ? 1048576 : 524288;
            dirty |= onClickFlags;
        }
        // Skip when nothing relevant changed since the last composition
        if ((dirty & 0x2db6db) == 599186 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // Defaults are resolved only here, after the skip test: an omitted modifier becomes
            // Modifier.Companion and an omitted twoLines becomes false, while the other arguments
            // get no substitute value.
            if (defaultModifier != 0) {
                actualModifier = Modifier.Companion;
            }
            if (defaultTwoLines != 0) {
                twoLines = false;
            }
            // Trace calls happen only while a trace is running, and each start is paired with
            // traceEventEnd before the restart group closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2146247814, dirty, -1,
                        "com.example.app.tagStatsFilter.TitleCountDescriptionFilter (TitleCountDescriptionFilter.kt:34)");
            }
            if (!isSelected) {
                // Unselected: bordered card with title and count
                current.startReplaceableGroup(-1257012436);
                // The last padding argument is the bottom edge, as the title and count modifiers
                // below show, so these 6 dp sit outside the clipped rounded card; the selected
                // branch has no such padding.
                Modifier paddedModifier = LayoutValues.padding(actualModifier, 0.0F, 0.0F, 0.0F, LayoutValues.dp(6));
                float cornerRadius = 8;
                Modifier clippedModifier = ClipKt.clip(paddedModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
                float borderWidth = LayoutValues.dp(1);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                // Border first, then the surface background, both on the clip with the same 8 dp
                // rounded shape; the result is then given 100 dp and 200 dp as width bounds.
                Modifier cardModifier = MentorHubValues.widthIn(LayoutValues.background(LayoutValues.border(clippedModifier, borderWidth,
                        ColorPalette.cardBorderColor(theme.getColors(current, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), KitValues.surface(theme.getColors(current, themeStable))), LayoutValues.dp(100), LayoutValues.dp(200));
                // This remember group is keyed on onClick: the wrapper is rebuilt only when
                // onClick changed or nothing has been stored yet, so clickable receives the same
                // instance across recompositions while the callback stays the same.
                current.startReplaceableGroup(1157296644);
                boolean onClickChanged = current.changed(onClick);
                Object clickAction = current.rememberedValue();
                if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                    // Forwards a click to onClick and returns Unit to satisfy Function0.
                    final class CardClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            invokeOnClick();
                            return Unit.INSTANCE;
                        }

                        public final void invokeOnClick() {
                            onClick.invoke();
                        }

                        public CardClick() {
                            super(0);
                        }
                    }
                    clickAction = new CardClick();
                    current.updateRememberedValue(clickAction);
                }
                current.endReplaceableGroup();
                Modifier clickableModifier = LayoutValues.clickable(cardModifier, (Function0) clickAction);
                current.startReplaceableGroup(-483455358);
                // The card's children are stacked from the top and aligned to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), current, 0);
                current.startReplaceableGroup(-1323940314);
                // Node emission reads the key hash and composition locals first, then creates a
                // layout node on first composition or reuses the existing one, and sets the
                // measure policy and locals on it.
                int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(clickableModifier);
                // Checks that the Composer's applier has the expected type before any node is
                // created or reused.
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(constructor);
                } else {
                    current.useNode();
                }
                Composer updater = current;
                LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered one, which avoids a node update on every recomposition.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setKeyHash);
                }
                // Applies the card modifier chain to the emitted node before its children are
                // composed into it.
                LayoutValues.materialize(materializer, current, 0);
                current.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                float padding = 16;
                float topPadding = LayoutValues.dp(padding);
                Modifier titleModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding), topPadding, LayoutValues.dp(padding), 0.0F);
                // twoLines switches both text styles together: a body-medium title with a
                // title-large count, or a headline-large title with an overline count.
                TextStyle titleStyle = twoLines ? TypographyKt.getBodyMedium() : TypographyKt.getHeadlineLarge();
                long titleColor = ColorValues.onSurface(theme.getColors(current, themeStable));
                // With twoLines, minLines and maxLines are both 2, so the title always takes two
                // lines of height even when its text fits on one.
                int maxLines = twoLines ? 2 : 1;
                int minLines = twoLines ? 2 : 1;
                // dirty >> 3 & 0xe moves the title's slot (0x70) down into Text's first-argument
                // slot (0xe) to pass on whether the title changed; for example, a "different" code
                // of 32 becomes 4.
                TextForms.Text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, minLines, null, titleStyle,
                        current, dirty >> 3 & 0xe, 48, 38904);
                float bottomPadding = LayoutValues.dp(padding);
                // The 4 dp top padding keeps the count line close under the title, and the 16 dp
                // bottom padding closes the card's content area.
                Modifier countModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding), LayoutValues.dp(4), LayoutValues.dp(padding), bottomPadding);
                // For example, count "12" and description "tags" give "12 tags"; an empty
                // description leaves a trailing space.
                String countText = count + " " + countDescription;
                TextStyle countStyle = twoLines ? TypographyKt.getTitleLarge() : TypographyKt.getOverline();
                // The count uses the palette's secondary text color and passes 0 as its change
                // flags, so Text compares its arguments itself.
                TextForms.Text(countText, countModifier, ColorPalette.secondaryTextColor(theme.getColors(current, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                        current, 0, 0, 65528);
                // Closes, in reverse order of opening, the content group, the layout node, the
                // node group, the column group and this branch's group.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            } else {
                // Selected: highlighted card with a triangle pointer below it
                current.startReplaceableGroup(-1257011012);
                // The outer column centers its children horizontally, so the triangle image sits
                // under the middle of the card; the caller's modifier goes to the inner card and
                // not to this column.
                Alignment.Companion alignments = Alignment.Companion;
                Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
                current.startReplaceableGroup(-483455358);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, current, 48);
                current.startReplaceableGroup(-1323940314);
                int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap outerLocals = current.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> outerConstructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(outerConstructor);
                } else {
                    current.useNode();
                }
                Composer outerUpdater = current;
                LayoutValues.setNode(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(outerUpdater, outerLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setOuterKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                    outerUpdater.updateRememberedValue(outerKeyHash);
                    outerUpdater.apply(outerKeyHash, setOuterKeyHash);
                }
                LayoutValues.materialize(outerMaterializer, current, 0);
                current.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                float cornerRadius = 8;
                // Unlike the unselected branch, the caller's modifier is clipped directly, with no
                // 6 dp bottom padding.
                Modifier clippedModifier = ClipKt.clip(actualModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
                float borderWidth = LayoutValues.dp(1);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                // Border and background both use the primary color, so the border blends into the
                // fill; the width bounds match the unselected card.
                Modifier cardModifier = MentorHubValues.widthIn(LayoutValues.background(LayoutValues.border(clippedModifier, borderWidth, KitValues.primary(theme.getColors(current, themeStable)),
                        LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), KitValues.primary(theme.getColors(current, themeStable))), LayoutValues.dp(100), LayoutValues.dp(200));
                // This is the same remembered click wrapper as in the unselected branch, but it
                // lives in this branch's group, so it is rebuilt after isSelected switches.
                current.startReplaceableGroup(1157296644);
                boolean onClickChanged = current.changed(onClick);
                Object clickAction = current.rememberedValue();
                if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                    final class SelectedCardClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            invokeOnClick();
                            return Unit.INSTANCE;
                        }

                        public final void invokeOnClick() {
                            onClick.invoke();
                        }

                        public SelectedCardClick() {
                            super(0);
                        }
                    }
                    clickAction = new SelectedCardClick();
                    current.updateRememberedValue(clickAction);
                }
                current.endReplaceableGroup();
                Modifier clickableModifier = LayoutValues.clickable(cardModifier, (Function0) clickAction);
                current.startReplaceableGroup(-483455358);
                // The inner card column is start-aligned like the unselected card and nested
                // inside the centered outer column.
                MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), current, 0);
                current.startReplaceableGroup(-1323940314);
                int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                CompositionLocalMap cardLocals = current.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> cardConstructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardMaterializer = LayoutKt.modifierMaterializerOf(clickableModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                current.startReusableNode();
                if (current.getInserting()) {
                    current.createNode(cardConstructor);
                } else {
                    current.useNode();
                }
                Composer cardUpdater = current;
                LayoutValues.setNode(cardUpdater, cardPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(cardUpdater, cardLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCardKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                    cardUpdater.updateRememberedValue(cardKeyHash);
                    cardUpdater.apply(cardKeyHash, setCardKeyHash);
                }
                LayoutValues.materialize(cardMaterializer, current, 0);
                current.startReplaceableGroup(2058660585);
                float padding = 16;
                float topPadding = LayoutValues.dp(padding);
                Modifier titleModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding), topPadding, LayoutValues.dp(padding), 0.0F);
                TextStyle titleStyle = twoLines ? TypographyKt.getBodyMedium() : TypographyKt.getHeadlineLarge();
                // Title and count both use the onPrimary color from TagFilterValues, which pairs
                // with the primary fill.
                long textColor = TagFilterValues.onPrimary(theme.getColors(current, themeStable));
                int maxLines = twoLines ? 2 : 1;
                int minLines = twoLines ? 2 : 1;
                TextForms.Text(title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, minLines, null, titleStyle,
                        current, dirty >> 3 & 0xe, 48, 38904);
                float bottomPadding = LayoutValues.dp(padding);
                Modifier countModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(padding), LayoutValues.dp(4), LayoutValues.dp(padding), bottomPadding);
                String countText = count + " " + countDescription;
                TextStyle countStyle = twoLines ? TypographyKt.getTitleLarge() : TypographyKt.getOverline();
                TextForms.Text(countText, countModifier, TagFilterValues.onPrimary(theme.getColors(current, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        countStyle, current, 0, 0, 65528);
                // Closes the inner card's content group, node, node group and column group, and
                // leaves the outer column open so the triangle becomes its second child.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                // The triangle is 9 dp wide, shifted 1 dp upward so it overlaps the card's bottom
                // edge, and tinted with the same primary color as the card.
                ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_bottom_triangle_rounded_edge, current, 0), "",
                        KitValues.offset(SizeKt.wrapContentHeight(LayoutValues.width(modifierCompanion, LayoutValues.dp(9)), Alignment.Companion.getCenterVertically(), false),
                        0.0F, LayoutValues.dp(-1)), null, null, 0.0F,
                        KitValues.tint(KitValues.primary(theme.getColors(current, themeStable))), current, 440, 56);
                // Closes the outer column's content group and node, then its node group, its
                // column group and the selected branch's group.
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no recomposition scope is needed; otherwise the lambda
        // registered below lets the runtime rerun just this function.
        ScopeUpdateScope recomposeScope = current.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the modifier and twoLines as they stand after default resolution; because
            // defaults is passed again, defaulted arguments are resolved afresh on the rerun.
            Modifier recomposeModifier = actualModifier;
            boolean recomposeTwoLines = twoLines;
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changedFlags) {
                    // changed | 1 sets the force bit, so the rerun fails the skip test and
                    // recomposes the body; updateChangedFlags adjusts the remaining flags for that
                    // call.
                    TitleCountDescriptionFilterKt.TitleCountDescriptionFilter(recomposeModifier, title, count, countDescription, isSelected, recomposeTwoLines, onClick,
                            recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            recomposeScope.updateScope(new Recompose());
        }
    }
}
