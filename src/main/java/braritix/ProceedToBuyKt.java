/*
 * Draws a full-width bottom bar in Jetpack Compose by calling the Composer API directly: an outer
 * row pushes a price row and a button column to opposite ends. The price row shows the pass's
 * formatted price, plus a struck-through old price when that is higher, and nothing when pass is
 * null. The column hosts a ConstraintLayout whose single button shows the buy label and pass title
 * and, when tapped, hands the pass to onClick through PassClickAction. Every start call on the
 * composer is matched by an end call in reverse order. The recompose scope registered at the end
 * re-runs the whole function with the same arguments.
 */
package braritix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.resource_module.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import androidx.compose.material.MaterialTheme;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;

import ui.components.ButtonsKt;

/**
 * Holds the bar as a static composable with no state of its own; everything it keeps lives in the
 * Composer passed in.
 */
public final class ProceedToBuyKt {
    /**
     * Bottom bar with the pass price on the left and a buy button on the right. pass may be null;
     * the price row is then left empty, and the button handles null.
     */
    public static final void BuyRecommendedPlan(final MeldaVex pass, final Function1<? super MeldaVex, Unit> onClick, Composer parentComposer, final int changed) {
        // onClick is checked and fails fast; pass is not checked because null is a handled case.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restart group that endRestartGroup closes at the end; the fixed key identifies
        // this call site to the composer.
        Composer composer = parentComposer.startRestartGroup(-115113956);
        // Tracing runs only while a composition trace is recorded; traceEventEnd near the end
        // closes this event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-115113956, changed, -1,
                    "com.dornerio.tbapp.android.recommendedBrariTix.BuyRecommendedPlanUI (ProceedToBuyUI.kt:38)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Full-width base modifier with a colored shadow in swatch139 added by
        // PageValues.coloredShadow.
        Modifier shadowModifier = PageValues.coloredShadow(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ColorPalette.swatch139, 0.06f,
                0.0f, LayoutValues.dp(4), LayoutValues.dp(-2), 0.0f);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // Theme colors are read through the composer, so the background follows the current
        // MaterialTheme surface through KitValues.surface.
        Modifier rowModifier = LayoutValues.background(shadowModifier, KitValues.surface(theme.getColors(composer, themeStable)));
        Arrangement arrangement = Arrangement.INSTANCE;
        // With two children, SpaceBetween puts the price row at the start and the button column at
        // the end, both centered vertically.
        Arrangement.Horizontal rowArrangement = arrangement.getSpaceBetween();
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical rowAlignment = alignment.getCenterVertically();

        // Outer row: prices on the left, buy button on the right
        composer.startReplaceableGroup(693286680);
        // The measure policy is computed here and pushed onto the node once it exists.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        // Key hash and composition locals are read before the node starts, so they describe this
        // position in the tree.
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        // Emitting a layout node needs an Applier; otherwise invalidApplier throws.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Node pattern repeated for every layout below: on first composition (inserting) a new
        // ComposeUiNode is built from the factory; on recomposition the existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        // Measure policy and resolved locals are written to the node on every pass through
        // LayoutValues.setNode.
        LayoutValues.setNode(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is written only on insert or when it differs from the remembered value, so
        // an unchanged hash skips the apply.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        // Applies rowModifier to the node before any of the row's children are emitted.
        LayoutValues.materialize(rowContent, composer, 0);
        // Group around the row's children; it stays open across the price row and button column
        // and closes after both.
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Alignment.Vertical priceAlignment = alignment.getCenterVertically();
        // 16 dp serves as the price row's leading padding and again in the ConstraintLayout's
        // padding.
        float startPadding = 16;
        Modifier priceModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(startPadding), 0.0f, 0.0f, 0.0f);

        // Price row
        composer.startReplaceableGroup(693286680);
        // The price row packs its children from the start and centers them vertically.
        MeasurePolicy pricePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), priceAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int priceKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap priceLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> priceFactory = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceContent = LayoutKt.modifierMaterializerOf(priceModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(priceFactory);
        } else {
            composer.useNode();
        }
        Composer priceUpdater = composer;
        LayoutValues.setNode(priceUpdater, pricePolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(priceUpdater, priceLocals, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setPriceKeyHash = uiNode.getSetCompositeKeyHash();
        if (priceUpdater.getInserting() || !Intrinsics.areEqual(priceUpdater.rememberedValue(), priceKeyHash)) {
            priceUpdater.updateRememberedValue(priceKeyHash);
            priceUpdater.apply(priceKeyHash, setPriceKeyHash);
        }
        LayoutValues.materialize(priceContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(152271616);
        // Prices are drawn only when there is a pass; the button below also handles a null pass.
        if (pass != null) {
        // Struck-through old price, shown only when there is a discount
        if (pass.oldCost > pass.cost) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // %,d groups digits with the default format locale's separator, e.g. oldCost 1499
            // against cost 999 gives ₹1,499 struck through, then ₹999; with oldCost equal to cost
            // only ₹999 appears.
            String oldPrice = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.oldCost)}, 1));
            Intrinsics.checkNotNullExpressionValue(oldPrice, "format(format, *args)");
            MaterialValues.text("₹" + oldPrice, Modifier.Companion, ColorPalette.swatch189,
                    CardValues.withDecoration(TypographyKt.getHeadlineLarge(), TextDecoration.Companion.getLineThrough()), composer, 0);
            // A 6 dp gap between old and current price, emitted only together with the old price.
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(6)), composer, 6);
        }
        StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
        // The current price is formatted whenever a pass exists, e.g. cost 12500 gives ₹12,500,
        // drawn bold in the theme's onSurface color.
        String price = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.cost)}, 1));
        Intrinsics.checkNotNullExpressionValue(price, "format(format, *args)");
        CardValues.textWeight("₹" + price, Modifier.Companion, ColorValues.onSurface(theme.getColors(composer, themeStable)),
                FontWeight.Companion.getBold(), TypographyKt.getHeadlineLarge(), composer, 0);
        }
        // Closes the conditional group whether or not the prices were drawn, keeping group
        // structure the same across recompositions.
        composer.endReplaceableGroup();
        // Ends the price row's content group, then its node and the two groups opened before it,
        // in reverse order of opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The button column centers its child horizontally and stacks from the top.
        Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();

        // Column holding the buy button
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
        // The column uses the bare Modifier, so its size comes from its content.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = composer;
        LayoutValues.setNode(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        LayoutValues.materialize(columnContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The ConstraintLayout wraps its content width, centered, then gets 16 dp and 12 dp
        // padding through LayoutValues.padding.
        Modifier wrappedModifier = SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false);
        float verticalPadding = LayoutValues.dp(12);
        Modifier layoutModifier = LayoutValues.padding(wrappedModifier, LayoutValues.dp(startPadding), verticalPadding);

        // ConstraintLayout's content: the buy button pinned to the layout's edges.
        final class ButtonContent extends Lambda implements Function3 {
            /**
             * Generic Function3 entry: casts the scope and composer, unboxes the changed flags and
             * delegates to the typed invoke.
             */
            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                invoke((ConstraintLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope scope, Composer innerComposer, int innerChanged) {
                // When the flag test shows no relevant change and the composer is skipping, the
                // button from the last pass is kept unchanged.
                if (((innerChanged & 81) ^ 16) == 0 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // Only one reference is needed, for the button.
                    ConstrainedLayoutReference buttonRef = scope.createRefs().component1();
                    // The label computation sits in its own replaceable group, closed right after
                    // the branch.
                    innerComposer.startReplaceableGroup(-104322012);
                    String buttonText;
                    // No pass gives an empty label; otherwise it is the localized buy string, a
                    // space and the title, e.g. Buy and Pro give Buy Pro.
                    if (pass == null) {
                        buttonText = "";
                    } else {
                        StringBuilder builder = new StringBuilder()
                                .append(StringResources_androidKt.stringResource(R.string.buy, innerComposer, 0)).append(' ');
                        MeldaVex currentPass = pass;
                        buttonText = builder.append(currentPass != null ? currentPass.title : null).toString();
                    }
                    innerComposer.endReplaceableGroup();
                    // The same null test picks the color: swatch111 without a pass, swatch127 with
                    // one.
                    long buttonColor = pass == null ? ColorPalette.swatch111 : ColorPalette.swatch127;
                    Modifier.Companion buttonCompanion = Modifier.Companion;
                    // Ties the button to its ref through ConstrainAsBlock, sets a 40 dp minimum
                    // with Float.NaN (Compose's unspecified size) for the other dimension, and
                    // centers it by wrapping content width.
                    Modifier buttonModifier = SizeKt.wrapContentWidth(LayoutValues.defaultMinSize(scope.constrainAs(buttonCompanion,
                            buttonRef, ConstrainAsBlock.INSTANCE), Float.NaN, LayoutValues.dp(40)), Alignment.Companion.getCenterHorizontally(), false);
                    float buttonVerticalPadding = LayoutValues.dp(8);
                    // PassClickAction captures pass and onClick, so a tap with a null pass calls
                    // nothing.
                    ButtonsKt.primaryButton(LayoutValues.padding(buttonCompanion, LayoutValues.dp(24), buttonVerticalPadding), buttonText, null, null, buttonColor, 0L,
                            buttonModifier, false, new PassClickAction(pass, onClick), innerComposer, 0, 172);
                }
            }

            public ButtonContent() {
                super(3);
            }
        }

        // Animation spec and finished listener left at their defaults (mask 12).
        ConstraintLayoutKt.ConstraintLayout(layoutModifier, 257, null, null,
                (Function3) ComposableLambdaKt.composableLambda(composer, -819894182, true, new ButtonContent()),
                composer, 0, 12);
        // Closes the column's content group, its node and its two outer groups, then the outer
        // row's content group, node and two groups, mirroring the starts above.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Closes the trace event opened at the top.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to recompose this call;
        // with null nothing is registered.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The runtime calls this to re-run only this bar with the captured pass and onClick,
            // passing changed through updateChangedFlags.
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    ProceedToBuyKt.BuyRecommendedPlan(pass, onClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endScope.updateScope(new Recompose());
        }
    }
}
