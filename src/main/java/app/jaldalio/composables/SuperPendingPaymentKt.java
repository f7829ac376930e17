/*
 * Draws a card telling the user that a goal purchase payment is still open, with a "Payment
 * Incomplete" badge placed over the card's top edge. SuperPendingPaymentComposableUI sets up a
 * ConstraintLayout whose content, ConstraintContent, emits the card through
 * SuperPendingPaymentComponentUI without constraints. It then emits the badge through
 * SuperPendingPaymentTagUI, pinned by ConstrainToBarrierBlock to the card's top and end. The card
 * reads the subscription, the pitchEMI flag, the costs and the coupon from GoalPurchaseStateData,
 * shows either an EMI offer or a discounted price, and its button runs onCompletePaymentClicked.
 * Each composable registers a restart lambda holding its arguments, so the runtime can rerun that
 * function alone.
 */
package app.jaldalio.composables;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData;
import com.dornerio.tbapp.resource_module.R;

import components.AutoSizeTextKt;
import ui.components.ButtonsKt;
import components.DarkModeKt;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import constraints.ConstraintLayoutSemantics;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import layout.WeightModifierKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.modifier.ShadowModifierKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.TextStyle;

import app.theme.ThemeColorsKt;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Groups the screen's three composable functions with the lambda classes they hand to the Compose
 * runtime; it keeps no state of its own.
 */
public final class SuperPendingPaymentKt {

    /**
     * Builds the card itself. changed carries the caller's per-argument change bits, and bit 0 of
     * defaultFlags marks modifier as omitted. Both go unchanged into ComponentRestart, so a rerun
     * applies the same defaults.
     */
    public static final void SuperPendingPaymentComponentUI(
            Modifier modifier,
            GoalPurchaseStateData goalPurchaseStateData,
            Function0<Unit> onCompletePaymentClicked,
            Composer composer,
            final int changed,
            final int defaultFlags
    ) {
        // Only the two non-null arguments are checked; modifier is left unchecked because it may
        // be replaced by the default below.
        Intrinsics.checkNotNullParameter(goalPurchaseStateData, "goalPurchaseStateData");
        Intrinsics.checkNotNullParameter(onCompletePaymentClicked, "onCompletePaymentClicked");
        // Opens the restart group for this function; endRestartGroup below must close it on every
        // path, or the composer's group stack would be out of balance.
        Composer $composer = composer.startRestartGroup(298385615);
        // Example: defaultFlags 1 ignores the passed modifier and uses Modifier.Companion, while
        // defaultFlags 0 keeps it. modifier2 is used for the Surface and also, through
        // ComponentContent, for the inner column and footer.
        Modifier modifier2 = (defaultFlags & 1) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(298385615, changed, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.composables.SuperPendingPaymentComponentUI (SuperPendingPayment.kt:81)");
        }
        // Picks one of two pairs of colour stops for the border gradient, based on isDarkMode as
        // read during composition.
        List gradient = DarkModeKt.isDarkMode($composer, 0) ? CollectionsKt.listOf(new Color[]{Color.box(ColorKt.Color(15986943)), Color.box(ColorKt.Color(4293935956L))}) : CollectionsKt.listOf(new Color[]{Color.box(ColorKt.Color(4294177023L)), Color.box(ColorKt.Color(4294946992L))});
        // Modifier order matters here. modifier2 first gets wrap-content height and full width,
        // then a 1dp border painted with the vertical gradient on a 12dp rounded shape, then
        // coloredShadow with the theme's shadow colour. The Surface gets the same 12dp shape, so
        // its clip and background match the border. Its content is ComponentContent, wrapped as a
        // restartable composable lambda under its own key.
        SurfaceKt.Surface(ShadowModifierKt.coloredShadow(BorderKt.border(SizeKt.fillMaxWidthDefault(SizeKt.wrapContentHeightDefault(modifier2, null, false, 3, null), 0.0f, 1, null), Dp.dp((float) 1), Brush.Companion.verticalGradientDefault(Brush.Companion, gradient, 0.0f, 0.0f, 0, 14, null), RoundedCornerShapeKt.RoundedCornerShape(Dp.dp((float) 12))), ThemeColorsKt.shadowColor(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), 0.2f, Dp.dp((float) 12), Dp.dp((float) 12), Dp.dp((float) 3), Dp.dp((float) 0)), RoundedCornerShapeKt.RoundedCornerShape(Dp.dp((float) 12)), 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda($composer, 2130350355, true, new ComponentContent(modifier2, goalPurchaseStateData, onCompletePaymentClicked, changed)), $composer, 1572864, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to restart; otherwise ComponentRestart is stored to
        // rerun this function with the same arguments when the runtime asks.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComponentRestart(modifier2, goalPurchaseStateData, onCompletePaymentClicked, changed, defaultFlags));
        }
    }

