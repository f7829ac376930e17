/*
 * Draws a selectable purchase-plan card and the ribbon that can sit above it, built directly on
 * Compose's Composer API. welriRaPlanItemUI emits a Box that holds an optional recommendedRibbonUI
 * layered on top, then a bordered, clickable, rounded card whose Column shows the plan name, a
 * price line and a Row with a struck-through price and an optional discount label. Both functions
 * follow the same order: turn changed and defaultMask into per-parameter flags, skip the body when
 * nothing changed, otherwise resolve defaults and emit nodes inside balanced start/end groups.
 * Each then registers a lambda that lets the runtime re-run that function alone with the same
 * arguments.
 */
package app.welrira.components;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import composeui.CardValues;
import composeui.DrawValues;
import composeui.KitValues;
import composeui.PageValues;
import composeui.WelriRaValues;
import theme.AppColors;

/**
 * Holds only static composable functions; any per-call state lives in the Composer's slot table
 * through remembered values, not in fields of this class.
 */
public final class WelriRaPurchasePlansComponentsKt {

    /**
     * Draws one plan card. A set bit in defaultMask means the caller left out that parameter:
     * originalPrice, discountType and discountAmount then default to null, and isSelected and
     * isRecommended default to false. The bits for modifier, planName, price, discountedPrice and
     * onSelected only set flags and keep the passed value. In changed, each parameter owns a 3-bit
     * slot starting at mask 14, then 112, and so on, shifting left by 3 each time. A nonzero slot
     * means the caller already knows whether that argument changed, so no comparison is made here.
     */
    public static final void welriRaPlanItemUI(Modifier modifier, String planName, int price, String originalPrice, int discountedPrice, String discountType, Long discountAmount, boolean isSelected, boolean isRecommended, Function0<Unit> onSelected, Composer composer, int changed, int defaultMask) {
        // dirty starts from the caller's flags, and each block below fills a slot that is still
        // empty.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        // The restart group opened here must be closed by endRestartGroup after the body, whether
        // the body runs or is skipped.
        Composer startRestartGroup = composer.startRestartGroup(-1543267482);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // For example, an equal modifier puts 2 in the first slot and a different one puts 4.
            // A defaulted modifier gets 6 instead and is never compared.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(planName) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(price) ? 256 : 128;
        }
        // The default bit is kept in a local because the default value is only applied later, when
        // the body actually runs.
        int originalPriceDefault = defaultMask & 8;
        String originalPriceValue = originalPrice;
        if (originalPriceDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(originalPrice) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(discountedPrice) ? 16384 : 8192;
        }
        int discountTypeDefault = defaultMask & 32;
        String discountTypeValue = discountType;
        if (discountTypeDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= startRestartGroup.changed(discountType) ? 131072 : 65536;
        }
        int discountAmountDefault = defaultMask & 64;
        Long discountAmountValue = discountAmount;
        if (discountAmountDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startRestartGroup.changed(discountAmount) ? 1048576 : 524288;
        }
        int isSelectedDefault = defaultMask & 128;
        boolean selected = isSelected;
        if (isSelectedDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startRestartGroup.changed(isSelected) ? 8388608 : 4194304;
        }
        int isRecommendedDefault = defaultMask & 256;
        boolean recommended = isRecommended;
        if (isRecommendedDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.changed(isRecommended) ? 67108864 : 33554432;
        }
        if ((defaultMask & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda object on every
            // call counts as a change even when it behaves the same.
            dirty |= startRestartGroup.changedInstance(onSelected) ? 536870912 : 268435456;
        }
        // When the combined flags match the expected pattern and the composer reports it may skip,
        // the output from the last composition is kept and nothing below is emitted.
        if ((dirty & 1533916891) == 306783378 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are substituted only on the path that composes. The skip path leaves the
            // raw arguments in the locals that the restart lambda captures.
            if (originalPriceDefault != 0) {
                originalPriceValue = null;
            }
            if (discountTypeDefault != 0) {
                discountTypeValue = null;
            }
            if (discountAmountDefault != 0) {
                discountAmountValue = null;
            }
            if (isSelectedDefault != 0) {
                selected = false;
            }
            if (isRecommendedDefault != 0) {
                recommended = false;
            }
            // Tracing start and end are both guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1543267482, dirty, -1, "com.dornerio.tbapp.tb_super.welriRa.components.WelriRaPlanItemUI (WelriRaPurchasePlansComponents.kt:51)");
            }

            // Outer box: holds the optional ribbon on top of the plan card
            int boxChanged = dirty & 14;
            // This group opens the Box layout. It is closed, together with the node and its inner
            // groups, by the last four end calls before the trace end.
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            Alignment topStart = companion.getTopStart();
            int boxShifted = boxChanged >> 3;
            // The Box aligns to top-start and does not propagate min constraints. boxChanged is at
            // most 14, so boxChanged >> 3 is 0 or 1, and both masked terms are 0. The flags passed
            // are therefore 0.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, startRestartGroup, boxShifted & 112 | boxShifted & 14);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxConstructor = uiNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(modifier);
            // This reduces to 6 for any modifier bits. (x << 3 & 112) only has bits 4 to 6, and
            // shifting those left by 9 clears them under 7168. The value later passed to
            // materialize, 6 >> 3 & 112, is 0.
            int boxMaterializerChanged = (boxChanged << 3 & 112) << 9 & 7168 | 6;
            // Node creation needs the composer's applier, so that is checked before any node is
            // started.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created. On later passes the node already
            // at this position is reused and only updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = startRestartGroup;
            LayoutValues.setNode(boxUpdater, boxMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node on insert, or when it differs from the
            // remembered one, which avoids redundant node updates on each recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            LayoutValues.materialize(boxMaterializer, startRestartGroup, boxMaterializerChanged >> 3 & 112);
            // Groups open from here inward: Box content, then the ribbon conditional. Each start
            // must match one end call, or the slot table goes out of alignment.
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The ribbon is wrapped in its own group so that slot positions after it stay the same
            // whether or not the ribbon is emitted.
            startRestartGroup.startReplaceableGroup(-1503652836);
            // The ribbon appears only for recommended plans. It is aligned to the Box's top center
            // with zIndex 2, so it draws over the card emitted after it.
            if (recommended) {
                // defaultMask 60 is 4 + 8 + 16 + 32, which marks gradient, fill, textStyle and
                // textColor as defaulted in recommendedRibbonUI. The null and 0L arguments are
                // therefore replaced there.
                recommendedRibbonUI(ZIndexModifierKt.zIndex(boxScope.align(Modifier.Companion, companion.getTopCenter()), 2.0f), "Recommended", null, null, null, 0L, startRestartGroup, 48, 60);
            }
            startRestartGroup.endReplaceableGroup();

            // Plan card
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card gets an 11 dp padding in the second padding position, a fixed 140 dp width
            // and at least 82 dp of height.
            Modifier sizedModifier = WelriRaValues.heightInMin(LayoutValues.width(LayoutValues.padding(modifierCompanion, 0.0f, LayoutValues.dp(11), 0.0f, 0.0f), LayoutValues.dp(140)), LayoutValues.dp(82));
            float cornerRadius = 10;
            // The same 10 dp radius is used for the clip and for the border shape, so the border
            // follows the clipped outline.
            Modifier clippedModifier = ClipKt.clip(sizedModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            float borderWidth = LayoutValues.dp(1);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier borderedModifier = LayoutValues.border(clippedModifier, borderWidth, ColorPalette.textColor(materialTheme.getColors(startRestartGroup, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
            // The theme colour read sits inside a conditional, so it gets its own group. A
            // selected card uses the light or dark highlight colour according to the current
            // theme; otherwise the background is transparent.
            startRestartGroup.startReplaceableGroup(-1503652299);
            long backgroundColor = selected ? (materialTheme.getColors(startRestartGroup, themeStable).isLight() ? ColorPalette.lightHighlightColor() : ColorPalette.darkHighlightColor()) : PageValues.transparent();
            startRestartGroup.endReplaceableGroup();
            Modifier backgroundModifier = LayoutValues.background(borderedModifier, backgroundColor);
            // The click wrapper is remembered and rebuilt only when onSelected changes or nothing
            // is stored yet. This keeps the clickable modifier's lambda stable across
            // recompositions.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean onSelectedChanged = startRestartGroup.changed(onSelected);
            Object onClick = startRestartGroup.rememberedValue();
            if (onSelectedChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    onSelected.invoke();
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(onClick);
            }
            startRestartGroup.endReplaceableGroup();
            // Padding comes after clickable and background, so the 12 dp inset lies inside the
            // tappable, highlighted area rather than around it.
            Modifier cardModifier = LayoutValues.padding(LayoutValues.clickable(backgroundModifier, (Function0) onClick), LayoutValues.dp(12));

            // Card content column
            Alignment.Horizontal start = companion.getStart();
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The Column stacks children from the top and aligns them to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), start, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnConstructor = uiNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(cardModifier);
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
            LayoutValues.setNode(columnUpdater, columnMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            // Column and Row use a fixed 0 for materialize, because their modifiers are built here
            // rather than taken from parameters.
            LayoutValues.materialize(columnMaterializer, startRestartGroup, 0);
            // This opens the Column content group. It is closed after the Row's node, in reverse
            // order of opening.
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            TextAlign titleAlign = CardValues.textAlignStart();
            int titleOverflow = 2; // TextOverflow.Ellipsis
            long titleColor = ColorPalette.textColor(materialTheme.getColors(startRestartGroup, themeStable));
            TextStyle titleStyle = TypographyKt.getTitleSmall();
            // dirty >> 3 & 14 moves planName's slot (mask 112) into the first slot position for
            // textEllipsis. The title is full width, start aligned, in the small title style.
            WelriRaValues.textEllipsis(planName, titleModifier, titleColor, titleAlign, titleStyle, startRestartGroup, dirty >> 3 & 14 | 48);
            // A 4 dp spacer separates the title from the price line, and a 2 dp spacer follows the
            // price line.
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(4)), startRestartGroup, 6);
            // This group wraps the string-resource read used to build the price text.
            startRestartGroup.startReplaceableGroup(1239463598);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            int rupeeSymbol = R.string.rupee_symbol;
            // The price line is the rupee_symbol string, a space and price. For example, price 499
            // with originalPrice "999" gives the symbol, then " 499 999".
            builder.append(StringResources_androidKt.stringResource(rupeeSymbol, startRestartGroup, 0) + " " + price);
            // originalPrice is appended only when it is non-null and non-empty. Null or "" leaves
            // just the symbol and price.
            if (!(originalPriceValue == null || originalPriceValue.length() == 0)) {
                builder.append(" " + originalPriceValue);
            }
            AnnotatedString annotatedString = builder.toAnnotatedString();
            startRestartGroup.endReplaceableGroup();
            Modifier priceModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        long priceColor = ColorValues.onSurface(materialTheme.getColors(startRestartGroup, themeStable));
            TextStyle priceStyle = TypographyKt.getTitleLarge();
            // The price uses the large title style and the theme's onSurface colour across the
            // full width.
            KitValues.text(annotatedString, priceModifier, priceColor, priceStyle, startRestartGroup, 48);
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(2)), startRestartGroup, 6);

            // Row with the struck-through price and the discount label
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            Arrangement.Horizontal arrangementStart = arrangement.getStart();
            startRestartGroup.startReplaceableGroup(693286680);
            // The Row lays out from the start edge and centres its children vertically, so the
            // label lines up with the struck-through price.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = uiNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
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
            LayoutValues.setNode(rowUpdater, rowMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            LayoutValues.materialize(rowMaterializer, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The same rupee_symbol resource prefixes discountedPrice, which is drawn with a
            // line-through in the strike-price colour at font weight 400.
            String discountedPriceText = StringResources_androidKt.stringResource(rupeeSymbol, startRestartGroup, 0) + " " + discountedPrice;
            TextDecoration discountedPriceDecoration = TextDecoration.Companion.getLineThrough();
            long discountedPriceColor = AppColors.strikePriceColor(materialTheme.getColors(startRestartGroup, themeStable));
            TextStyle discountedPriceStyle = WelriRaValues.withWeight(TypographyKt.bodyStyle(), new FontWeight(400));
            WelriRaValues.textDecorated(discountedPriceText, Modifier.Companion, discountedPriceColor, discountedPriceDecoration, discountedPriceStyle, startRestartGroup, 0);
            // This group keeps slot positions stable whether or not the discount label below is
            // emitted.
            startRestartGroup.startReplaceableGroup(1239464638);
            // The label appears only when discountAmount is non-null and above zero. Null, 0 or a
            // negative amount shows nothing.
            if (discountAmountValue != null && discountAmountValue > 0L) {
                // The text depends on whether discountType equals "percent"; a null type takes the
                // other branch. For example, a type other than "percent" with amount 50 gives "50
                // OFF". The label sits 8 dp from the price in the savings-text colour.
                MaterialValues.text(Intrinsics.areEqual(discountTypeValue, "percent") ? discountAmountValue + "" : "" + discountAmountValue + " OFF", LayoutValues.padding(modifierCompanion, LayoutValues.dp(8), 0.0f, 0.0f, 0.0f), ColorPalette.savingsText(materialTheme.getColors(startRestartGroup, themeStable)), TypographyKt.bodyStyle(), startRestartGroup, 0);
            }
            // Closing order: discount group, Row content, Row node, then the Row's two outer
            // groups. After that comes the Column in the same pattern, then the Box.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime needs no restart scope for this call, and
        // in that case no lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved values. The same defaultMask is passed too,
            // so the defaults are applied again on the next run.
            String finalOriginalPrice = originalPriceValue;
            String finalDiscountType = discountTypeValue;
            Long finalDiscountAmount = discountAmountValue;
            boolean finalSelected = selected;
            boolean finalRecommended = recommended;
            endRestartGroup.updateScope((Composer innerComposer, Integer force) -> {
                // The original changed flags are passed with bit 0 set, normalized by
                // updateChangedFlags, so that a re-run driven by the runtime is treated as forced.
                welriRaPlanItemUI(modifier, planName, price, finalOriginalPrice, discountedPrice, finalDiscountType, finalDiscountAmount, finalSelected, finalRecommended, onSelected, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a ribbon as a Row: a 12 dp triangular fold, a gradient label with text, then a
     * mirrored 12 dp fold. Defaults: the gradient falls back to a horizontal ribbon gradient, the
     * fill to the ribbon gradient's end colour, textStyle to bodyStyle, and textColor to white.
     */
    public static final void recommendedRibbonUI(Modifier modifier, String ribbonText, Brush ribbonGradient, Color ribbonFill, TextStyle textStyle, long textColor, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(ribbonText, "ribbonText");
        Composer startRestartGroup = composer.startRestartGroup(-1293964825);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(ribbonText) ? 32 : 16;
        }
        int gradientDefault = defaultMask & 4;
        Brush gradient = ribbonGradient;
        if (gradientDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(ribbonGradient) ? 256 : 128;
        }
        int fillDefault = defaultMask & 8;
        Color fill = ribbonFill;
        if (fillDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(ribbonFill) ? 2048 : 1024;
        }
        // The textStyle slot is filled inline. A defaulted style is marked 8192, the same value as
        // "unchanged", rather than the defaulted pattern the other slots use, and those bits are
        // cleared once the default is resolved.
        TextStyle style = textStyle;
        if ((changed & 57344) == 0) {
            int styleFlag;
            if ((defaultMask & 16) == 0) {
                if (startRestartGroup.changed(textStyle)) {
                    styleFlag = 16384;
                } else {
                    styleFlag = 8192;
                }
            } else {
                styleFlag = 8192;
            }
            dirty |= styleFlag;
        }
        int textColorDefault = defaultMask & 32;
        if (textColorDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= startRestartGroup.changed(textColor) ? 131072 : 65536;
        }
        // Skip check as in the plan card: if the flags match and the composer may skip, the
        // earlier ribbon output is kept.
        if ((dirty & 374491) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Default resolution is bracketed by startDefaults and endDefaults, so the runtime can
            // tell whether the stored defaults are still valid.
            startRestartGroup.startDefaults();
            // On a forced re-run (bit 0 of changed) with valid stored defaults, resolution is
            // skipped and the captured, already-resolved values are used. Only the style flag bits
            // are cleared when the style was defaulted.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                dirty = (defaultMask & 16) != 0 ? dirty & ~57344 : dirty;
            } else {
                // fillValue stays null when the fill was defaulted; otherwise it takes the passed
                // fill. The draw code below turns a null fill into the ribbon gradient end colour.
                Color fillValue = null;
                if (gradientDefault != 0) {
                    gradient = null;
                }
                if (fillDefault == 0) {
                    fillValue = fill;
                }
                if ((defaultMask & 16) != 0) {
                    style = TypographyKt.bodyStyle();
                    dirty &= ~57344;
                }
                if (textColorDefault != 0) {
                    textColor = ColorValues.white();
                }
                fill = fillValue;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1293964825, dirty, -1, "com.dornerio.tbapp.tb_super.welriRa.components.RecommendedRibbonUI (WelriRaPurchasePlansComponents.kt:133)");
            }
            Alignment.Vertical top = Alignment.Companion.getTop();
            // rowChanged is (dirty & 14) | 384. Shifted right by 3, it becomes 48 plus 0 or 1.
            // Masked with 112 that gives 48, and the other term gives 0, so the Row policy
            // receives 48.
            int rowChanged = dirty & 14 | 384;
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
            int rowShifted = rowChanged >> 3;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangementStart, top, startRestartGroup, rowShifted & 112 | rowShifted & 14);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = uiNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(modifier);
            // As in the plan card, this expression reduces to 6 for any input, so materialize
            // receives 0.
            int rowMaterializerChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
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
            LayoutValues.setNode(rowUpdater, rowMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            LayoutValues.materialize(rowMaterializer, startRestartGroup, rowMaterializerChanged >> 3 & 112);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Both folds are 12 dp squares. The Row aligns its children to the top, so the folds
            // line up with the top of the label.
            float foldSize = 12;
            Modifier leftFoldModifier = LayoutValues.size(modifierCompanion, LayoutValues.dp(foldSize));
            int styleShifted = dirty >> 9;
            // foldColor is the resolved fill, and both fold lambdas capture it.
            Color foldColor = fill;

            // Left fold: triangle from bottom-left up to the top-right corner
            startRestartGroup.startReplaceableGroup(1157296644);
            // The draw block is remembered and rebuilt only when fill changes. Its Path is created
            // again on each draw, sized from the canvas, and filled as a closed triangle.
            boolean leftFillChanged = startRestartGroup.changed(fill);
            Object leftFold = startRestartGroup.rememberedValue();
            if (leftFillChanged || leftFold == Composer.Companion.getEmpty()) {
                leftFold = (Function1<DrawScope, Unit>) drawScope -> {
                    Path path = AndroidPath_androidKt.Path();
                    float height = DrawValues.height(drawScope);
                    float width = DrawValues.width(drawScope);
                    path.moveTo(0.0f, height);
                    path.lineTo(width, 0.0f);
                    path.lineTo(width, height);
                    // When no fill is set, the fold uses the same colour that ends the default
                    // gradient, ribboGradientEnd.
                    DrawValues.drawPath(drawScope, path, foldColor != null ? ColorValues.unbox(foldColor) : ColorPalette.getRibbonGradientEnd());
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(leftFold);
            }
            startRestartGroup.endReplaceableGroup();
            CanvasKt.Canvas(leftFoldModifier, (Function1) leftFold, startRestartGroup, 6);
            // When no gradient is passed, a two-colour horizontal gradient from the ribbon
            // palette's start colour to its end colour is built on each composition.
            Brush labelBrush = gradient == null
                    ? ColorValues.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.getRibbonGradientStart()), ColorValues.box(ColorPalette.getRibbonGradientEnd())})) : gradient;
            float zeroRadius = 0;
            float topEndRadius = LayoutValues.dp(zeroRadius);
            float roundRadius = 4;
            float bottomEndRadius = LayoutValues.dp(roundRadius);
            float bottomStartRadius = LayoutValues.dp(roundRadius);
            // The first two corner radii are 0 and the last two are 4 dp, so only two corners of
            // the label are rounded. The padding values are 8 dp and 5 dp.
            Modifier labelModifier = LayoutValues.padding(LayoutValues.background(modifierCompanion, labelBrush,
                    LayoutValues.roundedCornerShape(LayoutValues.dp(zeroRadius), topEndRadius, bottomEndRadius, bottomStartRadius)), LayoutValues.dp(8), LayoutValues.dp(5));
            MaterialValues.text(ribbonText, labelModifier, textColor, style, startRestartGroup, 0);

            // Right fold: triangle from the top-left corner down to bottom-right
            Modifier rightFoldModifier = LayoutValues.size(modifierCompanion, LayoutValues.dp(foldSize));
            startRestartGroup.startReplaceableGroup(1157296644);
            // This is keyed on foldColor, the same value as fill, so both folds are rebuilt
            // together when the fill changes.
            boolean rightFillChanged = startRestartGroup.changed(foldColor);
            Object rightFold = startRestartGroup.rememberedValue();
            if (rightFillChanged || rightFold == Composer.Companion.getEmpty()) {
                rightFold = (Function1<DrawScope, Unit>) drawScope -> {
                    Path path = AndroidPath_androidKt.Path();
                    float height = DrawValues.height(drawScope);
                    float width = DrawValues.width(drawScope);
                    path.moveTo(0.0f, 0.0f);
                    path.lineTo(0.0f, height);
                    path.lineTo(width, height);
                    DrawValues.drawPath(drawScope, path, foldColor != null ? ColorValues.unbox(foldColor) : ColorPalette.getRibbonGradientEnd());
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rightFold);
            }
            startRestartGroup.endReplaceableGroup();
            // The closing calls that follow end the Row content group, the Row node and the Row's
            // two outer groups, matching the order they were opened.
            CanvasKt.Canvas(rightFoldModifier, (Function1) rightFold, startRestartGroup, 6);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in the plan card, a null result means no restart is registered. Otherwise the
        // resolved gradient, fill, style and text colour are captured.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Brush finalGradient = gradient;
            Color finalFill = fill;
            TextStyle finalStyle = style;
            long finalTextColor = textColor;
            endRestartGroup.updateScope((Composer innerComposer, Integer force) -> {
                // Passing changed with bit 0 set lets the check before the skipToGroupEnd call
                // reuse the stored defaults on this re-run.
                recommendedRibbonUI(modifier, ribbonText, finalGradient, finalFill, finalStyle, finalTextColor, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }
}
