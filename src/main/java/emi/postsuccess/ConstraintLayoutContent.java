package emi.postsuccess;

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

/**
 * Body of the constraint layout: header, title, and, when an amount was paid, a card with item
 * rows, the amount paid and an optional next instalment.
 */
public final class ConstraintLayoutContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final int amount;
    public final int screenChanged;
    public final List<Pair<String, String>> items;
    public final EmiPayments payments;
    public final String dueOn;
    public final int contentFlags;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only when the change bits say nothing changed and the composer allows skipping.
        if (($changed & 0xb ^ 2) == 0 && $composer.k()) {
            $composer.K();
        } else {
            // The helpers hash is read before the scope is reset, so the end of this body can tell
            // whether the helpers changed.
            int helpersHashCode = scope.l();
            scope.n();
            ConstraintLayoutScope layoutScope = scope;
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.r();
            ConstrainedLayoutReference headerRef = refs.a();
            ConstrainedLayoutReference titleRef = refs.b();
            ConstrainedLayoutReference cardRef = refs.c();
            Modifier.Companion companion = Modifier.Companion;
            Integer amountKey = amount;
            $composer.A(1157296644);
            // Header constraints are remembered keyed on amount, because its offsets depend on
            // whether amount is above 0.
            boolean invalid = $composer.T(amountKey);
            Object headerConstraints = $composer.C();
            if (invalid || headerConstraints == Composer.Companion.a()) {
                headerConstraints = new HeaderConstraints(amount);
                $composer.t(headerConstraints);
            }
            $composer.S();
            SuccessHeaderKt.SuccessHeader(layoutScope.p(companion, headerRef, (Function1) headerConstraints), $composer, 0, 0);
            Integer titleAmountKey = amount;
            $composer.A(511388516);
            // Title constraints depend on both the amount and the header reference, so either one
            // changing rebuilds them.
            boolean invalidTitle = $composer.T(titleAmountKey) | $composer.T(headerRef);
            Object titleConstraints = $composer.C();
            if (invalidTitle || titleConstraints == Composer.Companion.a()) {
                titleConstraints = new TitleConstraints(amount, headerRef);
                $composer.t(titleConstraints);
            }
            $composer.S();
            Modifier titleModifier = layoutScope.p(companion, titleRef, (Function1) titleConstraints);
            int textAlign = TextAlign.Companion.a();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = materialTheme.a($composer, themeStable).i();
            TextStyle titleStyle = TypographyKt.titleText();
            // Shown for every amount, including zero or negative ones.
            TextKt.b("Payment Successful!", titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.g(textAlign), 0L, 0, false, 0, 0,
                    null, titleStyle, $composer, 6, 0, 65016);
            $composer.A(612278379);
            // The details card is only shown when something was paid
            if (amount > 0) {
                $composer.A(1157296644);
                boolean invalidCard = $composer.T(titleRef);
                Object cardConstraints = $composer.C();
                if (invalidCard || cardConstraints == Composer.Companion.a()) {
                    cardConstraints = new CardConstraints(titleRef);
                    $composer.t(cardConstraints);
                }
                $composer.S();
                Modifier cardModifier = SizeKt.z(layoutScope.p(companion, cardRef, (Function1) cardConstraints), null, false,
                        3, null);
                float borderWidth = 1;
                float borderWidthDp = Dp.l(borderWidth);
                float cornerRadius = 12;
                RoundedCornerShape cardShape = RoundedCornerShapeKt.f(Dp.l(cornerRadius));
                Modifier borderedModifier = BorderKt.f(cardModifier, borderWidthDp, ColorPalette.strokeColor(materialTheme.a($composer, themeStable)), cardShape);
                float spacing = 16;
                Modifier paddedModifier = PaddingKt.k(borderedModifier, 0.0F, Dp.l(spacing), 1, null);
                $composer.A(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.k(), $composer, 0);
                $composer.A(-1323940314);
                int columnKeyHash = ComposablesKt.a($composer, 0);
                CompositionLocalMap columnLocalMap = $composer.r();
                ComposeUiNode.Companion columnNodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> columnConstructor = columnNodeCompanion.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterialized = LayoutKt.c(paddedModifier);
                if (!($composer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                $composer.H();
                if ($composer.g()) {
                    $composer.N(columnConstructor);
                } else {
                    $composer.s();
                }
                Composer columnUpdater = Updater.a($composer);
                Updater.c(columnUpdater, columnPolicy, columnNodeCompanion.e());
                Updater.c(columnUpdater, columnLocalMap, columnNodeCompanion.g());
                Function2 columnSetKeyHash = columnNodeCompanion.b();
                if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                    columnUpdater.t(columnKeyHash);
                    columnUpdater.B(columnKeyHash, columnSetKeyHash);
                }
                columnMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.A(2058660585);
                $composer.A(1456725857);
                // A null items list draws no rows; each row that is drawn is followed by a 16dp
                // spacer.
                Iterable<Pair<String, String>> rows = items;
                if (rows != null) {
                    for (Pair<String, String> row : rows) {
                        Modifier.Companion rowCompanion = Modifier.Companion;
                        PostEmiPaymentSuccessScreenKt.TransactionDetailItem(SizeKt.h(PaddingKt.k(rowCompanion, Dp.l(spacing), 0.0F, 2, null), 0.0F, 1,
                                null), (String) row.c(), (String) row.d(), $composer, 6);
                        SpacerKt.a(SizeKt.i(rowCompanion, Dp.l(spacing)), $composer, 6);
                    }
                }
                $composer.S();
                Modifier.Companion cardCompanion = Modifier.Companion;
                Modifier amountRowModifier = SizeKt.h(PaddingKt.m(cardCompanion, Dp.l(spacing), 0.0F, Dp.l(spacing),
                        0.0F, 10, null), 0.0F, 1, null);
                $composer.A(693286680);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Horizontal startArrangement = arrangement.g();
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy amountRowPolicy = RowKt.a(startArrangement, alignment.l(), $composer, 0);
                $composer.A(-1323940314);
                int amountRowKeyHash = ComposablesKt.a($composer, 0);
                CompositionLocalMap amountRowLocalMap = $composer.r();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> amountRowConstructor = nodeCompanion.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> amountRowMaterialized = LayoutKt.c(amountRowModifier);
                if (!($composer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                $composer.H();
                if ($composer.g()) {
                    $composer.N(amountRowConstructor);
                } else {
                    $composer.s();
                }
                Composer amountRowUpdater = Updater.a($composer);
                Updater.c(amountRowUpdater, amountRowPolicy, nodeCompanion.e());
                Updater.c(amountRowUpdater, amountRowLocalMap, nodeCompanion.g());
                Function2 amountRowSetKeyHash = nodeCompanion.b();
                if (amountRowUpdater.g() || !Intrinsics.areEqual(amountRowUpdater.C(), amountRowKeyHash)) {
                    amountRowUpdater.t(amountRowKeyHash);
                    amountRowUpdater.B(amountRowKeyHash, amountRowSetKeyHash);
                }
                amountRowMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.A(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                TextStyle labelStyle = TypographyKt.labelText();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                TextKt.b("Amount Paid", null, theme.a($composer, stable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, $composer, 6, 0, 65530);
                SpacerKt.a(RowScope.a(rowScope, cardCompanion, 1.0F, false, 2, null), $composer, 0);
                // The amount is joined as a plain integer after the rupee sign, with no grouping:
                // 1500 shows as ₹1500.
                String amountText = "\u20b9" + amount;
                TextStyle amountStyle = TypographyKt.amountText();
                TextKt.b(amountText, null, theme.a($composer, stable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle,
                        $composer, 0, 0, 65530);
                $composer.S();
                $composer.u();
                $composer.S();
                $composer.S();
                $composer.A(-979682585);
                // The next-instalment block needs both a payment record and a due date; a blank
                // due date makes dueOn null and hides it.
                if (payments != null && dueOn != null) {
                    // A 1dp dotted divider, 16dp under the amount row, separates the paid amount
                    // from the next instalment.
                    SpacerKt.a(BackgroundKt.c(SizeKt.i(SizeKt.h(PaddingKt.m(cardCompanion,
                            0.0F, Dp.l(spacing), 0.0F, 0.0F, 13, null), 0.0F, 1, null), Dp.l(borderWidth)),
                            ColorPalette.strokeColor(theme.a($composer, stable)), new DottedLineShape(Dp.l(10), null)), $composer, 0);
                    Modifier headingModifier = SizeKt.h(PaddingKt.m(cardCompanion, Dp.l(spacing), Dp.l(spacing),
                            0.0F, 0.0F, 12, null), 0.0F, 1, null);
                    TextStyle headingStyle = TypographyKt.highlightText();
                    TextKt.b("Your Next Instalment", headingModifier, theme.a($composer, stable).i(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, headingStyle, $composer, 54, 0, 65528);
                    float rowTopPadding = Dp.l(cornerRadius);
                    Modifier nextRowModifier = SizeKt.z(SizeKt.h(PaddingKt.m(cardCompanion,
                            Dp.l(spacing), rowTopPadding, Dp.l(spacing), 0.0F, 8, null), 0.0F, 1, null), null, false, 3, null);
                    Alignment.Vertical centerVertically = alignment.i();
                    $composer.A(693286680);
                    MeasurePolicy nextRowPolicy = RowKt.a(arrangement.g(), centerVertically, $composer, 48);
                    $composer.A(-1323940314);
                    int nextRowKeyHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap nextRowLocalMap = $composer.r();
                    Function0<ComposeUiNode> nextRowConstructor = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> nextRowMaterialized = LayoutKt.c(nextRowModifier);
                    if (!($composer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.H();
                    if ($composer.g()) {
                        $composer.N(nextRowConstructor);
                    } else {
                        $composer.s();
                    }
                    Composer nextRowUpdater = Updater.a($composer);
                    Updater.c(nextRowUpdater, nextRowPolicy, nodeCompanion.e());
                    Updater.c(nextRowUpdater, nextRowLocalMap, nodeCompanion.g());
                    Function2 nextRowSetKeyHash = nodeCompanion.b();
                    if (nextRowUpdater.g() || !Intrinsics.areEqual(nextRowUpdater.C(), nextRowKeyHash)) {
                        nextRowUpdater.t(nextRowKeyHash);
                        nextRowUpdater.B(nextRowKeyHash, nextRowSetKeyHash);
                    }
                    nextRowMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                    $composer.A(2058660585);
                    float chipSpacing = 4;
                    Arrangement.Vertical infoArrangement = arrangement.q(Dp.l(chipSpacing), alignment.l());
                    $composer.A(-483455358);
                    MeasurePolicy infoColumnPolicy = ColumnKt.a(infoArrangement, alignment.k(), $composer, 6);
                    $composer.A(-1323940314);
                    int infoColumnKeyHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap infoColumnLocalMap = $composer.r();
                    Function0<ComposeUiNode> infoColumnConstructor = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoColumnMaterialized = LayoutKt.c(cardCompanion);
                    if (!($composer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.H();
                    if ($composer.g()) {
                        $composer.N(infoColumnConstructor);
                    } else {
                        $composer.s();
                    }
                    Composer infoColumnUpdater = Updater.a($composer);
                    Updater.c(infoColumnUpdater, infoColumnPolicy, nodeCompanion.e());
                    Updater.c(infoColumnUpdater, infoColumnLocalMap, nodeCompanion.g());
                    Function2 infoColumnSetKeyHash = nodeCompanion.b();
                    if (infoColumnUpdater.g() || !Intrinsics.areEqual(infoColumnUpdater.C(), infoColumnKeyHash)) {
                        infoColumnUpdater.t(infoColumnKeyHash);
                        infoColumnUpdater.B(infoColumnKeyHash, infoColumnSetKeyHash);
                    }
                    infoColumnMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                    $composer.A(2058660585);
                    // The instalment number is shown as an ordinal followed by "EMI".
                    String installmentText = NumberUtils.Companion.ordinalSuffix(payments.getInstallmentNumber()) + " EMI";
                    TextStyle installmentStyle = TypographyKt.detailText();
                    TextKt.b(installmentText, null, theme.a($composer, stable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            installmentStyle, $composer, 0, 0, 65530);
                    String dueText = "Due on " + dueOn;
                    Modifier chipBackground = BackgroundKt.d(cardCompanion, ColorPalette.chipBackgroundColor(theme.a($composer, stable)), null, 2, null);
                    float chipVerticalPadding = Dp.l(borderWidth);
                    Modifier chipModifier = PaddingKt.j(chipBackground, Dp.l(chipSpacing), chipVerticalPadding);
                    TextStyle dueStyle = TypographyKt.captionText();
                    TextKt.b(dueText, chipModifier, ColorPalette.secondaryTextColor(theme.a($composer, stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, dueStyle, $composer, 0, 0, 65528);
                    $composer.S();
                    $composer.u();
                    $composer.S();
                    $composer.S();
                    SpacerKt.a(RowScope.a(rowScope, cardCompanion, 1.0F, false, 2, null), $composer, 0);
                    // The next amount is joined as given after the rupee sign, with no formatting.
                    String nextAmountText = "\u20b9" + payments.getAmountToPay();
                    TextStyle nextAmountStyle = TypographyKt.highlightText();
                    TextKt.b(nextAmountText, null, theme.a($composer, stable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            nextAmountStyle, $composer, 0, 0, 65530);
                    $composer.S();
                    $composer.u();
                    $composer.S();
                    $composer.S();
                }
                // These end calls close the card column opened earlier; they must stay balanced
                // with its start calls.
                $composer.S();
                $composer.S();
                $composer.u();
                $composer.S();
                $composer.S();
            }
            $composer.S();
            // Helpers changed during this composition, so the layout has to be measured again
            if (scope.l() != helpersHashCode) {
                onHelpersChanged.invoke();
            }
        }
    }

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
