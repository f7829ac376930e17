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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import app.ui.modifier.ModifierExtensionsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.resource_module.R;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import r0.d3_2;
import r0.e1_2;

import ui.components.ButtonsKt;

public final class ProceedToBuyKt {
    /**
     * Bottom bar with the pass price on the left and a buy button on the right. pass may be null;
     * the price row then throws, while the button alone handles null.
     */
    public static final void BuyRecommendedPlan(final MeldaVex pass, final Function1<? super MeldaVex, Unit> onClick, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(-115113956);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-115113956, changed, -1,
                    "com.dornerio.tbapp.android.recommendedBrariTix.BuyRecommendedPlanUI (ProceedToBuyUI.kt:38)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Full-width row with a faint coloured shadow above it; the negative offset lifts the
        // shadow over the content.
        Modifier shadowModifier = ModifierExtensionsKt.coloredShadow$default(SizeKt.h(modifierCompanion, 0.0f, 1, null), ColorPalette.swatch139(), 0.06f,
                0.0f, Dp.l(4), Dp.l(-2), 0.0f, 36, null);
        e1_2 theme = e1_2.a;
        int themeStable = e1_2.b;
        Modifier rowModifier = BackgroundKt.d(shadowModifier, theme.a(composer, themeStable).n(), null, 2, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal rowArrangement = arrangement.e();
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical rowAlignment = alignment.i();

        // Outer row: prices on the left, buy button on the right
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        // Compose requires a real applier before nodes are created; otherwise it fails fast.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is built only on first composition; later passes reuse the existing one.
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = Updater.a(composer);
        Updater.c(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when it is new or has changed, sparing redundant
        // updates.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Alignment.Vertical priceAlignment = alignment.i();
        float startPadding = 16;
        // Only the start edge gets 16 dp; the other paddings stay at zero.
        Modifier priceModifier = PaddingKt.m(modifierCompanion, Dp.l(startPadding), 0.0f, 0.0f, 0.0f, 14, null);

        // Price row
        composer.startReplaceableGroup(693286680);
        MeasurePolicy pricePolicy = RowKt.rowMeasurePolicy(arrangement.g(), priceAlignment, composer, 48);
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
        Composer priceUpdater = Updater.a(composer);
        Updater.c(priceUpdater, pricePolicy, uiNode.getSetMeasurePolicy());
        Updater.c(priceUpdater, priceLocals, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setPriceKeyHash = uiNode.getSetCompositeKeyHash();
        if (priceUpdater.getInserting() || !Intrinsics.areEqual(priceUpdater.rememberedValue(), priceKeyHash)) {
            priceUpdater.updateRememberedValue(priceKeyHash);
            priceUpdater.apply(priceKeyHash, setPriceKeyHash);
        }
        priceContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(152271616);
        // Throws if pass is null, even though the button below allows a null pass.
        Intrinsics.checkNotNull(pass);
        // Struck-through old price, shown only when there is a discount
        if (pass.oldCost > pass.cost) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Thousands grouping follows the default locale, e.g. 12345 becomes "12,345" in an
            // English locale.
            String oldPrice = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.oldCost)}, 1));
            Intrinsics.checkNotNullExpressionValue(oldPrice, "format(format, *args)");
            d3_2.b("₹" + oldPrice, null, ColorPalette.swatch189(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.g(TypographyKt.getHeadlineLarge(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.b(), null,
                    null, null, null, 0L, null, null, null, null, null, null, 16773119, null), composer, 0, 0, 65530);
            SpacerKt.Spacer(SizeKt.v(modifierCompanion, Dp.l(6)), composer, 6);
        }
        // Closes the conditional group whether or not the old price was drawn, keeping group
        // structure the same across recompositions.
        composer.endReplaceableGroup();
        StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
        String price = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.cost)}, 1));
        Intrinsics.checkNotNullExpressionValue(price, "format(format, *args)");
        d3_2.b("₹" + price, null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TypographyKt.getHeadlineLargeBold(), composer, 0, 0, 65530);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        Alignment.Horizontal columnAlignment = alignment.j();

        // Column holding the buy button
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), columnAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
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
        Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier wrappedModifier = SizeKt.D(modifierCompanion, null, false, 3, null);
        float verticalPadding = Dp.l(12);
        // Horizontal padding matches the price's 16 dp start padding; vertical padding is 12 dp.
        Modifier layoutModifier = PaddingKt.j(wrappedModifier, Dp.l(startPadding), verticalPadding);

        // ConstraintLayout state kept across recompositions
        composer.startReplaceableGroup(-270267587);
        composer.startReplaceableGroup(-3687241);
        Object measurerValue = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (measurerValue == composerCompanion.getEmpty()) {
            measurerValue = new Measurer();
            composer.updateRememberedValue(measurerValue);
        }
        composer.endReplaceableGroup();
        final Measurer measurer = (Measurer) measurerValue;
        composer.startReplaceableGroup(-3687241);
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == composerCompanion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            composer.updateRememberedValue(scopeValue);
        }
        composer.endReplaceableGroup();
        final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
        composer.startReplaceableGroup(-3687241);
        Object remeasureState = composer.rememberedValue();
        if (remeasureState == composerCompanion.getEmpty()) {
            remeasureState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(remeasureState);
        }
        composer.endReplaceableGroup();
        Pair<MeasurePolicy, Function0<Unit>> policyAndCallback = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, layoutScope,
                (MutableState) remeasureState, measurer, composer, 4544);
        MeasurePolicy constraintPolicy = policyAndCallback.component1();
        // Called when constraint helpers change so the layout is measured again.
        final Function0<Unit> onHelpersChanged = policyAndCallback.component2();

        // Exposes the measurer for design tooling through semantics.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }

        final class ButtonContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Skips the content when inputs are unchanged and the composer allows skipping.
                if (((innerChanged & 11) ^ 2) == 0 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    int helpersHashCode = layoutScope.getHelpersHashCode();
                    // The scope is remembered, so it must be reset before refs are created again
                    // on each pass.
                    layoutScope.reset();
                    ConstraintLayoutScope scope = layoutScope;
                    ConstrainedLayoutReference buttonRef = scope.createRefs().component1();
                    innerComposer.startReplaceableGroup(-104322012);
                    String buttonText;
                    // With no pass the button shows an empty label and a different colour, and
                    // clicking it does nothing.
                    if (pass == null) {
                        buttonText = "";
                    } else {
                        StringBuilder builder = new StringBuilder()
                                .append(StringResources_androidKt.stringResource(R.string.buy, innerComposer, 0)).append(' ');
                        MeldaVex currentPass = pass;
                        // currentPass is never null here, so the label is "Buy" text plus the pass
                        // title.
                        buttonText = builder.append(currentPass != null ? currentPass.title : null).toString();
                    }
                    innerComposer.endReplaceableGroup();
                    long buttonColor = pass == null ? ColorPalette.swatch111() : ColorPalette.swatch127();
                    Modifier.Companion buttonCompanion = Modifier.Companion;
                    Modifier buttonModifier = SizeKt.D(SizeKt.b(scope.constrainAs(buttonCompanion,
                            buttonRef, ConstrainAsBlock.INSTANCE), 0.0f, Dp.l(40), 1, null), null, false, 3, null);
                    float buttonVerticalPadding = Dp.l(8);
                    ButtonsKt.PrimaryButton(buttonModifier, PaddingKt.j(buttonCompanion, Dp.l(24), buttonVerticalPadding), buttonText, null, buttonColor, null, 0L, null, 0.0f, 0L,
                            new PassClickAction(pass, onClick), innerComposer, 0, 0, 1000);
                    // Comparing with the hash taken before building detects changed helpers and
                    // asks for remeasure.
                    if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public ButtonContent() {
                super(2);
            }
        }

        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics$default(layoutModifier, false, new DesignInfoSemantics(), 1, null),
                (Function2) ComposableLambdaKt.composableLambda(composer, -819894182, true, new ButtonContent()),
                constraintPolicy, composer, 48, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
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
                    // Setting bit 1 marks this call as a forced recomposition with the same
                    // arguments.
                    ProceedToBuyKt.BuyRecommendedPlan(pass, onClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endScope.updateScope(new Recompose());
        }
    }
}
