package emi.postsuccess;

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
import ui.components.ThemeKt;

public final class PostEmiPaymentSuccessScreenKt {

    /**
     * Renders the post-payment success screen: a top bar with a back button, a bottom "go to
     * dashboard" button, and a constraint layout body with the header, title and optional details
     * card. Bit 0 of $default means items was not passed and is treated as null.
     */
    public static final void PostEmiPaymentSuccessScreen(List<Pair<String, String>> items, int amount, EmiPayments emiPaymentData,
            Function0<Unit> onBackButtonClick, Function0<Unit> onCTAClick, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onBackButtonClick, "onBackButtonClick");
        Intrinsics.checkNotNullParameter(onCTAClick, "onCTAClick");
        Composer $composer2 = $composer.i(1611888741);
        // Only bit 0 of $default is checked, so items is the only parameter that can fall back to
        // a default; the other parameters are always taken as given.
        List<Pair<String, String>> itemsOrNull = ($default & 1) != 0 ? null : items;
        if (ComposerKt.M()) {
            ComposerKt.X(1611888741, $changed, -1,
                    "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostEmiPaymentSuccessScreen (PostEmiPaymentSuccessScreen.kt:56)");
        }
        // The formatted due date is remembered keyed on emiPaymentData, so the date is only parsed
        // again when a different payment object arrives.
        $composer2.A(1157296644);
        boolean invalid = $composer2.T(emiPaymentData);
        Object remembered = $composer2.C();
        // The slot is recomputed when the key changed or on first composition, when the slot still
        // holds the composer's empty marker.
        if (invalid || remembered == Composer.Companion.a()) {
            // Due date shown as dd/MM/yyyy, or nothing when there is no next payment
            if (emiPaymentData != null && !StringsKt.isBlank(emiPaymentData.getDueOn())) {
                remembered = LibsCommon.formatDate(LibsCommon.parseDate(emiPaymentData.getDueOn()), "dd/MM/yyyy");
            } else {
                remembered = null;
            }
            $composer2.t(remembered);
        }
        $composer2.S();
        // A null dueOn is the signal that hides the next-instalment block further down, together
        // with a null emiPaymentData.
        String dueOn = (String) remembered;
        ScaffoldState scaffoldState = ScaffoldKt.f(null, null, $composer2, 0, 3);
        // The same dark/light choice is made again inside the top bar, so both colours must be
        // changed together to keep the bar and scaffold background matching.
        long topBarBackgroundColor = ThemeKt.isDarkTheme($composer2, 0) ? ColorPalette.swatch099() : ColorPalette.swatch194();

