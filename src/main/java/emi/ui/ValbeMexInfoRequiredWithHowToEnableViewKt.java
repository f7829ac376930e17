package emi.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.a1_2;
import r0.d3_2;
import r0.e1_2;

import ui.components.BackgroundsKt;

public final class ValbeMexInfoRequiredWithHowToEnableViewKt {
    /**
     * Card with icon, title, highlighted verification text, the secure badge and a clickable row
     * that calls onClickHowToEnable.
     */
    public static final void ValbeMexInfoRequiredWithHowToEnableView(Modifier modifier,
            Function0<Unit> onClickHowToEnable, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClickHowToEnable, "onClickHowToEnable");
        Composer currentComposer = composer.i(-379083089);
        // modifier uses bits 0xe and the click callback bits 0x70; 4 or 32 mean changed, 2 or 16
        // unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= currentComposer.E(onClickHowToEnable) ? 32 : 16;
        }
        // 0x5b isolates the change bits of both slots; 18 means both unchanged, so the body can be
        // skipped.
        if ((dirty & 0x5b) == 18 && currentComposer.k()) {
            currentComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-379083089, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.commonComponents.ValbeMexInfoRequiredWithHowToEnableView (ValbeMexInfoRequiredWithHowToEnableView.kt:43)");
            }
            float oneDp = 1;
            float borderWidth = Dp.l(oneDp);
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            long borderColor = ColorPalette.borderColor(theme.a(currentComposer, themeStable));
            float twelveDp = 12;
            // Border and background share the same 12dp rounded shape so the fill stays inside the
            // outline.
            Modifier cardModifier = BackgroundKt.c(
                    BorderKt.f(modifier, borderWidth, borderColor, RoundedCornerShapeKt.f(Dp.l(twelveDp))),
                    theme.a(currentComposer, themeStable).n(), RoundedCornerShapeKt.f(Dp.l(twelveDp)));
            Alignment.Companion alignment = Alignment.a;
            Alignment.Horizontal startAlignment = alignment.g();
            currentComposer.A(-483455358);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.h(), startAlignment, currentComposer, 48);
            currentComposer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap columnLocalMap = currentComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(cardModifier);
            if (!(currentComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            currentComposer.H();
            if (currentComposer.g()) {
                currentComposer.N(columnConstructor);
            } else {
                currentComposer.s();
            }
            Composer columnUpdater = Updater.a(currentComposer);
            Updater.c(columnUpdater, columnMeasurePolicy, nodeFactory.e());
            Updater.c(columnUpdater, columnLocalMap, nodeFactory.g());
            Function2 columnSetKeyHash = nodeFactory.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier.Companion emptyModifier = Modifier.b_4;
            float sixteenDp = 16;
            float headerStart = Dp.l(sixteenDp);
            float headerEnd = Dp.l(sixteenDp);
            // Header row is full width, padded 16dp at start, top and end with no bottom padding.
            Modifier headerModifier = SizeKt.h(
                    PaddingKt.m(emptyModifier, headerStart, Dp.l(sixteenDp), headerEnd, 0.0F, 8, null), 0.0F, 1, null);
            Alignment.Vertical headerAlignment = alignment.i();
            currentComposer.A(693286680);
            MeasurePolicy headerMeasurePolicy = RowKt.a(arrangement.g(), headerAlignment, currentComposer, 48);
            currentComposer.A(-1323940314);
            int headerKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap headerLocalMap = currentComposer.r();
            Function0<ComposeUiNode> headerConstructor = nodeFactory.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.c(headerModifier);
            if (!(currentComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            currentComposer.H();
            if (currentComposer.g()) {
                currentComposer.N(headerConstructor);
            } else {
                currentComposer.s();
            }
            Composer headerUpdater = Updater.a(currentComposer);
            Updater.c(headerUpdater, headerMeasurePolicy, nodeFactory.e());
            Updater.c(headerUpdater, headerLocalMap, nodeFactory.g());
            Function2 headerSetKeyHash = nodeFactory.b();
            if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerKeyHash)) {
                headerUpdater.t(headerKeyHash);
                headerUpdater.B(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier iconModifier = ClipKt.a(SizeKt.q(emptyModifier, Dp.l(40)), RoundedCornerShapeKt.i());
            ImageKt.a(PainterResources_androidKt.d(BackgroundsKt.isDarkMode(currentComposer, 0)
                    ? R.drawable.ic_emi_rupee_in_loop_dark_52dp
                    : R.drawable.ic_emi_rupee_in_loop_light_52dp, currentComposer, 0),
                    "Emi Rupee", iconModifier, null, null, 0.0F, null, currentComposer, 56, 120);
            // Weight 1 lets the title take the row width left after the 40dp icon.
            Modifier titleModifier = RowScope.a(rowScope,
                    PaddingKt.m(emptyModifier, Dp.l(twelveDp), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null);
            String title = StringResources_androidKt.b(R.string.enable_auto_emi_payment, currentComposer, 0);
            TextStyle bodyMedium = TypographyKt.getBodyMedium();
            d3_2.b(title, titleModifier, theme.a(currentComposer, themeStable).i(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bodyMedium, currentComposer, 0, 0, 65528);
            currentComposer.S();
            currentComposer.u();
            currentComposer.S();
            currentComposer.S();
            float infoStart = Dp.l(sixteenDp);
            float infoEnd = Dp.l(sixteenDp);
            Modifier infoModifier = SizeKt.h(
                    PaddingKt.l(emptyModifier, infoStart, Dp.l(twelveDp), infoEnd, Dp.l(sixteenDp)), 0.0F, 1, null);
            currentComposer.A(-596599576);
            // The sentence is built as annotated text; the four item names each get the theme
            // colour, the weight from FontWeight.b.a() and 0.15 letter spacing.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.i("For this step, you'll need your ");
            FontWeight.Companion fontWeights = FontWeight.b;
            FontWeight bankNameWeight = fontWeights.a();
            long bankNameColor = theme.a(currentComposer, themeStable).i();
            long bankNameSpacing = TextUnitKt.e(0.15);
            int bankNameStyle = builder.m(new SpanStyle(bankNameColor, 0L, bankNameWeight, null, null, null, null,
                    bankNameSpacing, null, null, null, 0L, null, null, null, null, 65402, null));
            // The style is popped in finally so a failure while appending never leaves it pushed
            // over the following plain text.
            try {
                builder.i("Bank Name");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.k(bankNameStyle);
            }
            builder.i(" and ");
            FontWeight accountNumberWeight = fontWeights.a();
            long accountNumberColor = theme.a(currentComposer, themeStable).i();
            long accountNumberSpacing = TextUnitKt.e(0.15);
            int accountNumberStyle = builder.m(new SpanStyle(accountNumberColor, 0L, accountNumberWeight, null, null,
                    null, null, accountNumberSpacing, null, null, null, 0L, null, null, null, null, 65402, null));
            try {
                builder.i("Account Number");
            } finally {
                builder.k(accountNumberStyle);
            }
            builder.i(" as well as a ");
            FontWeight debitCardWeight = fontWeights.a();
            long debitCardColor = theme.a(currentComposer, themeStable).i();
            long debitCardSpacing = TextUnitKt.e(0.15);
            int debitCardStyle = builder.m(new SpanStyle(debitCardColor, 0L, debitCardWeight, null, null, null, null,
                    debitCardSpacing, null, null, null, 0L, null, null, null, null, 65402, null));
            try {
                builder.i("Debit Card");
            } finally {
                builder.k(debitCardStyle);
            }
            builder.i(" or ");
            FontWeight netBankingWeight = fontWeights.a();
            long netBankingColor = theme.a(currentComposer, themeStable).i();
            long netBankingSpacing = TextUnitKt.e(0.15);
            int netBankingStyle = builder.m(new SpanStyle(netBankingColor, 0L, netBankingWeight, null, null, null,
                    null, netBankingSpacing, null, null, null, 0L, null, null, null, null, 65402, null));
            try {
                builder.i("Net Banking");
            } finally {
                builder.k(netBankingStyle);
            }
            builder.i(" for verification.");
            AnnotatedString infoText = builder.n();
            currentComposer.S();
            TextStyle bodyLarge = TypographyKt.getBodyLarge();
            d3_2.c(infoText, infoModifier, ColorPalette.descriptionColor(theme.a(currentComposer, themeStable)), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodyLarge, currentComposer, 0, 0,
                    131064);
            // 3078 marks modifier, useExtraSpace and roundedCorners as supplied; defaults 6 (bits
            // 2 and 4) omits value and useExtraSpace, so the default secure text and true are
            // used, while roundedCorners is passed explicitly as false.
            EMIProcessSecureUIKt.EMIProcessSecureUI(SizeKt.h(emptyModifier, 0.0F, 1, null), null, false, false,
                    currentComposer, 3078, 6);
            Modifier linkBaseModifier = SizeKt.z(SizeKt.h(emptyModifier, 0.0F, 1, null), null, false, 3, null);
            float bottomStartCorner = Dp.l(twelveDp);
            // Only the bottom corners are rounded by 12dp so the click ripple matches the card's
            // lower edge.
            Modifier linkClipModifier = ClipKt.a(linkBaseModifier,
                    RoundedCornerShapeKt.h(0.0F, 0.0F, Dp.l(twelveDp), bottomStartCorner, 3, null));
            currentComposer.A(1157296644);
            // The click lambda is cached in the composition and rebuilt only when the callback
            // changes, keeping the clickable modifier stable.
            boolean clickChanged = currentComposer.T(onClickHowToEnable);
            Object clickHandler = currentComposer.C();
            // The empty sentinel means nothing was cached yet, as on first composition.
            if (clickChanged || clickHandler == Composer.a.a()) {
                final class ClickLambda extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        onClickHowToEnable.invoke();
                    }

                    public ClickLambda() {
                        super(0);
                    }
                }
                clickHandler = new ClickLambda();
                currentComposer.t(clickHandler);
            }
            currentComposer.S();
            Modifier linkModifier = PaddingKt.i(ClickableKt.e(linkClipModifier, false, null, null,
                    (Function0) clickHandler, 7, null), Dp.l(sixteenDp));
            Alignment.Vertical linkAlignment = alignment.i();
            currentComposer.A(693286680);
            MeasurePolicy linkMeasurePolicy = RowKt.a(arrangement.g(), linkAlignment, currentComposer, 48);
            currentComposer.A(-1323940314);
            int linkKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap linkLocalMap = currentComposer.r();
            Function0<ComposeUiNode> linkConstructor = nodeFactory.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> linkContent = LayoutKt.c(linkModifier);
            if (!(currentComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            currentComposer.H();
            if (currentComposer.g()) {
                currentComposer.N(linkConstructor);
            } else {
                currentComposer.s();
            }
            Composer linkUpdater = Updater.a(currentComposer);
            Updater.c(linkUpdater, linkMeasurePolicy, nodeFactory.e());
            Updater.c(linkUpdater, linkLocalMap, nodeFactory.g());
            Function2 linkSetKeyHash = nodeFactory.b();
            if (linkUpdater.g() || !Intrinsics.areEqual(linkUpdater.C(), linkKeyHash)) {
                linkUpdater.t(linkKeyHash);
                linkUpdater.B(linkKeyHash, linkSetKeyHash);
            }
            linkContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.A(2058660585);
            Modifier linkTextModifier = RowScope.a(rowScope, emptyModifier, 1.0F, false, 2, null);
            String linkText = StringResources_androidKt.b(R.string.learn_how_to_enable_auto_emi_payment,
                    currentComposer, 0);
            TextStyle titleSmall = TypographyKt.getTitleSmall();
            long linkColor = theme.a(currentComposer, themeStable).m();
            Composer textComposer;
            currentComposer = textComposer = currentComposer;
            d3_2.b(linkText, linkTextModifier, linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleSmall, textComposer, 0, 0, 65528);
            // The chevron sits in a 14dp circle, 12dp from the text, whose colour depends on dark
            // mode.
            Modifier chevronBackground = SizeKt.q(BackgroundKt.c(
                    PaddingKt.m(emptyModifier, Dp.l(twelveDp), 0.0F, 0.0F, 0.0F, 14, null),
                    BackgroundsKt.isDarkMode(currentComposer, 0) ? ColorPalette.chevronBackgroundDark()
                            : ColorPalette.chevronBackgroundLight(),
                    RoundedCornerShapeKt.i()), Dp.l(14));
            float chevronStart = Dp.l(2);
            float chevronTop = Dp.l(oneDp);
            float chevronBottom = Dp.l(oneDp);
            Modifier chevronModifier = PaddingKt.l(chevronBackground, chevronStart, chevronTop, Dp.l(oneDp),
                    chevronBottom);
            a1_2.a(PainterResources_androidKt.d(R.drawable.ic_chevron_right_16dp, currentComposer, 0),
                    "Right Arrow", chevronModifier, theme.a(currentComposer, themeStable).m(), currentComposer, 56, 0);
            // Closes the link row, then the column: each row and column opened its own groups and
            // node, so eight end calls are needed in this order.
            currentComposer.S();
            currentComposer.u();
            currentComposer.S();
            currentComposer.S();
            currentComposer.S();
            currentComposer.u();
            currentComposer.S();
            currentComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope endScope = currentComposer.m();
        if (endScope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // changed | 1 forces recomposition of the restarted call with the same
                    // modifier and callback.
                    ValbeMexInfoRequiredWithHowToEnableViewKt.ValbeMexInfoRequiredWithHowToEnableView(modifier,
                            onClickHowToEnable, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endScope.a(new RestartLambda());
        }
    }
}
