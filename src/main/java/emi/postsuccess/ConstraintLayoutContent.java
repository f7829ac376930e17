/*
 * Builds the body of the post-payment constraint layout: a success header, a centred title and,
 * only when the paid amount is positive, a bordered card. The card lists detail rows and the
 * amount paid. When both the next payment and its formatted due date are present, it adds a dotted
 * divider and a row with the next instalment's number, due date and amount. The constraint lambdas
 * for the header, title and card are remembered and rebuilt only when their inputs (amount or a
 * reference) change, then passed to constrainAs so the three references link to each other. Each
 * column and row node is emitted by hand: open groups, create or reuse a node, set its measure
 * policy, locals and key hash, materialize its modifier, emit children, then close everything in
 * reverse order. The scope's helper hash is read before composing, and onHelpersChanged runs if it
 * differs afterwards.
 */
package emi.postsuccess;

import composeui.TextValues;
import composeui.MaterialValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.custom.DottedLineShape;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments;

import emi.components.SuccessHeaderKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstraintLayoutContent extends Lambda implements Function2 {
    /**
     * Layout scope that hands out the references; it is reset at the start of every pass that is
     * not skipped, so the three references are recreated in the same order each time.
     */
    public final ConstraintLayoutScope scope;
    /**
     * Runs only when the scope's helper hash after this pass differs from the one read before
     * reset.
     */
    public final Function0 onHelpersChanged;
    /**
     * Paid amount. It selects the header and title placement, decides whether the card exists at
     * all (only values above zero), and is printed after the currency sign.
     */
    public final int amount;
    public final int screenChanged;
    /**
     * Label/value pairs for the detail rows; null skips the row loop, so the card then starts
     * directly with the amount row.
     */
    public final List<Pair<String, String>> items;
    /**
     * Next-payment data; the instalment section is drawn only when this and dueOn are both
     * non-null.
     */
    public final EmiPayments payments;
    /**
     * Due date already formatted by the caller; null when the payment has no due date or the data
     * itself is null.
     */
    public final String dueOn;
    public final int contentFlags;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Java evaluates & before ^, so this tests ($changed & 0xb) == 2, e.g. $changed = 2 gives
        // 2 & 0xb = 2 and 2 ^ 2 = 0. That value means no input changed, and if the composer may
        // skip, the existing nodes are kept untouched.
        if (($changed & 0xb ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Read before reset so the check at the end can tell whether this pass altered the
            // helpers.
            int helpersHashCode = scope.getHelpersHashCode();
            scope.reset();
            ConstraintLayoutScope layoutScope = scope;
            // createRefs returns references in a fixed order, so the first, second and third
            // become header, title and card; each constraint lambda below is tied to one of them
            // by that order.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
            ConstrainedLayoutReference headerRef = refs.component1();
            ConstrainedLayoutReference titleRef = refs.component2();
            ConstrainedLayoutReference cardRef = refs.component3();
            Modifier.Companion companion = Modifier.Companion;
            Integer amountKey = amount;
            $composer.startReplaceableGroup(1157296644);
            // The cached HeaderConstraints is reused unless amount changed or nothing has been
            // stored yet (the Empty sentinel), which keeps the modifier's lambda stable across
            // recompositions.
            boolean invalid = $composer.changed(amountKey);
            Object headerConstraints = $composer.rememberedValue();
            if (invalid || headerConstraints == Composer.Companion.getEmpty()) {
                headerConstraints = new HeaderConstraints(amount);
                $composer.updateRememberedValue(headerConstraints);
            }
            $composer.endReplaceableGroup();
            // SuccessHeader gets its position only from HeaderConstraints: it is lifted 48 dp
            // above the parent top when amount is positive and 64 dp otherwise.
            SuccessHeaderKt.SuccessHeader(layoutScope.constrainAs(companion, headerRef, (Function1) headerConstraints), $composer, 0, 0);
            Integer titleAmountKey = amount;
            $composer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed() checks run on every pass, so both keys
            // are compared and recorded even when the amount alone already invalidates the cache.
            boolean invalidTitle = $composer.changed(titleAmountKey) | $composer.changed(headerRef);
            Object titleConstraints = $composer.rememberedValue();
            if (invalidTitle || titleConstraints == Composer.Companion.getEmpty()) {
                titleConstraints = new TitleConstraints(amount, headerRef);
                $composer.updateRememberedValue(titleConstraints);
            }
            $composer.endReplaceableGroup();
            // The title's vertical anchor depends on amount: 136 dp below the parent top when
            // positive, otherwise 48 dp above the header's bottom edge.
            Modifier titleModifier = layoutScope.constrainAs(companion, titleRef, (Function1) titleConstraints);
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = ColorValues.onSurface(materialTheme.getColors($composer, themeStable));
            TextStyle titleStyle = TypographyKt.getTitleStyle();
            MaterialValues.text("Payment Successful!", titleModifier, titleColor, TextValues.textAlignCenter(), titleStyle, $composer, 0);
            // This group wraps the whole amount check, so composition can drop or insert the card
            // as one unit when amount crosses zero.
            $composer.startReplaceableGroup(612278379);
            // The details card is only shown when something was paid
            if (amount > 0) {
                $composer.startReplaceableGroup(1157296644);
                boolean invalidCard = $composer.changed(titleRef);
                Object cardConstraints = $composer.rememberedValue();
                if (invalidCard || cardConstraints == Composer.Companion.getEmpty()) {
                    cardConstraints = new CardConstraints(titleRef);
                    $composer.updateRememberedValue(cardConstraints);
                }
                $composer.endReplaceableGroup();
                // Height wraps the card's content; the width comes from CardConstraints'
                // fill-to-constraints.
                Modifier cardModifier = SizeKt.wrapContentHeight(layoutScope.constrainAs(companion, cardRef, (Function1) cardConstraints), Alignment.Companion.getCenterVertically(), false);
                float borderWidth = 1;
                float borderWidthDp = LayoutValues.dp(borderWidth);
                float cornerRadius = 12;
                RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius));
                // The 1 dp border is drawn in the theme's card border colour, following the 12 dp
                // rounded shape.
                Modifier borderedModifier = LayoutValues.border(cardModifier, borderWidthDp, ColorPalette.cardBorderColor(materialTheme.getColors($composer, themeStable)), cardShape);
                float spacing = 16;
                // Padding is chained after the border, so the 16 dp lands inside the border line
                // instead of outside it.
                Modifier paddedModifier = LayoutValues.padding(borderedModifier, 0.0F, LayoutValues.dp(spacing));
                $composer.startReplaceableGroup(-483455358);
                // The card column stacks its children from the top and aligns them to the start
                // edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion columnNodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> columnConstructor = columnNodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterialized = LayoutKt.materializerOf(paddedModifier);
                // The composer's applier must be a real Applier before a UI node can be emitted;
                // otherwise invalidApplier reports the error.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // First composition creates a new layout node here; later passes reuse the node
                // already at this position.
                if ($composer.getInserting()) {
                    $composer.createNode(columnConstructor);
                } else {
                    $composer.useNode();
                }
                Composer columnUpdater = $composer;
                LayoutValues.setNode(columnUpdater, columnPolicy, columnNodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(columnUpdater, columnLocalMap, columnNodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = columnNodeCompanion.getSetCompositeKeyHash();
                // The key hash is pushed to the node only on insert or when it differs from the
                // stored value, avoiding a redundant update on each pass.
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                }
                // Applies the column's modifier chain (constraints, size, border, padding) to its
                // node before any children are emitted.
                LayoutValues.materialize(columnMaterialized, $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                $composer.startReplaceableGroup(1456725857);
                Iterable<Pair<String, String>> rows = items;
                // Each pair renders a full-width row followed by a 16 dp spacer, so n rows add n
                // spacers, including one after the last row, which separates the rows from the
                // amount row.
                if (rows != null) {
                    for (Pair<String, String> row : rows) {
                        Modifier.Companion rowCompanion = Modifier.Companion;
                        PostEmiPaymentSuccessScreenKt.TransactionDetailItem(SizeKt.fillMaxWidth(LayoutValues.padding(rowCompanion, LayoutValues.dp(spacing), 0.0F), 1.0F), (String) row.getFirst(), (String) row.getSecond(), $composer, 6);
                        SpacerKt.Spacer(LayoutValues.height(rowCompanion, LayoutValues.dp(spacing)), $composer, 6);
                    }
                }
                $composer.endReplaceableGroup();
                Modifier.Companion cardCompanion = Modifier.Companion;
                // The amount row has the same 16 dp side inset as the detail rows and spans the
                // card's full width.
                Modifier amountRowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(cardCompanion, LayoutValues.dp(spacing), 0.0F, LayoutValues.dp(spacing), 0.0F), 1.0F);
                $composer.startReplaceableGroup(693286680);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Horizontal startArrangement = arrangement.getStart();
                Alignment.Companion alignment = Alignment.Companion;
                // Children align to the row's top, so the smaller label and the larger amount text
                // line up on their top edges, not their centres.
                MeasurePolicy amountRowPolicy = RowKt.rowMeasurePolicy(startArrangement, alignment.getTop(), $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int amountRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap amountRowLocalMap = $composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> amountRowConstructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> amountRowMaterialized = LayoutKt.materializerOf(amountRowModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(amountRowConstructor);
                } else {
                    $composer.useNode();
                }
                Composer amountRowUpdater = $composer;
                LayoutValues.setNode(amountRowUpdater, amountRowPolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(amountRowUpdater, amountRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> amountRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (amountRowUpdater.getInserting() || !Intrinsics.areEqual(amountRowUpdater.rememberedValue(), amountRowKeyHash)) {
                    amountRowUpdater.updateRememberedValue(amountRowKeyHash);
                    amountRowUpdater.apply(amountRowKeyHash, amountRowSetKeyHash);
                }
                LayoutValues.materialize(amountRowMaterialized, $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                TextStyle labelStyle = TypographyKt.getBodyMedium();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                MaterialValues.text("Amount Paid", Modifier.Companion, ColorValues.onSurface(theme.getColors($composer, stable)), labelStyle, $composer, 0);
                // A weighted spacer with fill set to true takes all leftover width, pushing the
                // amount text to the row's end edge.
                SpacerKt.Spacer(rowScope.weight(cardCompanion, 1.0F, true), $composer, 0);
                // The amount is concatenated after the currency sign as a plain integer, e.g. 2500
                // prints as the sign followed by 2500, with no grouping separators or decimals.
                String amountText = "\u20b9" + amount;
                TextStyle amountStyle = TypographyKt.getTitleLarge();
                MaterialValues.text(amountText, Modifier.Companion, ColorValues.onSurface(theme.getColors($composer, stable)), amountStyle, $composer, 0);
                // Closes the amount row in the reverse order of opening: content group, node, then
                // its two enclosing groups.
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.startReplaceableGroup(-979682585);
                // Both values must be present; dueOn is null when the due date was blank, so a
                // payment without a due date shows no divider and no instalment row.
                if (payments != null && dueOn != null) {
                    // The divider is full width, 1 dp tall, has a 16 dp gap on its first padded
                    // side, and is filled with the card border colour in a DottedLineShape built
                    // from a 10 dp value.
                    SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(LayoutValues.padding(cardCompanion, 0.0F, LayoutValues.dp(spacing), 0.0F, 0.0F), 1.0F), LayoutValues.dp(borderWidth)), ColorPalette.cardBorderColor(theme.getColors($composer, stable)), new DottedLineShape(LayoutValues.dp(10), null)), $composer, 0);
                    Modifier headingModifier = SizeKt.fillMaxWidth(LayoutValues.padding(cardCompanion, LayoutValues.dp(spacing), LayoutValues.dp(spacing), 0.0F, 0.0F), 1.0F);
                    TextStyle headingStyle = TypographyKt.getTitleSmall();
                    MaterialValues.text("Your Next Instalment", headingModifier, ColorValues.onSurface(theme.getColors($composer, stable)), headingStyle, $composer, 0);
                    // The 12 dp corner radius value is reused here as the instalment row's top
                    // padding.
                    float rowTopPadding = LayoutValues.dp(cornerRadius);
                    Modifier nextRowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(cardCompanion, LayoutValues.dp(spacing), rowTopPadding, LayoutValues.dp(spacing), 0.0F), 1.0F), Alignment.Companion.getCenterVertically(), false);
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    $composer.startReplaceableGroup(693286680);
                    // The row centres its children vertically, so the two-line info column and the
                    // single amount text line up on their centres.
                    MeasurePolicy nextRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
                    $composer.startReplaceableGroup(-1323940314);
                    int nextRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap nextRowLocalMap = $composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> nextRowConstructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> nextRowMaterialized = LayoutKt.materializerOf(nextRowModifier);
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nextRowConstructor);
                    } else {
                        $composer.useNode();
                    }
                    Composer nextRowUpdater = $composer;
                    LayoutValues.setNode(nextRowUpdater, nextRowPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(nextRowUpdater, nextRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> nextRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (nextRowUpdater.getInserting() || !Intrinsics.areEqual(nextRowUpdater.rememberedValue(), nextRowKeyHash)) {
                        nextRowUpdater.updateRememberedValue(nextRowKeyHash);
                        nextRowUpdater.apply(nextRowKeyHash, nextRowSetKeyHash);
                    }
                    LayoutValues.materialize(nextRowMaterialized, $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    float chipSpacing = 4;
                    // Puts a 4 dp gap between the instalment label and the due-date chip.
                    Arrangement.Vertical infoArrangement = KitValues.spacedBy(LayoutValues.dp(chipSpacing), alignment.getTop());
                    $composer.startReplaceableGroup(-483455358);
                    MeasurePolicy infoColumnPolicy = ColumnKt.columnMeasurePolicy(infoArrangement, alignment.getStart(), $composer, 6);
                    $composer.startReplaceableGroup(-1323940314);
                    int infoColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap infoColumnLocalMap = $composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> infoColumnConstructor = nodeCompanion.getConstructor();
                    // The info column has no modifier of its own, so it takes only the width its
                    // two texts need.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoColumnMaterialized = LayoutKt.materializerOf(cardCompanion);
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(infoColumnConstructor);
                    } else {
                        $composer.useNode();
                    }
                    Composer infoColumnUpdater = $composer;
                    LayoutValues.setNode(infoColumnUpdater, infoColumnPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(infoColumnUpdater, infoColumnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> infoColumnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (infoColumnUpdater.getInserting() || !Intrinsics.areEqual(infoColumnUpdater.rememberedValue(), infoColumnKeyHash)) {
                        infoColumnUpdater.updateRememberedValue(infoColumnKeyHash);
                        infoColumnUpdater.apply(infoColumnKeyHash, infoColumnSetKeyHash);
                    }
                    LayoutValues.materialize(infoColumnMaterialized, $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    // The label is NumberUtils' ordinal form of the instalment number followed by
                    // " EMI".
                    String installmentText = NumberUtils.Companion.ordinalSuffix(payments.getInstallmentNumber()) + " EMI";
                    TextStyle installmentStyle = TypographyKt.bodyStyle();
                    MaterialValues.text(installmentText, Modifier.Companion, ColorValues.onSurface(theme.getColors($composer, stable)), installmentStyle, $composer, 0);
                    String dueText = "Due on " + dueOn;
                    // The background is applied before the padding, so the badge colour also
                    // covers the 4 dp and 1 dp padding around the due text.
                    Modifier chipBackground = LayoutValues.background(cardCompanion, ColorPalette.badgeBackground(theme.getColors($composer, stable)));
                    float chipVerticalPadding = LayoutValues.dp(borderWidth);
                    Modifier chipModifier = LayoutValues.padding(chipBackground, LayoutValues.dp(chipSpacing), chipVerticalPadding);
                    TextStyle dueStyle = TypographyKt.captionStyle();
                    MaterialValues.text(dueText, chipModifier, ColorPalette.secondaryTextColor(theme.getColors($composer, stable)), dueStyle, $composer, 0);
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    // Same end-alignment trick as the amount-paid row: the spacer takes the
                    // leftover width and pushes the next amount to the row end.
                    SpacerKt.Spacer(rowScope.weight(cardCompanion, 1.0F, true), $composer, 0);
                    // The next amount is the payment's amount to pay after the currency sign,
                    // built by plain string concatenation.
                    String nextAmountText = "\u20b9" + payments.getAmountToPay();
                    TextStyle nextAmountStyle = TypographyKt.getTitleSmall();
                    MaterialValues.text(nextAmountText, Modifier.Companion, ColorValues.onSurface(theme.getColors($composer, stable)), nextAmountStyle, $composer, 0);
                    // Closes the instalment row: content group, node and its two enclosing groups.
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                }
                // Closes, in reverse order, the instalment condition group, the column's content
                // group, the card column node and its two enclosing groups.
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            }
            // Closes the group opened before the amount check; it sits outside the if, so groups
            // stay balanced whether or not the card was emitted.
            $composer.endReplaceableGroup();
            // Helpers changed during this composition, so the layout has to be measured again
            if (scope.getHelpersHashCode() != helpersHashCode) {
                onHelpersChanged.invoke();
            }
        }
    }

    /**
     * Arguments are stored without checks; a null scope or callback would only fail with a
     * NullPointerException once invoke runs.
     */
    public ConstraintLayoutContent(ConstraintLayoutScope scope, int contentFlags, Function0 onHelpersChanged, int amount, int screenChanged,
            List<Pair<String, String>> items, EmiPayments payments, String dueOn) {
        super(2);
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.amount = amount;
        this.screenChanged = screenChanged;
        this.items = items;
        this.payments = payments;
        this.dueOn = dueOn;
        this.contentFlags = contentFlags;
    }
}