        final class TopBarContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int $changed2) {
                // Under these change flags the top bar can skip when nothing changed and the
                // composer allows skipping.
                if (($changed2 & 0xb) == 2 && $composer3.k()) {
                    $composer3.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(1859209130, $changed2, -1,
                                "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostEmiPaymentSuccessScreen.<anonymous> (PostEmiPaymentSuccessScreen.kt:76)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = BackgroundKt.d(SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false,
                            3, null), ThemeKt.isDarkTheme($composer3, 0) ? ColorPalette.swatch099() : ColorPalette.swatch194(), null, 2, null);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.i();
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.g();
                    Function0<Unit> onBackClick = onBackButtonClick;
                    // The outer screen's $changed is captured so the back-click stability bits can
                    // be shifted into the IconButton's own flags.
                    int changed = $changed;
                    $composer3.A(693286680);
                    MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, $composer3, 54);
                    $composer3.A(-1323940314);
                    int compositeKeyHash = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap localMap = $composer3.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.c(rowModifier);
                    // A layout node can only be emitted under a UI applier; anything else is
                    // rejected before the row node is created.
                    if (!($composer3.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer3.H();
                    // When inserting, a new node is created; otherwise the existing node is reused
                    // and only its properties are updated.
                    if ($composer3.g()) {
                        $composer3.N(constructor);
                    } else {
                        $composer3.s();
                    }
                    Composer updater = Updater.a($composer3);
                    Updater.c(updater, measurePolicy, nodeCompanion.e());
                    Updater.c(updater, localMap, nodeCompanion.g());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    // The composite key hash is written only on insert or when it differs from the
                    // stored value, avoiding a redundant node update.
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.B(compositeKeyHash, setCompositeKeyHash);
                    }
                    materialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                    $composer3.A(2058660585);
                    // Padding of 4dp outside and 12dp inside around a 48dp box leaves a 24dp area,
                    // matching the icon size below.
                    Modifier buttonModifier = PaddingKt.i(SizeKt.q(PaddingKt.i(companion, Dp.l(4)), Dp.l(48)), Dp.l(12));
                    Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_back_white,
                            $composer3, 0);
                    float iconSize = 24;
                    Modifier iconModifier = ClipKt.a(SizeKt.q(companion, Dp.l(iconSize)), RoundedCornerShapeKt.i());
                    ButtonsKt.IconButton(buttonModifier, onBackClick, false, painter, MaterialTheme.INSTANCE.a($composer3, MaterialTheme.$stable).i(),
                            iconModifier, Dp.l(iconSize), null, $composer3, changed >> 6 & 0x70 | 0x181006, 132);
                    // These end calls close the groups opened above in reverse order; removing or
                    // reordering any of them unbalances the composer's slot table.
                    $composer3.S();
                    $composer3.u();
                    $composer3.S();
                    $composer3.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public TopBarContent() {
                super(2);
            }
        }
        ComposableLambda topBar = ComposableLambdaKt.b($composer2, 1859209130, true, new TopBarContent());

        final class BottomBarContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int $changed2) {
                if (($changed2 & 0xb) == 2 && $composer3.k()) {
                    $composer3.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-226633685, $changed2, -1,
                                "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostEmiPaymentSuccessScreen.<anonymous> (PostEmiPaymentSuccessScreen.kt:102)");
                    }
                    Modifier modifier = SizeKt.h(PaddingKt.j(Modifier.Companion, Dp.l(16), Dp.l(12)), 0.0F, 1, null);
                    String text = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.go_to_dashboard, $composer3, 0);
                    long buttonColor = MaterialTheme.INSTANCE.a($composer3, MaterialTheme.$stable).l();
                    Function0<Unit> onClick = onCTAClick;
                    // The click wrapper is remembered keyed on onCTAClick so a new wrapper is only
                    // created when the callback itself changes.
                    $composer3.A(1157296644);
                    boolean invalidClick = $composer3.T(onClick);
                    Object clickAction = $composer3.C();
                    if (invalidClick || clickAction == Composer.Companion.a()) {
                        clickAction = new CtaClickAction(onClick);
                        $composer3.t(clickAction);
                    }
                    $composer3.S();
                    ButtonsKt.PrimaryButton(null, text, null, null, buttonColor, 0L, modifier, false, (Function0) clickAction, $composer3, 1572864, 173);
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public BottomBarContent() {
                super(2);
            }
        }
        ComposableLambda bottomBar = ComposableLambdaKt.b($composer2, -226633685, true, new BottomBarContent());

        final class ScreenContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invoke((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(PaddingValues contentPadding, Composer $composer3, int $changed2) {
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // contentPadding's stability is checked only when the caller did not already
                // supply it; the body skips only when every relevant bit reports unchanged.
                if (((($changed2 & 0xe) == 0 ? ($composer3.T(contentPadding) ? 4 : 2) | $changed2 : $changed2) & 0x5b) == 18 && $composer3.k()) {
                    $composer3.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(1655007267, $changed2, -1,
                                "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.PostEmiPaymentSuccessScreen.<anonymous> (PostEmiPaymentSuccessScreen.kt:116)");
                    }
                    // The body fills the area inside the scaffold's padding and adds 16dp at the
                    // bottom only.
                    Modifier modifier = PaddingKt.m(SizeKt.f(PaddingKt.h(Modifier.Companion, contentPadding), 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                            Dp.l(16), 7, null);
                    // Measurer, scope and the remeasure flag are each remembered once with no key,
                    // so they live as long as this composition and are shared by every
                    // recomposition.
                    $composer3.A(-270267587);
                    $composer3.A(-3687241);
                    Object measurerValue = $composer3.C();
                    Composer.Companion companion = Composer.Companion;
                    if (measurerValue == companion.a()) {
                        measurerValue = new Measurer();
                        $composer3.t(measurerValue);
                    }
                    $composer3.S();
                    Measurer measurer = (Measurer) measurerValue;
                    $composer3.A(-3687241);
                    Object scopeValue = $composer3.C();
                    if (scopeValue == companion.a()) {
                        scopeValue = new ConstraintLayoutScope();
                        $composer3.t(scopeValue);
                    }
                    $composer3.S();
                    ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
                    $composer3.A(-3687241);
                    Object remeasureState = $composer3.C();
                    if (remeasureState == companion.a()) {
                        // The remeasure flag starts false; the constraint layout's measure policy
                        // and helper callback both read this one state.
                        remeasureState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                        $composer3.t(remeasureState);
                    }
                    $composer3.S();
                    // The measure policy and helper-change callback come as a pair and must use
                    // the same scope, measurer and state remembered above.
                    Pair<MeasurePolicy, Function0<Unit>> policyPair = ConstraintLayoutKt.g(257, scope, (MutableState) remeasureState, measurer, $composer3, 4544);
                    MeasurePolicy measurePolicy = policyPair.a();
                    Function0<Unit> onHelpersChanged = policyPair.b();
                    LayoutKt.a(SemanticsModifierKt.c(modifier, false, new DesignInfoSemantics(measurer), 1, null),
                            (Function2) ComposableLambdaKt.b($composer3, -819894182, true,
                            new ConstraintLayoutContent(scope, 0, onHelpersChanged, amount, $changed, itemsOrNull, emiPaymentData, dueOn)),
                            measurePolicy, $composer3, 48, 0);
                    $composer3.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public ScreenContent() {
                super(3);
            }
        }
        // The top bar, bottom bar and body lambdas are passed as slots, and topBarBackgroundColor
        // is used as the scaffold background.
        ScaffoldKt.a(null, scaffoldState, (Function2) topBar, (Function2) bottomBar, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                topBarBackgroundColor, 0L, (Function3) ComposableLambdaKt.b($composer2, 1655007267, true, new ScreenContent()), $composer2, 3456,
                12582912, 98289);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A restart scope is only returned when this call can be recomposed on its own; it
        // re-invokes the screen with the same arguments.
        ScopeUpdateScope updateScope = $composer2.m();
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
                    // $changed | 1 forces the restarted call to recompose instead of skipping.
                    PostEmiPaymentSuccessScreenKt.PostEmiPaymentSuccessScreen(itemsOrNull, amount, emiPaymentData, onBackButtonClick, onCTAClick,
                            $composer3, RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            updateScope.a(new RestartScreen());
        }
    }

    /**
     * Draws one label/value pair in a row: label at start in the secondary text colour, value
     * pushed to the end by a weighted spacer.
     */
    public static final void TransactionDetailItemRow(Modifier modifier, String label, String value, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.i(1211617427);
        // Each parameter's stability is probed only when the caller left its two bits at zero;
        // 4/2, 32/16 and 256/128 mark changed or unchanged for modifier, label and value.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.T(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.T(label) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer2.T(value) ? 256 : 128;
        }
        // The whole row skips only when all three parameters are reported unchanged and skipping
        // is allowed.
        if (($dirty & 0x2db) == 146 && $composer2.k()) {
            $composer2.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1211617427, $dirty, -1,
                        "com.dornerio.tbapp.payment_module.postSuccessEmiPayment.TransactionDetailItemRow (PostEmiPaymentSuccessScreen.kt:265)");
            }
            // Adds 16dp horizontal padding on top of the caller's modifier, so rows from the card
            // end up inset twice.
            Modifier modifierK = PaddingKt.k(modifier, Dp.l(16), 0.0F, 2, null);
            $composer2.A(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.l(), $composer2, 0);
            $composer2.A(-1323940314);
            int compositeKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap = $composer2.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.c(modifierK);
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(constructor);
            } else {
                $composer2.s();
            }
            Composer updater = Updater.a($composer2);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            TextStyle labelStyle = TypographyKt.detailText();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The label's change bits are shifted down so they line up with the text parameter of
            // the Text call; the value uses a shift of 6 for the same reason.
            TextKt.b(label, null, ColorPalette.secondaryTextColor(materialTheme.a($composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, $composer2, $dirty >> 3 & 0xe, 0, 65530);
            // A weight of 1 spacer takes all remaining width, pushing the value to the row's end.
            SpacerKt.a(RowScope.a(rowScopeInstance, Modifier.Companion, 1.0F, false, 2, null), $composer2, 0);
            TextStyle valueStyle = TypographyKt.detailText();
            TextKt.b(value, null, materialTheme.a($composer2, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    valueStyle, $composer2, $dirty >> 6 & 0xe, 0, 65530);
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope updateScope = $composer2.m();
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
                    // The restart goes through TransactionDetailItem, which forwards to this
                    // function with the same arguments.
                    PostEmiPaymentSuccessScreenKt.TransactionDetailItem(modifier, label, value, $composer3, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            updateScope.a(new RestartRow());
        }
    }

    /**
     * Thin entry point that the card rows call; it only delegates to TransactionDetailItemRow.
     */
    public static final void TransactionDetailItem(Modifier modifier, String label, String value, Composer $composer, int $changed) {
        TransactionDetailItemRow(modifier, label, value, $composer, $changed);
    }
}