    /**
     * Content of the Surface: an outer column holding a row with the title and price columns, then
     * a footer row with the optional coupon text and the payment button. It captures the outer
     * function's arguments because the runtime invokes it later and may invoke it again on its
     * own.
     */
    static final class ComponentContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final Function0<Unit> $onCompletePaymentClicked;
        /**
         * The outer function's change bits; only the slice for onCompletePaymentClicked is passed
         * on, to filledButton.
         */
        final int $changed;
        final GoalPurchaseStateData $goalPurchaseStateData;
        final Modifier $modifier;

        /**
         * Bridge for the generic Function2 signature: unboxes the flags and runs the int overload.
         */
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Mask 11 keeps bits 0, 1 and 3. A result of exactly 2 means bit 1 alone is set, which
            // is the unchanged state, and bit 0, the force bit, is clear. In that case, with a
            // skipping composer, the whole body is skipped and the previous output stays.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2130350355, i, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.composables.SuperPendingPaymentComponentUI.<anonymous> (SuperPendingPayment.kt:117)");
                }
                // Outer column modifier: $modifier filled to full width, with the theme's surface
                // colour as its background.
                Modifier background$default = BackgroundKt.backgroundDefault(SizeKt.fillMaxWidthDefault(this.$modifier, 0.0f, 1, null), MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getSurface(), null, 2, null);
                Modifier modifier = this.$modifier;
                GoalPurchaseStateData goalPurchaseStateData = this.$goalPurchaseStateData;
                Function0<Unit> function0 = this.$onCompletePaymentClicked;
                int i2 = this.$changed;
                // From this group to its matching endNode the code builds a Column node: a measure
                // policy stacking children from the top and aligning them to the start, then the
                // node itself, then its children. Every start call here has an end call later, in
                // reverse order.
                composer.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                // The composite key hash and the current composition locals are captured before
                // the node is entered, so they can be written to the new or reused node below.
                int keyHash = ComposesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
                Function3 content = LayoutKt.materializerOf(background$default);
                // Node operations need an Applier; invalidApplier is called otherwise, before any
                // node is touched.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposesKt.invalidApplier();
                }
                // startNode must be matched by endNode after the children. A node is created only
                // while the composer is inserting, on the first composition of this position;
                // later passes reuse the existing node.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Updater.set writes the measure policy and composition locals into the node only
                // when inserting or when the value differs from the one last written.
                Composer constructor = Updater.constructor(composer);
                Updater.set(constructor, columnPolicy, companion.getSetMeasurePolicy());
                Updater.set(constructor, localMap, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so unchanged passes skip the write.
                if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), Integer.valueOf(keyHash))) {
                    constructor.updateRememberedValue(Integer.valueOf(keyHash));
                    constructor.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                // Applies the materialized modifier chain to the node before any child is emitted.
                content.invoke(SkippableUpdater.box(SkippableUpdater.constructor(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // The row spreads its two children, the title and price columns, to its two ends
                // with spaceBetween and aligns them to the top.
                Arrangement.Horizontal spaceBetween = arrangement.getSpaceBetween();
                Modifier.Companion companion2 = Modifier.Companion;
                // Row modifier: 16dp start and 23dp end padding, then full width; top and bottom
                // padding stay zero.
                Modifier rowModifier = SizeKt.fillMaxWidthDefault(PaddingKt.paddingDefault(companion2, Dp.dp((float) 16), 0.0f, Dp.dp((float) 23), 0.0f, 10, null), 0.0f, 1, null);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int keyHash2 = ComposesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> nodeFactory2 = companion.getConstructor();
                Function3 content2 = LayoutKt.materializerOf(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposesKt.invalidApplier();
                }
                // Same node protocol as the column above, now for the row.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                Composer constructor2 = Updater.constructor(composer);
                Updater.set(constructor2, rowPolicy, companion.getSetMeasurePolicy());
                Updater.set(constructor2, localMap2, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = companion.getSetCompositeKeyHash();
                if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    constructor2.updateRememberedValue(Integer.valueOf(keyHash2));
                    constructor2.apply(Integer.valueOf(keyHash2), setKeyHash2);
                }
                content2.invoke(SkippableUpdater.box(SkippableUpdater.constructor(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // Title column: weight 1.5 against the price column's 1.0. It therefore gets 1.5 /
                // 2.5 = 60% of the row's inner width and the price gets 40%. Padding is 22dp on
                // top and 12dp at the bottom.
                Modifier titleModifier = PaddingKt.paddingDefault(WeightModifierKt.weight(rowScopeInstance, companion2, 1.5f, false, 2, null), 0.0f, Dp.dp((float) 22), 0.0f, Dp.dp((float) 12), 5, null);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int keyHash3 = ComposesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> nodeFactory3 = companion.getConstructor();
                Function3 content3 = LayoutKt.materializerOf(titleModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposesKt.invalidApplier();
                }
                // Node for the title column, by the same protocol.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory3);
                } else {
                    composer.useNode();
                }
                Composer constructor3 = Updater.constructor(composer);
                Updater.set(constructor3, titlePolicy, companion.getSetMeasurePolicy());
                Updater.set(constructor3, localMap3, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setKeyHash3 = companion.getSetCompositeKeyHash();
                if (constructor3.getInserting() || !Intrinsics.areEqual(constructor3.rememberedValue(), Integer.valueOf(keyHash3))) {
                    constructor3.updateRememberedValue(Integer.valueOf(keyHash3));
                    constructor3.apply(Integer.valueOf(keyHash3), setKeyHash3);
                }
                content3.invoke(SkippableUpdater.box(SkippableUpdater.constructor(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // Fixed heading in titleLarge, in the onSurface colour.
                TextKt.Text("Complete your payment for", null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), composer, 6, 0, 65530);
                StringBuilder builder = new StringBuilder();
                AlnoLia subscription = this.$goalPurchaseStateData.getSubscription();
                // StringBuilder.append with a null String appends the text "null". With no
                // subscription this reads "null Zaltetia".
                String title = builder.append(subscription != null ? subscription.getTitle() : null).append(" Zaltetia").toString();
                TextStyle bodyMedium = TypographyKt.getBodyMedium();
                // Subscription line in bodyMedium, in the same colour as the heading.
                TextKt.Text(title, null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 65530);
                // Closes the title column in reverse order: its children group, its node, then its
                // two outer groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                Arrangement.Vertical center = arrangement.getCenter();
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // Price column: wrap-content height, weight 1.0 and 16dp top padding; the policy
                // below centres its children vertically and horizontally.
                Modifier priceModifier = PaddingKt.paddingDefault(WeightModifierKt.weight(rowScopeInstance, SizeKt.wrapContentHeightDefault(companion2, null, false, 3, null), 1.0f, false, 2, null), 0.0f, Dp.dp((float) 16), 0.0f, Dp.dp((float) 0), 5, null);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy pricePolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int keyHash4 = ComposesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> nodeFactory4 = companion.getConstructor();
                Function3 content4 = LayoutKt.materializerOf(priceModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposesKt.invalidApplier();
                }
                // Node for the price column.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory4);
                } else {
                    composer.useNode();
                }
                Composer constructor4 = Updater.constructor(composer);
                Updater.set(constructor4, pricePolicy, companion.getSetMeasurePolicy());
                Updater.set(constructor4, localMap4, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setKeyHash4 = companion.getSetCompositeKeyHash();
                if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), Integer.valueOf(keyHash4))) {
                    constructor4.updateRememberedValue(Integer.valueOf(keyHash4));
                    constructor4.apply(Integer.valueOf(keyHash4), setKeyHash4);
                }
                content4.invoke(SkippableUpdater.box(SkippableUpdater.constructor(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // Only an explicit TRUE chooses the EMI layout; null or false falls through to the
                // plain discounted price.
                boolean pitchEmi = Intrinsics.areEqual(this.$goalPurchaseStateData.getPitchEMI(), Boolean.TRUE);
                if (pitchEmi) {
                    // Each branch opens its own group under a distinct key, so switching branches
                    // replaces the subtree instead of reusing the other layout's slots. The two
                    // stringResource calls below are grouped the same way.
                    composer.startReplaceableGroup(1886763569);
                    AlnoLia subscription1 = this.$goalPurchaseStateData.getSubscription();
                    List<Emi> emis;
                    Emi firstEmi;
                    // The offer counts as no-cost when the subscription's first EMI has
                    // raisePercentage 0. A null subscription, a null EMI list or an empty list
                    // counts as not no-cost. Example: a first EMI with raise 0 shows the
                    // no_cost_emi string, and raise 5 shows emi_available.
                    boolean noCostEmi = subscription1 != null && (emis = subscription1.getEmis()) != null && (firstEmi = (Emi) CollectionsKt.firstOrNull(emis)) != null && firstEmi.getRaisePercentage() == 0;
                    String emiLabel;
                    if (noCostEmi) {
                        composer.startReplaceableGroup(1886763719);
                        emiLabel = StringResources_androidKt.stringResource(R.string.no_cost_emi, composer, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1886763830);
                        emiLabel = StringResources_androidKt.stringResource(R.string.emi_available, composer, 0);
                        composer.endReplaceableGroup();
                    }
                    TextStyle footnote = TypographyKt.getFootnote();
                    long emiTextColor = ThemeColorsKt.emiTagTextColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
                    // Only a 4dp bottom padding here, outside the background applied next, so the
                    // gap below the label stays uncoloured.
                    Modifier tagModifier = PaddingKt.paddingDefault(companion2, 0.0f, 0.0f, 0.0f, Dp.dp((float) 4), 7, null);
                    RoundedCornerShape tagShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.dp((float) 2));
                    // Label tag: emiTagBackgroundColor on a 2dp rounded shape, with 4dp horizontal
                    // and 1dp vertical inner padding, in footnote style and emiTagTextColor.
                    TextKt.Text(emiLabel, PaddingKt.paddingSymmetric(BackgroundKt.background(tagModifier, ThemeColorsKt.emiTagBackgroundColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), tagShape), Dp.dp((float) 4), Dp.dp((float) 1)), emiTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 65528);
                    // Struck-through original price: '₹' plus oldCost formatted by %,d with the
                    // default locale's grouping. For example, oldCost 12000 gives '₹12,000' where
                    // the separator is a comma. With no subscription the argument is null and %,d
                    // writes 'null'.
                    StringBuilder priceBuilder = new StringBuilder().append('₹');
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    Object[] oldCostArgs = new Object[1];
                    AlnoLia subscription2 = this.$goalPurchaseStateData.getSubscription();
                    oldCostArgs[0] = subscription2 != null ? Integer.valueOf(subscription2.getOldCost()) : null;
                    String formattedOldCost = String.format("%,d", Arrays.copyOf(oldCostArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(formattedOldCost, "format(format, *args)");
                    String oldPrice = priceBuilder.append(formattedOldCost).toString();
                    // Copy of titleSmall with only textDecoration changed to a line-through.
                    TextStyle strikeStyle = TextStyle.copyDefault(TypographyKt.getTitleSmall(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getLineThrough(), null, null, null, null, 0L, null, null, null, null, null, null, 16773119, null);
                    // The old price uses strikePriceColor from the theme colours.
                    TextKt.Text(oldPrice, null, ThemeColorsKt.strikePriceColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, strikeStyle, composer, 0, 0, 65530);
                    StringBuilder emiBuilder = new StringBuilder();
                    AlnoLia subscription3 = this.$goalPurchaseStateData.getSubscription();
                    List<Emi> emis1;
                    Emi emi1;
                    List<EMIPaymentStructure> paymentStructures;
                    Object emiCount;
                    // Number of payment parts of the first EMI. If the subscription, the EMI list,
                    // its first element or the parts list is missing, or the EMI list is empty,
                    // the count is the empty string and the text begins with ' EMIs of ₹'.
                    if (subscription3 != null && (emis1 = subscription3.getEmis()) != null
                            && (emi1 = (Emi) CollectionsKt.getOrNull(emis1, 0)) != null
                            && (paymentStructures = emi1.getEmiPaymentStructures()) != null) {
                        emiCount = paymentStructures.size();
                    } else {
                        emiCount = "";
                    }
                    StringBuilder emiPrefix = emiBuilder.append(emiCount).append(" EMIs of ₹");
                    Object[] amountArgs = new Object[1];
                    AlnoLia subscription4 = this.$goalPurchaseStateData.getSubscription();
                    List<Emi> emis2;
                    Emi emi2;
                    List<EMIPaymentStructure> paymentStructures1;
                    EMIPaymentStructure firstStructure;
                    Integer amount;
                    // Amount of the first part of the first EMI. It is null if any link is missing
                    // or either list is empty, and %,d then writes 'null'.
                    if (subscription4 != null && (emis2 = subscription4.getEmis()) != null
                            && (emi2 = (Emi) CollectionsKt.getOrNull(emis2, 0)) != null
                            && (paymentStructures1 = emi2.getEmiPaymentStructures()) != null
                            && (firstStructure = (EMIPaymentStructure) CollectionsKt.getOrNull(paymentStructures1, 0)) != null) {
                        amount = firstStructure.getAmount();
                    } else {
                        amount = null;
                    }
                    amountArgs[0] = amount;
                    String formattedAmount = String.format("%,d", Arrays.copyOf(amountArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(format, *args)");
                    // Example: 3 parts with a first amount of 4500 give '3 EMIs of ₹4,500' with
                    // comma grouping. The count and the amount both come from the first EMI, so
                    // they describe the same plan.
                    String emiText = emiPrefix.append(formattedAmount).toString();
                    // headlineMedium with only the font size changed to 22sp; the plain-price
                    // branch builds the same style.
                    TextStyle h2 = TextStyle.copyDefault(TypographyKt.getHeadlineMedium(), 0L, TextUnitKt.sp(22), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777213, null);
                    long onSurface = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnSurface();
                    // The EMI line passes 0.95 to AutoSizeTextView where the plain price passes
                    // 0.8, and it gets a wrap-content-height modifier where the plain price passes
                    // none.
                    AutoSizeTextKt.AutoSizeTextView(SizeKt.wrapContentHeightDefault(companion2, null, false, 3, null), emiText, onSurface, 0L, null, 0L, 0, false, 1, h2, 0.95f, composer, 100663302, 6, 248);
                    composer.endReplaceableGroup();
                } else {
                    // Plain branch: the struck-through old price above the discounted price.
                    composer.startReplaceableGroup(1886765789);
                    StringBuilder priceBuilder = new StringBuilder().append('₹');
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    Object[] oldCostArgs = new Object[1];
                    AlnoLia subscription1 = this.$goalPurchaseStateData.getSubscription();
                    // Same old-price text as in the EMI branch, including the null-subscription
                    // case.
                    oldCostArgs[0] = subscription1 != null ? Integer.valueOf(subscription1.getOldCost()) : null;
                    String formattedOldCost = String.format("%,d", Arrays.copyOf(oldCostArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(formattedOldCost, "format(format, *args)");
                    String oldPrice = priceBuilder.append(formattedOldCost).toString();
                    TextStyle m5 = TextStyle.copyDefault(TypographyKt.getTitleSmall(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getLineThrough(), null, null, null, null, 0L, null, null, null, null, null, null, 16773119, null);
                    TextKt.Text(oldPrice, null, ThemeColorsKt.strikePriceColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m5, composer, 0, 0, 65530);
                    // Discounted price with the same %,d grouping; for example, discountedCost
                    // 9999 gives '₹9,999' with commas.
                    String formattedDiscountedCost = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.$goalPurchaseStateData.getDiscountedCost())}, 1));
                    Intrinsics.checkNotNullExpressionValue(formattedDiscountedCost, "format(format, *args)");
                    String tempTitle = "₹" + formattedDiscountedCost;
                    TextStyle h3 = TextStyle.copyDefault(TypographyKt.getHeadlineMedium(), 0L, TextUnitKt.sp(22), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777213, null);
                    AutoSizeTextKt.AutoSizeTextView(null, tempTitle, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnSurface(), 0L, null, 0L, 0, false, 1, h3, 0.8f, composer, 100663296, 6, 249);
                    composer.endReplaceableGroup();
                }
                // Closes the price column (children group, node and two outer groups), then the
                // title/price row the same way. Both end before the footer row starts, so the
                // footer sits below them in the outer column.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The footer row uses the captured modifier again, with footerBackgroundColor as
                // background, 11dp vertical padding and full width.
                Modifier footerModifier = SizeKt.fillMaxWidthDefault(PaddingKt.paddingSymmetricDefault(BackgroundKt.backgroundDefault(modifier, ThemeColorsKt.footerBackgroundColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), null, 2, null), 0.0f, Dp.dp((float) 11), 1, null), 0.0f, 1, null);
                Arrangement.Horizontal footerArrangement = arrangement.getSpaceBetween();
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                // Footer children are spread to both ends and centred vertically.
                MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(footerArrangement, centerVertically, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int keyHash5 = ComposesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> nodeFactory5 = companion.getConstructor();
                Function3 content5 = LayoutKt.materializerOf(footerModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposesKt.invalidApplier();
                }
                // Node for the footer row.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory5);
                } else {
                    composer.useNode();
                }
                Composer constructor5 = Updater.constructor(composer);
                Updater.set(constructor5, footerPolicy, companion.getSetMeasurePolicy());
                Updater.set(constructor5, localMap5, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setKeyHash5 = companion.getSetCompositeKeyHash();
                if (constructor5.getInserting() || !Intrinsics.areEqual(constructor5.rememberedValue(), Integer.valueOf(keyHash5))) {
                    constructor5.updateRememberedValue(Integer.valueOf(keyHash5));
                    constructor5.apply(Integer.valueOf(keyHash5), setKeyHash5);
                }
                content5.invoke(SkippableUpdater.box(SkippableUpdater.constructor(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The coupon text is emitted only when a coupon exists; its own group keeps the
                // button in the same slot either way.
                composer.startReplaceableGroup(1107888336);
                if (this.$goalPurchaseStateData.getCoupon() != null) {
                    // Coupon text: weight 2 against the button's 3, so it gets 2 / 5 = 40% of the
                    // footer's width, plus full height and 15dp start padding. Without a coupon
                    // the button is the only weighted child and takes the whole width.
                    Modifier couponModifier = WeightModifierKt.weight(rowScopeInstance, PaddingKt.paddingDefault(SizeKt.fillMaxHeightDefault(companion2, 0.0f, 1, null), Dp.dp((float) 15), 0.0f, 0.0f, 0.0f, 14, null), 2.0f, false, 2, null);
                    Coupon coupon = this.$goalPurchaseStateData.getCoupon();
                    // A missing coupon or description becomes the empty string, so Text always
                    // receives a value.
                    String shortDesc = coupon != null ? coupon.getShortDesc() : null;
                    if (shortDesc == null) {
                        shortDesc = "";
                    }
                    TextStyle labelSmall = TypographyKt.getLabelSmall();
                    TextKt.Text(shortDesc, couponModifier, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0, 65528);
                }
                composer.endReplaceableGroup();
                long w1 = ThemeColorsKt.buttonColor();
                final Function0<Unit> function02 = function0;
                long contentColor = w1;
                // Payment button: weight 3, 36dp tall, 9dp start and end padding, 8dp by 6dp inner
                // padding, with buttonColor and white as its two colours. Its label follows the
                // same pitchEMI test as the price column: 'Pay Downpayment' for TRUE, 'Complete
                // Payment' otherwise. (i2 >> 6) & 14 moves bits 7-9 of $changed, the slot for
                // onCompletePaymentClicked, down to bits 1-3; for example, 256 becomes 4.
                ButtonsKt.filledButton(WeightModifierKt.weight(rowScopeInstance,
                PaddingKt.paddingDefault(SizeKt.fillMaxWidthDefault(SizeKt.height(companion2, Dp.dp(36)), 0.0f, 1, null), Dp.dp((float) 9), 0.0f, Dp.dp((float) 9), 0.0f, 10, null), 3.0f, false, 2, null),
                PaddingKt.paddingSymmetric(companion2, Dp.dp((float) 8), Dp.dp((float) 6)),
                Intrinsics.areEqual(this.$goalPurchaseStateData.getPitchEMI(), Boolean.TRUE) ? "Pay Downpayment" : "Complete Payment",
                null,
                contentColor,
                null,
                Color.Companion.getWhite(),
                null,
                0.0f,
                0L,
                function02,
                composer,
                1572912,
                (i2 >> 6) & 14,
                936);
                // Unwinds the footer row, then the outer column, in exact reverse of their
                // opening; any group added above must be closed at the matching point here.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Ends the trace started at the top of this lambda.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        public ComponentContent(Modifier modifier, GoalPurchaseStateData goalPurchaseStateData, Function0<Unit> function0, int i) {
            super(2);
            this.$modifier = modifier;
            this.$goalPurchaseStateData = goalPurchaseStateData;
            this.$onCompletePaymentClicked = function0;
            this.$changed = i;
        }

    }

    /**
     * Restart lambda for SuperPendingPaymentComponentUI, holding its arguments and defaultFlags.
     */
    static final class ComponentRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final Function0<Unit> $onCompletePaymentClicked;
        final int $defaultFlags;
        final int $changed;
        final GoalPurchaseStateData $goalPurchaseStateData;
        final Modifier $modifier;

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // $changed | 1 sets the force bit so the rerun is not skipped. updateChangedFlags
            // adapts the other bits for a rerun, and the stored defaultFlags make it apply the
            // same defaults.
            SuperPendingPaymentKt.SuperPendingPaymentComponentUI(this.$modifier, this.$goalPurchaseStateData, this.$onCompletePaymentClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$defaultFlags);
        }

        public ComponentRestart(Modifier modifier, GoalPurchaseStateData goalPurchaseStateData, Function0<Unit> function0, int i, int i2) {
            super(2);
            this.$modifier = modifier;
            this.$goalPurchaseStateData = goalPurchaseStateData;
            this.$onCompletePaymentClicked = function0;
            this.$changed = i;
            this.$defaultFlags = i2;
        }
    }

    /**
     * Lays out the card and its badge in a ConstraintLayout that is full width and wraps its
     * height, with padding of 16dp start, 24dp top, 16dp end and 12dp bottom.
     */
    public static final void SuperPendingPaymentComposableUI(
            final GoalPurchaseStateData goalPurchaseStateData,
            final Function0<Unit> onCompletePaymentClicked,
            Composer composer,
            final int changed
    ) {
        Intrinsics.checkNotNullParameter(goalPurchaseStateData, "goalPurchaseStateData");
        Intrinsics.checkNotNullParameter(onCompletePaymentClicked, "onCompletePaymentClicked");
        Composer $composer = composer.startRestartGroup(1784158520);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1784158520, changed, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.composables.SuperPendingPaymentComposableUI (SuperPendingPayment.kt:51)");
        }
        Modifier fillWidth = SizeKt.fillMaxWidthDefault(SizeKt.wrapContentHeightDefault(Modifier.Companion, null, false, 3, null), 0.0f, 1, null);
        Modifier padded = PaddingKt.padding(fillWidth, Dp.dp((float) 16), Dp.dp((float) 24), Dp.dp((float) 16), Dp.dp((float) 12));
        $composer.startReplaceableGroup(-270267587);
        $composer.startReplaceableGroup(-3687241);
        // The Measurer is created on first composition, while the slot is Empty, and reused
        // afterwards; the measure policy and the semantics below get the same instance on each
        // pass.
        Object rememberedValue = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new Measurer();
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endReplaceableGroup();
        final Measurer measurer = (Measurer) rememberedValue;
        $composer.startReplaceableGroup(-3687241);
        Object rememberedValue2 = $composer.rememberedValue();
        // The ConstraintLayoutScope is kept the same way; ConstraintContent resets and refills it
        // on each run.
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new ConstraintLayoutScope();
            $composer.updateRememberedValue(rememberedValue2);
        }
        $composer.endReplaceableGroup();
        final ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) rememberedValue2;
        $composer.startReplaceableGroup(-3687241);
        Object rememberedValue3 = $composer.rememberedValue();
        // A Boolean state starting at false, created once and passed to the measure policy.
        if (rememberedValue3 == companion.getEmpty()) {
            rememberedValue3 = SnapshotStateKt.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
            $composer.updateRememberedValue(rememberedValue3);
        }
        $composer.endReplaceableGroup();
        // Returns the measure policy together with a callback that ConstraintContent calls when
        // the helpers hash changes.
        Pair<MeasurePolicy, Function0<Unit>> measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) rememberedValue3, measurer, $composer, 4544);
        MeasurePolicy measurePolicy = measureResult.component1();
        final Function0<Unit> optimizeCallback = measureResult.component2();
        // The semantics hand the measurer to designInfoProvider through MeasurerSemantics.
        Modifier semantics = SemanticsModifierKt.semanticsDefault(padded, false, new MeasurerSemantics(measurer), 1, null);
        // multiMeasureLayout lets the policy measure a child more than once. Its children come
        // from ConstraintContent, which receives the remembered scope and the callback from above.
        LayoutKt.multiMeasureLayout(semantics, (Function2) ComposableLambdaKt.composableLambda($composer, -819894182, true, new ConstraintContent(constraintScope, goalPurchaseStateData, onCompletePaymentClicked, changed, optimizeCallback)), measurePolicy, $composer, 48, 0);
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposableRestart reruns this function with the same data and callback.
            endRestartGroup.updateScope(new ComposableRestart(goalPurchaseStateData, onCompletePaymentClicked, changed));
        }
    }

    /**
     * Semantics block: passes the captured measurer to designInfoProvider for the receiver.
     */
    static final class MeasurerSemantics extends Lambda implements Function1 {
        final Measurer $measurer;

        @Override
        public Object invoke(Object semanticsPropertyReceiver) {
            invoke((SemanticsPropertyReceiver) semanticsPropertyReceiver);
            return Unit.INSTANCE;
        }

        public final void invoke(SemanticsPropertyReceiver $this$semantics) {
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
            ConstraintLayoutSemantics.designInfoProvider($this$semantics, this.$measurer);
        }

        public MeasurerSemantics(Measurer measurer) {
            super(1);
            this.$measurer = measurer;
        }
    }

    /**
     * Children of the ConstraintLayout: the card first, then the badge, so the badge is drawn over
     * the card where they overlap.
     */
    static final class ConstraintContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final Function0<Unit> $onCompletePaymentClicked;
        final int $changed;
        /**
         * The remembered scope, shared with the measure policy.
         */
        final ConstraintLayoutScope $this_ConstraintLayout;
        final GoalPurchaseStateData $goalPurchaseStateData;
        final Function0<Unit> $optimizeLayoutCallback;

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer2, int i) {
            // Java gives & priority over ^, so this reads as ((i & 11) ^ 2) == 0, the same test as
            // (i & 11) == 2 in the other lambdas.
            if ((i & 11 ^ 2) == 0 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return;
            }

            // The helpers hash is read before reset and compared again once both children are
            // declared. A difference means the helper definitions changed, and the optimize
            // callback then runs.
            int helpersHashCode = this.$this_ConstraintLayout.getHelpersHashCode();
            // reset clears the previous pass's references, so createRefs hands out fresh ones in
            // order.
            this.$this_ConstraintLayout.reset();
            ConstraintLayoutScope scope = this.$this_ConstraintLayout;
            // The first reference goes to the badge, the second to the card.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
            final ConstrainedLayoutReference tagRef = refs.component1();
            final ConstrainedLayoutReference componentRef = refs.component2();

            // The card gets NoOpConstrainBlock, so no constraints are added to it. this.$changed
            // << 3 & 896 moves the caller's bits 4-6, which hold onCompletePaymentClicked, to bits
            // 7-9, its slot as the third argument here; for example, 32 becomes 256. The | 64 sets
            // bit 6, in the second argument's slot, and defaultFlags 0 keeps the constrained
            // modifier.
            SuperPendingPaymentKt.SuperPendingPaymentComponentUI(scope.constrainAs(Modifier.Companion, componentRef, NoOpConstrainBlock.INSTANCE), this.$goalPurchaseStateData, this.$onCompletePaymentClicked, composer2, this.$changed << 3 & 896 | 64, 0);

            // The badge's constraint block is remembered and rebuilt only when componentRef
            // differs from the last pass; otherwise the same lambda instance is reused.
            composer2.startReplaceableGroup(1157296644);
            boolean changed2 = composer2.changed(componentRef);
            Object rememberedValue = composer2.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ConstrainToBarrierBlock(componentRef);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            // The badge gets change bits 0 and defaultFlags 0, so it compares its modifier itself.
            SuperPendingPaymentKt.SuperPendingPaymentTagUI(scope.constrainAs(Modifier.Companion, tagRef, (Function1) rememberedValue), composer2, 0, 0);
            if (this.$this_ConstraintLayout.getHelpersHashCode() != helpersHashCode) {
                this.$optimizeLayoutCallback.invoke();
            }
        }

        public ConstraintContent(ConstraintLayoutScope constraintLayoutScope, GoalPurchaseStateData goalPurchaseStateData, Function0<Unit> function0, int i, Function0<Unit> function02) {
            super(2);
            this.$this_ConstraintLayout = constraintLayoutScope;
            this.$goalPurchaseStateData = goalPurchaseStateData;
            this.$onCompletePaymentClicked = function0;
            this.$changed = i;
            this.$optimizeLayoutCallback = function02;
        }
    }

    /**
     * Restart lambda for SuperPendingPaymentComposableUI.
     */
    static final class ComposableRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final Function0<Unit> $onCompletePaymentClicked;
        final int $changed;
        final GoalPurchaseStateData $goalPurchaseStateData;

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Sets the force bit, as the other restart lambdas do.
            SuperPendingPaymentKt.SuperPendingPaymentComposableUI(this.$goalPurchaseStateData, this.$onCompletePaymentClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }

        public ComposableRestart(GoalPurchaseStateData goalPurchaseStateData, Function0<Unit> function0, int i) {
            super(2);
            this.$goalPurchaseStateData = goalPurchaseStateData;
            this.$onCompletePaymentClicked = function0;
            this.$changed = i;
        }
    }

    /**
     * Draws the badge: an icon, a 4dp gap and the white 'Payment Incomplete' label in a row, on a
     * horizontal two-colour gradient with 4dp corners.
     */
    public static final void SuperPendingPaymentTagUI(Modifier modifier, Composer composer, final int changed, final int defaultFlags) {
        int $changed = changed;
        Composer $composer = composer.startRestartGroup(504346387);

        // Bit 0 of defaultFlags means modifier was omitted, and its change bits are then set to 6,
        // the static state. Otherwise, if the caller sent 0 for this slot, the composer compares
        // the modifier and records 4 if it changed or 2 if not.
        int i = defaultFlags & 1;
        Modifier tempModifier = modifier;
        if (i != 0) {
            $changed |= 6;
        } else if ((changed & 14) == 0) {
            $changed |= $composer.changed(modifier) ? 4 : 2;
        }
        // Masked with 11, both 2 (same) and 6 (static) give 2, while 4 (changed) gives 0 and a
        // forced call has bit 0 set. The body is skipped only in the first case, and only with a
        // skipping composer.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The default is applied only on the drawing path; on a skip, tempModifier stays the
            // passed value. TagRestart still carries defaultFlags, so a rerun applies the default
            // again.
            if (i != 0) {
                tempModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(504346387, changed, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.composables.SuperPendingPaymentTagUI (SuperPendingPayment.kt:258)");
            }

            // Background first, then padding of 8dp start, 2dp top, 4dp end and 2dp bottom, so the
            // padding lies inside the gradient.
            Modifier tagBackground = BackgroundKt.backgroundBrushDefault(tempModifier, Brush.Companion.horizontalGradientDefault(Brush.Companion, CollectionsKt.listOf(new Color[]{Color.box(ColorKt.Color(4294209661L)), Color.box(ColorKt.Color(4292882753L))}), 0.0f, 0.0f, 0, 14, null), RoundedCornerShapeKt.RoundedCornerShape(Dp.dp((float) 4)), 0.0f, 4, null);
            Modifier tagModifier = PaddingKt.padding(tagBackground, Dp.dp((float) 8), Dp.dp((float) 2), Dp.dp((float) 4), Dp.dp((float) 2));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            $composer.startReplaceableGroup(693286680);
            // Row children start at the start edge and are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
            Function3 content = LayoutKt.materializerOf(tagModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposesKt.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer constructor = Updater.constructor($composer);
            Updater.set(constructor, rowPolicy, companion.getSetMeasurePolicy());
            Updater.set(constructor, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = companion.getSetCompositeKeyHash();
            if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), Integer.valueOf(keyHash))) {
                constructor.updateRememberedValue(Integer.valueOf(keyHash));
                constructor.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(SkippableUpdater.box(SkippableUpdater.constructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Icon at the painter's intrinsic size, with 'payment alert' as its content
            // description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_outlined_round_problem, $composer, 0), "payment alert", null, null, null, 0.0f, null, $composer, 56, 124);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.dp((float) 4)), $composer, 6);
            // Label in labelSmall, in white on the gradient.
            TextKt.Text("Payment Incomplete", null, Color.Companion.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getLabelSmall(), $composer, 390, 0, 65530);
            // Closes the row's children group, node and outer groups in reverse order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Reached on both the skipped and the drawn path, so the restart group is always closed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TagRestart(tempModifier, changed, defaultFlags));
        }
    }

    /**
     * Restart lambda for SuperPendingPaymentTagUI; it keeps the modifier as it stood after the
     * default check.
     */
    static final class TagRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        final int $defaultFlags;
        final Modifier $tempModifier;
        final int $changed;

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer7, int i) {
            SuperPendingPaymentKt.SuperPendingPaymentTagUI(this.$tempModifier, composer7, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$defaultFlags);
        }

        public TagRestart(Modifier modifier, int i, int i2) {
            super(2);
            this.$tempModifier = modifier;
            this.$changed = i;
            this.$defaultFlags = i2;
        }
    }
}
