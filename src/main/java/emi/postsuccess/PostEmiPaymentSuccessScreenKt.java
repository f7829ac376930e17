/*
 * Composes the post-payment success screen as a scaffold: a top bar with a back button, a bottom
 * bar with a dashboard button, and a body hosting the constraint layout built by
 * ConstraintLayoutContent. The next payment's due date is formatted once per emiPaymentData value
 * and remembered. The bar and body lambdas then capture it together with the items, amount and
 * callbacks. Each composable opens a restart group and, at its end, registers a lambda that calls
 * it again with the same arguments, so only that scope recomposes. TransactionDetailItem delegates
 * to TransactionDetailItemRow, which draws one label/value pair with the value pushed to the row
 * end.
 */
package emi.postsuccess;

import composeui.PostPurchaseValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.TextKt;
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
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;
import composeui.LayoutScopes;

public final class PostEmiPaymentSuccessScreenKt {

    /**
     * onBackButtonClick and onCTAClick must be non-null and are checked on entry; emiPaymentData
     * may be null. $default decides whether items was supplied, and $changed carries the caller's
     * change bits into the body lambda and the restart call.
     */
    public static final void PostEmiPaymentSuccessScreen(List<Pair<String, String>> items, int amount, EmiPayments emiPaymentData,
            Function0<Unit> onBackButtonClick, Function0<Unit> onCTAClick, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onBackButtonClick, "onBackButtonClick");
        Intrinsics.checkNotNullParameter(onCTAClick, "onCTAClick");
        Composer $composer2 = $composer.startRestartGroup(1611888741);
        // Bit 0 of $default marks items as omitted, e.g. $default = 1 uses null whatever was
        // passed, which gives the card no detail rows.
        List<Pair<String, String>> itemsOrNull = ($default & 1) != 0 ? null : items;
        // The trace calls run only while a composition trace is being recorded, and each start is
        // matched by traceEventEnd below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1611888741, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostEmiPaymentSuccessScreen (PostEmiPaymentSuccessScreen.kt:56)");
        }
        $composer2.startReplaceableGroup(1157296644);
        // The cache is keyed on emiPaymentData only, so the date is parsed and formatted again
        // when that object changes, not on every recomposition.
        boolean invalid = $composer2.changed(emiPaymentData);
        Object remembered = $composer2.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // Due date shown as dd/MM/yyyy, or nothing when there is no next payment
            if (emiPaymentData != null && !StringsKt.isBlank(emiPaymentData.getDueOn())) {
                // The pattern dd/MM/yyyy gives a two-digit day, a two-digit month and a four-digit
                // year separated by slashes; which input strings parse is decided by
                // LibsCommon.parseDate.
                remembered = LibsCommon.formatDate(LibsCommon.parseDate(emiPaymentData.getDueOn()), "dd/MM/yyyy");
            } else {
                remembered = null;
            }
            $composer2.updateRememberedValue(remembered);
        }
        $composer2.endReplaceableGroup();
        String dueOn = (String) remembered;
        // Scaffold state is remembered across recompositions, with both optional states left to
        // their defaults.
        ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, $composer2, 0, 3);
        // Dark mode picks one palette swatch and light mode another for the scaffold's top bar
        // colour; the top bar row repeats the same choice for its own background.
        long topBarBackgroundColor = BackgroundsKt.isDarkMode($composer2, 0) ? ColorPalette.swatch099 : ColorPalette.swatch194;

        // Top bar body: a full-width row whose height wraps its content, holding one back icon
        // button that calls onBackButtonClick. composableLambda keeps one tracked lambda for this
        // key and takes the fresh instance built on each screen composition.
        final class TopBarContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int $changed2) {
                // A masked value of 2 means the caller reports no change, so the whole bar is
                // skipped when the composer allows it.
                if (($changed2 & 0xb) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1859209130, $changed2, -1,
                                "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostEmiPaymentSuccessScreen.<anonymous> (PostEmiPaymentSuccessScreen.kt:76)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The row background repeats the dark/light swatch choice, so the row matches
                    // the scaffold's top bar colour.
                    Modifier rowModifier = LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), BackgroundsKt.isDarkMode($composer3, 0) ? ColorPalette.swatch099 : ColorPalette.swatch194);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                    Function0<Unit> onBackClick = onBackButtonClick;
                    int changed = $changed;
                    $composer3.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer3, 54);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(rowModifier);
                    if (!($composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    Composer updater = $composer3;
                    LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    LayoutValues.materialize(materialized, $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    // The touch target takes 4 dp outer padding, then a 48 dp box, then 12 dp
                    // inner padding, leaving 48 - 2 × 12 = 24 dp for content, which matches the 24
                    // dp icon size.
                    Modifier buttonModifier = LayoutValues.padding(LayoutValues.size(LayoutValues.padding(companion, LayoutValues.dp(4)), LayoutValues.dp(48)), LayoutValues.dp(12));
                    Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_back_white, $composer3, 0);
                    float iconSize = 24;
                    // The icon drawable is sized to 24 dp and clipped to a circle.
                    Modifier iconModifier = ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(iconSize)), RoundedCornerShapeKt.getCircleShape());
                    // The button is always enabled (true), and the icon is tinted with the theme's
                    // onSurface colour.
                    ButtonsKt.TbAppIconButtonDp(buttonModifier, onBackClick, true, painter, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors($composer3, MaterialTheme.$stable)),
                            iconModifier, LayoutValues.dp(iconSize), null, $composer3, 0);
                    // Closes the top bar row in the reverse order of opening.
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public TopBarContent() {
                super(2);
            }
        }
        ComposableLambda topBar = ComposableLambdaKt.composableLambda($composer2, 1859209130, true, new TopBarContent());

        // Bottom bar body: one full-width primary button labelled with the go_to_dashboard string
        // resource, in the theme's secondary colour, padded 16 dp and 12 dp inside the bar.
        final class BottomBarContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int $changed2) {
                if (($changed2 & 0xb) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-226633685, $changed2, -1,
                                "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostEmiPaymentSuccessScreen.<anonymous> (PostEmiPaymentSuccessScreen.kt:102)");
                    }
                    Modifier modifier = SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), LayoutValues.dp(12)), 1.0F);
                    String text = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.go_to_dashboard, $composer3, 0);
                    long buttonColor = PageValues.secondary(MaterialTheme.INSTANCE.getColors($composer3, MaterialTheme.$stable));
                    Function0<Unit> onClick = onCTAClick;
                    // The click wrapper is remembered per onCTAClick, so the button receives the
                    // same Function0 until the callback object itself changes.
                    $composer3.startReplaceableGroup(1157296644);
                    boolean invalidClick = $composer3.changed(onClick);
                    Object clickAction = $composer3.rememberedValue();
                    if (invalidClick || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = new CtaClickAction(onClick);
                        $composer3.updateRememberedValue(clickAction);
                    }
                    $composer3.endReplaceableGroup();
                    ButtonsKt.primaryButton(null, text, null, null, buttonColor, 0L, modifier, false, (Function0) clickAction, $composer3, 1572864, 173);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public BottomBarContent() {
                super(2);
            }
        }
        ComposableLambda bottomBar = ComposableLambdaKt.composableLambda($composer2, -226633685, true, new BottomBarContent());

        // Scaffold body: it takes the scaffold's inner padding so content clears both bars, fills
        // the remaining space and hosts the constraint layout.
        final class ScreenContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(PaddingValues contentPadding, Composer $composer3, int $changed2) {
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // If the caller left contentPadding's bits unset, the composer compares it and
                // contributes 4 when changed or 2 when the same. The masked result is 18 only when
                // nothing changed, e.g. $changed2 = 16 with equal padding gives 16 | 2 = 18 and
                // skips, while changed padding gives 16 | 4 = 20 and recomposes.
                if (((($changed2 & 0xe) == 0 ? ($composer3.changed(contentPadding) ? 4 : 2) | $changed2 : $changed2) & 0x5b) == 18 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1655007267, $changed2, -1,
                                "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostEmiPaymentSuccessScreen.<anonymous> (PostEmiPaymentSuccessScreen.kt:116)");
                    }
                    // Order matters: the scaffold padding first, then fill the whole remaining
                    // size, then an extra 16 dp on the last of the four padded sides.
                    Modifier modifier = LayoutValues.padding(SizeKt.fillMaxSize(PaddingKt.padding(Modifier.Companion, contentPadding), 1.0F), 0.0F, 0.0F, 0.0F, LayoutValues.dp(16));
                    // Measurer, scope and the remeasure flag are each remembered once with no key,
                    // so they live as long as this composition and are shared by every
                    // recomposition.
                    // ConstraintLayout(modifier) { ... }: the body reads the layout's own scope.
                    LayoutScopes.constraintLayout(modifier, (layoutScope, layoutComposer, layoutChanged) -> {
                        // Each layout pass builds a new ConstraintLayoutContent with the layout's
                        // own scope and a callback that does nothing. amount, items, payment data
                        // and the remembered due date come from the enclosing call; contentFlags
                        // is fixed at 0 and screenChanged receives the outer $changed.
                        new ConstraintLayoutContent(layoutScope, 0, () -> Unit.INSTANCE, amount, $changed, itemsOrNull, emiPaymentData, dueOn)
                                .invoke(layoutComposer, layoutChanged);
                        return Unit.INSTANCE;
                    }, $composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public ScreenContent() {
                super(3);
            }
        }
        // Assembles the scaffold from the remembered state, the two bar lambdas, the chosen top
        // bar colour and the body lambda, each lambda under its own key.
        PostPurchaseValues.scaffold(Modifier.Companion, scaffoldState, (Function2) topBar, (Function2) bottomBar, topBarBackgroundColor,
                (Function3) ComposableLambdaKt.composableLambda($composer2, 1655007267, true, new ScreenContent()), $composer2, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when this call has no scope that can be invalidated;
        // otherwise the lambda registered below lets the runtime rerun just this screen.
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            final class RestartScreen extends Lambda implements Function2 {
                public RestartScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    // A restart reruns the screen with the captured arguments. $changed | 1 sets
                    // the force bit so it does not skip, and $default is passed unchanged so an
                    // omitted items stays null.
                    PostEmiPaymentSuccessScreenKt.PostEmiPaymentSuccessScreen(itemsOrNull, amount, emiPaymentData, onBackButtonClick, onCTAClick,
                            $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            updateScope.updateScope(new RestartScreen());
        }
    }

    /**
     * Draws one detail row inside 16 dp side padding added to the caller's modifier: the label in
     * the secondary text colour at the start and the value in onSurface at the end, both in body
     * style. $dirty collects each parameter's change bits before the skip check.
     */
    public static final void TransactionDetailItemRow(Modifier modifier, String label, String value, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1211617427);
        // For each parameter whose bits the caller left unset, the composer compares it with the
        // last value: modifier contributes 4 or 2, label 32 or 16, value 256 or 128, for changed
        // or same.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(label) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer2.changed(value) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, so the check passes only when modifier, label and value are all
        // unchanged; then the row is skipped if the composer allows it.
        if (($dirty & 0x2db) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1211617427, $dirty, -1,
                        "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.TransactionDetailItemRow (PostEmiPaymentSuccessScreen.kt:265)");
            }
            // Adds 16 dp on the first axis of the two-value padding; the card already pads its row
            // modifier by 16 dp on that axis, so rows inside the card are inset 32 dp per side.
            Modifier modifierK = LayoutValues.padding(modifier, LayoutValues.dp(16), 0.0F);
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifierK);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = $composer2;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materialized, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            TextStyle labelStyle = TypographyKt.bodyStyle();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            MaterialValues.text(label, Modifier.Companion, ColorPalette.secondaryTextColor(materialTheme.getColors($composer2, themeStable)), labelStyle, $composer2, 0);
            // The weighted spacer takes the leftover width, keeping the value at the row end
            // however short the label is.
            SpacerKt.Spacer(rowScopeInstance.weight(Modifier.Companion, 1.0F, true), $composer2, 0);
            TextStyle valueStyle = TypographyKt.bodyStyle();
            MaterialValues.text(value, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors($composer2, themeStable)), valueStyle, $composer2, 0);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart that reruns the row through TransactionDetailItem with the force bit
        // set, using the captured modifier, label and value.
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            final class RestartRow extends Lambda implements Function2 {
                public RestartRow() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    PostEmiPaymentSuccessScreenKt.TransactionDetailItem(modifier, label, value, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            updateScope.updateScope(new RestartRow());
        }
    }

    /**
     * Entry point the card calls for each pair; it passes every argument, including $changed,
     * unchanged to TransactionDetailItemRow.
     */
    public static final void TransactionDetailItem(Modifier modifier, String label, String value, Composer $composer, int $changed) {
        TransactionDetailItemRow(modifier, label, value, $composer, $changed);
    }
}
