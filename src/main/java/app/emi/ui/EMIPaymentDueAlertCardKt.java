/*
 * Draws an EMI payment alert card in Compose: a bordered column with a title, a description and a
 * tinted rupee image, an optional full-width call-to-action button, and a pill-shaped gradient
 * badge with an alert icon and the uppercased alert title laid over the card's top edge. The card
 * function builds the layout tree by hand through the Composer, opening nested groups and nodes
 * for the outer box, card column, row, text column and badge, then closing them in exact reverse
 * order. resolveColors picks the rupee image's background and tint from the alert subtype and the
 * current Material colors. Once the tree is emitted, the function registers a restart lambda so
 * the runtime can run it again with the same arguments.
 */
package app.emi.ui;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import ui.components.ButtonsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.Unit;

import com.dornerio.tbapp.base.ui.valbeMexEMI.composables.PaymentAlert;
import com.dornerio.tbapp.resource_module.R;



import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;






/**
 * Holds only static functions and no state: the card composable and the color lookup it uses.
 */
public final class EMIPaymentDueAlertCardKt {

    /**
     * The defaults bits 16 and 32 force ctaText and onCTAClick to null. The CTA button is drawn
     * only when the alert type allows a CTA, the text is present and non-blank per StringsKt.isBlank,
     * and a click handler exists.
     */
    public static final void EMIPaymentDueAlertCard(final Modifier modifier, final String titleText, final AnnotatedString descriptionText, final PaymentAlert paymentAlertType, String ctaText, Function0<Unit> onCTAClick, Composer composer, final int changed, final int defaults) {
        // Null modifier, title, description or alert type fails here before any composition work;
        // ctaText and onCTAClick may be null.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(paymentAlertType, "paymentAlertType");
        // Everything emitted from here until endRestartGroup at the end belongs to this function's
        // restart scope, so the two calls must stay paired.
        Composer restartComposer = composer.startRestartGroup(-634732330);
        // With defaults = 48 (16 | 32), both masks are non-zero, so text and handler become null
        // even if the caller passed them; with defaults = 0 both arguments are kept as given.
        final String resolvedCtaText = (defaults & 16) != 0 ? null : ctaText;
        final Function0<Unit> resolvedOnClick = (defaults & 32) != 0 ? null : onCTAClick;
        // Tracing calls run only while a trace is active, and each start is matched by
        // traceEventEnd after the whole tree is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-634732330, changed, -1, "com.dornerio.tbapp.base.ui.valbeMexEMI.composables.EMIPaymentDueAlertCardUI (EMIPaymentDueAlertCardUI.kt:99)");
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // Colors are resolved once, before any layout, so an unsupported alert subtype throws from
        // resolveColors before any node is opened.
        RupeeImageColors rupeeImageColors = resolveColors(paymentAlertType, materialTheme.getColors(restartComposer, themeStable));
        long imageBgColor = rupeeImageColors.getImageBgColor();
        long iconColor = rupeeImageColors.getIconColor();

        // Outer box holding the card and the status badge
        Modifier boxModifier = LayoutValues.background(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), KitValues.surface(materialTheme.getColors(restartComposer, themeStable)));
        // Opens the box group; it is closed by the last two endReplaceableGroup calls before the
        // trace end.
        restartComposer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Children start at top-start and the box does not push its minimum size onto them, so the
        // card column and the badge are positioned only by their own padding.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are captured before the node
        // is created so they can be written onto it below.
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxFactory = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
        // Emitting a layout node requires an Applier; otherwise invalidApplier reports the error
        // instead of building a broken tree.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition a new node is built from the factory; on later passes the existing
        // node at this slot is reused, so its properties are set again below.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = restartComposer;
        LayoutValues.setNode(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids redundant node updates on recomposition.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        // Applies the box modifier (wrapped height, surface background) to the node just emitted.
        LayoutValues.materialize(boxContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;

        // Bordered card column
        float topPadding = LayoutValues.dp(24);
        // One 16-unit spacing value is reused for the card's side and bottom padding, the row
        // padding, the CTA padding and the spacer below the button.
        float spacingMedium = 16;
        float bottomPadding = LayoutValues.dp(spacingMedium);
        // Inside the box the card starts 24dp down and 16dp in from each side, and fills the
        // remaining width; the border is applied after this padding, so it is drawn around the
        // inset area.
        Modifier cardModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, LayoutValues.dp(spacingMedium), topPadding, LayoutValues.dp(spacingMedium), bottomPadding), 1.0f), Alignment.Companion.getCenterVertically(), false);
        float borderWidth = LayoutValues.dp(1);
        // Border color comes from the theme-dependent palette helper, so it follows the current
        // Material colors.
        long borderColor = ColorPalette.getThemedColor060_202(materialTheme.getColors(restartComposer, themeStable));
        float spacingSmall = 8;
        Modifier borderedModifier = LayoutValues.border(cardModifier, borderWidth, borderColor, LayoutValues.roundedCornerShape(LayoutValues.dp(spacingSmall)));
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        // Card children stack from the top and align to the start; this column's node follows the
        // same create-or-reuse and key-hash steps as the box.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(borderedModifier);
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
        LayoutValues.setNode(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        LayoutValues.materialize(columnContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

        // Row with title, description and rupee icon
        Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, LayoutValues.dp(spacingMedium)), 1.0f), Alignment.Companion.getCenterVertically(), false);
        Alignment.Vertical rowAlignment = alignment.getTop();
        restartComposer.startReplaceableGroup(693286680);
        // The row lays its children start to end with top alignment, so the text column and the
        // rupee image share a top edge.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = restartComposer;
        LayoutValues.setNode(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        LayoutValues.materialize(rowContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        float spacingTiny = 4;
        // Weight 1 with fill true gives the text column all the width left after the fixed 40dp
        // image, and its 8dp end padding keeps the text away from the image.
        Modifier textColumnModifier = rowScope.weight(LayoutValues.padding(modifierCompanion, 0.0f, LayoutValues.dp(spacingTiny), LayoutValues.dp(spacingSmall), 0.0f), 1.0f, true);
        // Title and description are separated by a fixed 4dp gap.
        Arrangement.Vertical textArrangement = KitValues.spacedBy(LayoutValues.dp(spacingTiny), alignment.getTop());
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy textColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(textArrangement, alignment.getStart(), restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap textColumnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> textColumnFactory = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = LayoutKt.materializerOf(textColumnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(textColumnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer textColumnUpdater = restartComposer;
        LayoutValues.setNode(textColumnUpdater, textColumnMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(textColumnUpdater, textColumnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> textColumnSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
            textColumnUpdater.updateRememberedValue(textColumnKeyHash);
            textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash);
        }
        LayoutValues.materialize(textColumnContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Title uses the onSurface color with the body-medium style.
        MaterialValues.text(titleText, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable)), TypographyKt.getBodyMedium(), restartComposer, 0);
        TextStyle descriptionStyle = TypographyKt.getTitleLarge();
        // The description is an AnnotatedString, so any styled spans it carries are drawn as
        // given.
        KitValues.text(descriptionText, Modifier.Companion, ColorPalette.getThemedColor054_196(materialTheme.getColors(restartComposer, themeStable)), descriptionStyle, restartComposer, 0);
        // Closes the text column: content group, node, then its two outer groups, mirroring the
        // order they were opened.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The rupee box is 40dp square with a 12dp-rounded background in imageBgColor; 9dp padding
        // on each side leaves 40 - 18 = 22dp for the drawable.
        Modifier rupeeModifier = LayoutValues.padding(LayoutValues.background(LayoutValues.size(modifierCompanion, LayoutValues.dp(40)), imageBgColor, LayoutValues.roundedCornerShape(LayoutValues.dp(12))), LayoutValues.dp(9));
        // The drawable is tinted with iconColor, so both colors from resolveColors show on this
        // image.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_rupee_in_loop_22dp, restartComposer, 0), "Rupee Icon", rupeeModifier, null, null, 0.0f, KitValues.tint(iconColor), restartComposer, 56, 56);
        // Closes the row in the same reverse order used for the text column.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        // Optional CTA button
        restartComposer.startReplaceableGroup(1300739579);
        if (paymentAlertType.getWithCta()) {
            if (!(resolvedCtaText == null || StringsKt.isBlank(resolvedCtaText))) {
                if (resolvedOnClick != null) {
                    // Horizontal padding only, so the button lines up with the row text at 16dp
                    // from the card's edges.
                    Modifier ctaModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, LayoutValues.dp(spacingMedium), 0.0f), 1.0f);
                    // The trailing integers are flag masks for CtaButton built from this
                    // function's changed value, in the same convention as this function's own
                    // changed and defaults parameters.
                    ButtonsKt.CtaButton(null, resolvedCtaText, null, null, ColorPalette.swatch190, 0L, ctaModifier, false, resolvedOnClick, restartComposer, 0x180000 | changed >> 9 & 0x70 | changed << 9 & 0xe000000, 173);
                    // The 16dp spacer is added only together with the button, so the card has no
                    // extra bottom space when no CTA is shown.
                    SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(spacingMedium)), restartComposer, 6);
                }
            }
        }
        // Closes the CTA group, then the card column's content group, node and outer groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        // Status badge over the top edge of the card
        Modifier alignedModifier = boxScope.align(modifierCompanion, alignment.getTopStart());
        // The badge starts 13dp from the top, while the card's border starts at 24dp, so the badge
        // begins 11dp above the border; its 32dp start padding places it 16dp in from the card's
        // left edge.
        float badgeTopPadding = LayoutValues.dp(13);
        // zIndex 10 puts the badge above its sibling card column, which keeps the default zIndex,
        // where they overlap.
        Modifier badgeModifier = SizeKt.wrapContentSize(ZIndexModifierKt.zIndex(LayoutValues.padding(alignedModifier, LayoutValues.dp(32), badgeTopPadding, 0.0f, 0.0f), 10.0f), Alignment.Companion.getCenter(), false);
        // A 50 percent corner radius gives the badge fully rounded ends.
        androidx.compose.foundation.shape.RoundedCornerShape badgeShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50);
        // The badge background is a horizontal gradient built from the alert type's getIcons
        // value, with 4dp inner padding around the icon and title.
        Modifier badgeBackground = LayoutValues.padding(LayoutValues.background(badgeModifier, ColorValues.horizontalGradient(paymentAlertType.getIcons()), badgeShape), LayoutValues.dp(spacingTiny));
        Alignment.Vertical badgeAlignment = alignment.getCenterVertically();
        restartComposer.startReplaceableGroup(693286680);
        // Vertically centering the row keeps the icon and the title text on one line height.
        MeasurePolicy badgeMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), badgeAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap badgeLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> badgeFactory = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> badgeContent = LayoutKt.materializerOf(badgeBackground);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(badgeFactory);
        } else {
            restartComposer.useNode();
        }
        Composer badgeUpdater = restartComposer;
        LayoutValues.setNode(badgeUpdater, badgeMeasurePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(badgeUpdater, badgeLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> badgeSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
            badgeUpdater.updateRememberedValue(badgeKeyHash);
            badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash);
        }
        LayoutValues.materialize(badgeContent, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Only the failed-payment alert gets the red icon variant; every other alert type uses the
        // default alert icon.
        Painter alertPainter = PainterResources_androidKt.painterResource(paymentAlertType instanceof PaymentAlert.PaymentFailedAlert ? R.drawable.ic_alert_red_14dp : R.drawable.ic_alert_14dp, restartComposer, 0);
        MaterialValues.icon(alertPainter, "Alert Icon", Modifier.Companion, KitValues.unspecified(), restartComposer, 0);
        // A 5dp gap separates the icon from the title.
        SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(5)), restartComposer, 6);
        String alertTitle;
        // Locale.ROOT makes the uppercase title independent of the device language, so letters
        // such as "i" do not change under locale-specific case rules.
        Intrinsics.checkNotNullExpressionValue(alertTitle = paymentAlertType.getTitle().toUpperCase(Locale.ROOT), "this as java.lang.String).toUpperCase(Locale.ROOT)");
        long alertTitleColor = ColorValues.white();
        TextStyle alertTitleStyle = TypographyKt.getBodyLarge();
        // The 4dp end padding balances the badge's inner padding on the text side.
        MaterialValues.text(alertTitle, LayoutValues.padding(modifierCompanion, 0.0f, 0.0f, LayoutValues.dp(spacingTiny), 0.0f), alertTitleColor, alertTitleStyle, restartComposer, 0);
        // Closes the badge row, then the box content, box node and box groups, ending every group
        // opened after the restart group.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the restart group opened at the top; a null result means no restart scope was
        // kept, so nothing is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The already-resolved text and handler are captured, so a restart sees the same values
        // this pass used.
        final String restartCtaText = resolvedCtaText;
        final Function0<Unit> restartOnClick = resolvedOnClick;

        // Re-runs this composable when its scope is recomposed
        final class RestartLambda extends Lambda implements Function2 {
            public RestartLambda() {
                super(2);
            }

            /**
             * Generic Function2 entry point: unboxes the composer and the int flag, delegates to
             * the typed invoke, and returns Unit.
             */
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Calls the card again with the captured arguments and the same defaults mask, so bits
             * 16 and 32 still null the CTA values; the runtime-supplied int is ignored and changed
             * | 1 is passed through updateChangedFlags instead.
             */
            public final void invoke(Composer recomposer, int ignored) {
                EMIPaymentDueAlertCard(modifier, titleText, descriptionText, paymentAlertType, restartCtaText, restartOnClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        }
        // Registers the lambda with the scope so the runtime can rerun this function on its own
        // when the scope is recomposed.
        scopeUpdate.updateScope(new RestartLambda());
    }

    /**
     * UpcomingPaymentAlert maps to the 038/159 background with a 041/162 icon;
     * PaymentProcessingAlert and PaymentFailedAlert both map to 048/182 with 054/196; any other
     * subtype, or null, throws NoWhenBranchMatchedException.
     */
    public static final RupeeImageColors resolveColors(PaymentAlert paymentAlert, androidx.compose.material.Colors colorScheme) {
        RupeeImageColors rupeeImageColors;
        if (paymentAlert instanceof PaymentAlert.UpcomingPaymentAlert) {
            rupeeImageColors = new RupeeImageColors(ColorPalette.getThemedColor038_159(colorScheme), ColorPalette.getThemedColor041_162(colorScheme), null);
        } else {
            // For a processing alert the test is false and it falls through to the shared colors;
            // for any other value it throws unless the value is a failed alert.
            if (paymentAlert instanceof PaymentAlert.PaymentProcessingAlert ? false
                    : !(paymentAlert instanceof PaymentAlert.PaymentFailedAlert)) {
                throw new NoWhenBranchMatchedException();
            }
            rupeeImageColors = new RupeeImageColors(ColorPalette.getThemedColor048_182(colorScheme), ColorPalette.getThemedColor054_196(colorScheme), null);
        }
        return rupeeImageColors;
    }
}
