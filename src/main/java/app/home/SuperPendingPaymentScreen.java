package app.home;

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

import b0.BorderKt;
import b0.ImageKt;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData;
import com.dornerio.tbapp.resource_module.R;

import ui.components.ButtonsKt;
import components.DarkModeKt;
import ui.components.TextViewsKt;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;
import f0.b1_2;

import g1.ComposableLambda;
import g1.ComposableLambdaKt;

import g3.Dp;
import g3.TextUnitKt;

import java.util.Arrays;
import java.util.List;

import k2.StringResources_androidKt;

import kotlin.collections.CollectionsKt;

import l1.Alignment;

import l2.SemanticsModifierKt;
import l2.SemanticsPropertyReceiver;

import l3.ConstrainedLayoutReference;
import l3.ConstraintLayoutKt;
import l3.e0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.modifier.ModifierExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import n0.RoundedCornerShape;
import n0.RoundedCornerShapeKt;

import n2.TextStyle;

import q1.Brush;

import r0.MaterialTheme;
import r0.SurfaceKt;
import r0.TextKt;

import theme.AppTypography;
import app.ui.theme.ColorPalette;

import y2.TextDecoration;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.MutableState;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.SnapshotStateKt;
import z0.Updater;

public final class SuperPendingPaymentScreen {

    /**
     * Pending payment card with gradient border, shadow, price details and the payment button.
     */
    public static final void SuperPendingPaymentComponent(Modifier modifier, GoalPurchaseStateData goalPurchaseStateData,
            Function0<Unit> onCompletePaymentClicked, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(goalPurchaseStateData, "goalPurchaseStateData");
        Intrinsics.checkNotNullParameter(onCompletePaymentClicked, "onCompletePaymentClicked");
        Composer $composer2 = $composer.i(-1674112463);
        Modifier modifier2;
        // Bit 0 of $default marks the modifier as omitted by the caller, in which case the empty
        // Modifier companion is used instead.
        if (($default & 1) != 0) {
            modifier2 = Modifier.b_4;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1674112463, $changed, -1,
                    "com.dornerio.tbapp.android.home.newDashboard.SuperPendingPaymentComponentUI (SuperPendingComposableForHome.kt:81)");
        }
        // The two-stop border gradient differs by theme, and isDarkMode is read during
        // composition, so a theme change recomposes the card with the other pair.
        List colorList = DarkModeKt.isDarkMode($composer2, 0)
                ? CollectionsKt.listOf(new Color[]{Color.k(ColorKt.b(15986943)), Color.k(ColorKt.c(4293935956L))})
                : CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4294177023L)), Color.k(ColorKt.c(4294946992L))});
        // Width wraps content first and then fills the maximum width, so the card spans its parent
        // while its height stays content-sized.
        Modifier widthModifier = SizeKt.h(SizeKt.z(modifier2, null, false, 3, null), 0.0F, 1, null);
        float borderWidth = Dp.l(1);
        // The trailing 14 is a default mask for the brush factory, so only the colour list is
        // supplied and the other arguments keep their defaults.
        Brush borderBrush = Brush.Companion.m(Brush.b, colorList, 0.0F, 0.0F, 0, 14, null);
        // One corner radius drives the border shape, the shadow radius, the shadow softness and
        // the surface shape, so changing it keeps all four aligned.
        float cornerRadius = 12;
        Modifier borderedModifier = BorderKt.h(widthModifier, borderWidth, borderBrush,
                RoundedCornerShapeKt.f(Dp.l(cornerRadius)));
        long shadowColor = ColorPalette.swatch197(MaterialTheme.a.a($composer2, MaterialTheme.b));
        float shadowRadius = Dp.l(cornerRadius);
        float softness = Dp.l(cornerRadius);
        float offestX = Dp.l(0);
        // The shadow is applied after the border, so it is drawn around the bordered outline with
        // 0.2 alpha, a vertical offset of 3 dp and no horizontal offset.
        Modifier coloredShadow = ModifierExtensionsKt.coloredShadow(borderedModifier, shadowColor, 0.2F, shadowRadius,
                softness, Dp.l(3), offestX);
        RoundedCornerShape surfaceShape = RoundedCornerShapeKt.f(Dp.l(cornerRadius));
        // The same caller modifier is captured again for the inner content and the bottom row, so
        // a caller size or padding applies at several levels of the card.
        Modifier contentModifier = modifier2;
        final class CardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int $changed2) {
                // When no argument changed and the composer can skip, the whole card body is
                // skipped and the previous output is kept.
                if (($changed2 & 0xb) == 2 && $composer3.k()) {
                    $composer3.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(1848666477, $changed2, -1,
                                "com.dornerio.tbapp.android.home.newDashboard.SuperPendingPaymentComponentUI.<anonymous> (SuperPendingComposableForHome.kt:117)");
                    }
                    Modifier fillMaxWidthModifier = SizeKt.h(contentModifier, 0.0F, 1, null);
                    MaterialTheme materialTheme = MaterialTheme.a;
                    int themeStable = MaterialTheme.b;
                    Modifier backgroundModifier = BackgroundKt.d(fillMaxWidthModifier,
                            materialTheme.a($composer3, themeStable).n(), null, 2, null);
                    Modifier bottomRowBaseModifier = contentModifier;
                    GoalPurchaseStateData data = goalPurchaseStateData;
                    Function0<Unit> onClick = onCompletePaymentClicked;
                    int outerChanged = $changed;

                    // Outer column
                    $composer3.A(-483455358);
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical top = arrangement.h();
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.a(top, alignment.k(), $composer3, 0);
                    $composer3.A(-1323940314);
                    int compoundKeyHash = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap localMap = $composer3.r();
                    ComposeUiNode.Companion companion = ComposeUiNode.N;
                    Function0<ComposeUiNode> constructor = companion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt
                            .c(backgroundModifier);
                    if (!($composer3.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer3.H();
                    if ($composer3.g()) {
                        $composer3.N(constructor);
                    } else {
                        $composer3.s();
                    }
                    Composer updater = Updater.a($composer3);
                    Updater.c(updater, columnMeasurePolicy, companion.e());
                    Updater.c(updater, localMap, companion.g());
                    Function2 setCompositeKeyHash = companion.b();
                    // The compound key hash is written only when the node is new or the stored
                    // hash differs, which avoids rewriting it on every recomposition.
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), compoundKeyHash)) {
                        updater.t(compoundKeyHash);
                        updater.B(compoundKeyHash, setCompositeKeyHash);
                    }
                    materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                    $composer3.A(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;

                    // Top row: title column and price column
                    Arrangement.f_2 topRowArrangement = arrangement.e();
                    Modifier.Companion modifierCompanion = Modifier.b_4;
                    float horizontalPadding = 16;
                    // 16 dp start and 23 dp end padding; the mask 10 leaves top and bottom at
                    // their defaults.
                    Modifier topRowModifier = SizeKt.h(PaddingKt.m(modifierCompanion, Dp.l(horizontalPadding), 0.0F,
                            Dp.l(23), 0.0F, 10, null), 0.0F, 1, null);
                    $composer3.A(693286680);
                    MeasurePolicy topRowMeasurePolicy = RowKt.a(topRowArrangement, alignment.l(), $composer3, 6);
                    $composer3.A(-1323940314);
                    int compoundKeyHash2 = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap localMap2 = $composer3.r();
                    Function0<ComposeUiNode> constructor2 = companion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt
                            .c(topRowModifier);
                    if (!($composer3.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer3.H();
                    if ($composer3.g()) {
                        $composer3.N(constructor2);
                    } else {
                        $composer3.s();
                    }
                    Composer updater2 = Updater.a($composer3);
                    Updater.c(updater2, topRowMeasurePolicy, companion.e());
                    Updater.c(updater2, localMap2, companion.g());
                    Function2 setCompositeKeyHash2 = companion.b();
                    if (updater2.g() || !Intrinsics.areEqual(updater2.C(), compoundKeyHash2)) {
                        updater2.t(compoundKeyHash2);
                        updater2.B(compoundKeyHash2, setCompositeKeyHash2);
                    }
                    materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                    $composer3.A(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;

                    // Title column
                    Modifier titleColumnModifier = PaddingKt.m(b1_2.a(rowScope, modifierCompanion, 1.5F, false, 2, null),
                            0.0F, Dp.l(22), 0.0F, Dp.l(12), 5, null);
                    $composer3.A(-483455358);
                    MeasurePolicy titleColumnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), $composer3, 0);
                    $composer3.A(-1323940314);
                    int compoundKeyHash3 = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap localMap3 = $composer3.r();
                    Function0<ComposeUiNode> constructor3 = companion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt
                            .c(titleColumnModifier);
                    if (!($composer3.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer3.H();
                    if ($composer3.g()) {
                        $composer3.N(constructor3);
                    } else {
                        $composer3.s();
                    }
                    Composer updater3 = Updater.a($composer3);
                    Updater.c(updater3, titleColumnMeasurePolicy, companion.e());
                    Updater.c(updater3, localMap3, companion.g());
                    Function2 setCompositeKeyHash3 = companion.b();
                    if (updater3.g() || !Intrinsics.areEqual(updater3.C(), compoundKeyHash3)) {
                        updater3.t(compoundKeyHash3);
                        updater3.B(compoundKeyHash3, setCompositeKeyHash3);
                    }
                    materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                    $composer3.A(2058660585);
                    TextStyle headerStyle = AppTypography.getBodySmall();
                    TextKt.b("Complete your payment for", null, materialTheme.a($composer3, themeStable).i(), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer3, 6, 0, 65530);
                    StringBuilder titleBuilder = new StringBuilder();
                    AlnoLia subscription = data.getSubscription();
                    // When the subscription is null, StringBuilder appends the text "null", so the
                    // title reads "null Zaltetia".
                    String goalTitle = titleBuilder.append(subscription != null ? subscription.getTitle() : null)
                            .append(" Zaltetia").toString();
                    TextStyle bodyMedium = AppTypography.getBodyMedium();
                    TextKt.b(goalTitle, null, materialTheme.a($composer3, themeStable).i(), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer3, 0, 0, 65530);
                    // Closes the title column groups in reverse order of opening.
                    $composer3.S();
                    $composer3.u();
                    $composer3.S();
                    $composer3.S();

                    // Price column
                    Arrangement.Vertical priceArrangement = arrangement.a();
                    Alignment.Horizontal priceAlignment = alignment.j();
                    // The price column wraps its content and takes weight 1.0, with 16 dp top
                    // padding and zero bottom padding; mask 5 leaves start and end at their
                    // defaults.
                    Modifier priceColumnModifier = PaddingKt.m(b1_2.a(rowScope,
                            SizeKt.z(modifierCompanion, null, false, 3, null), 1.0F, false, 2, null),
                            0.0F, Dp.l(horizontalPadding), 0.0F, Dp.l(0), 5, null);
                    $composer3.A(-483455358);
                    MeasurePolicy priceColumnMeasurePolicy = ColumnKt.a(priceArrangement, priceAlignment, $composer3, 54);
                    $composer3.A(-1323940314);
                    int compoundKeyHash4 = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap localMap4 = $composer3.r();
                    Function0<ComposeUiNode> constructor4 = companion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt
                            .c(priceColumnModifier);
                    if (!($composer3.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer3.H();
                    if ($composer3.g()) {
                        $composer3.N(constructor4);
                    } else {
                        $composer3.s();
                    }
                    Composer updater4 = Updater.a($composer3);
                    Updater.c(updater4, priceColumnMeasurePolicy, companion.e());
                    Updater.c(updater4, localMap4, companion.g());
                    Function2 setCompositeKeyHash4 = companion.b();
                    if (updater4.g() || !Intrinsics.areEqual(updater4.C(), compoundKeyHash4)) {
                        updater4.t(compoundKeyHash4);
                        updater4.B(compoundKeyHash4, setCompositeKeyHash4);
                    }
                    materializerOf4.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                    $composer3.A(2058660585);
                    Boolean pitchEMI = data.getPitchEMI();
                    Boolean trueValue = Boolean.TRUE;
                    // A null pitchEMI counts as false, so the plain price layout is shown.
                    boolean isPitchEmi = Intrinsics.areEqual(pitchEMI, trueValue);
                    // Empty by default; it is replaced only when a coupon with a non-null short
                    // description exists.
                    String couponText = "";
                    if (isPitchEmi) {
                        // Each branch uses its own group key, so switching between EMI and plain
                        // price replaces that part of the slot table instead of reusing it.
                        $composer3.A(89790517);
                        AlnoLia emiSubscription = data.getSubscription();
                        List<Emi> emis;
                        Emi firstEmi;
                        boolean isNoCostEmi;
                        // The firstOrNull lookup means an empty EMI list counts as a costed EMI;
                        // only a first EMI with raise percentage exactly 0 shows the no-cost
                        // label.
                        if (emiSubscription != null && (emis = emiSubscription.getEmis()) != null
                                && (firstEmi = (Emi) CollectionsKt.firstOrNull(emis)) != null
                                && firstEmi.getRaisePercentage() == 0) {
                            isNoCostEmi = true;
                        } else {
                            isNoCostEmi = false;
                        }
                        String emiLabel;
                        if (isNoCostEmi) {
                            $composer3.A(89790667);
                            emiLabel = StringResources_androidKt.b(R.string.no_cost_emi, $composer3, 0);
                            $composer3.S();
                        } else {
                            $composer3.A(89790778);
                            emiLabel = StringResources_androidKt.b(R.string.emi_available, $composer3, 0);
                            $composer3.S();
                        }
                        TextStyle captionMedium = AppTypography.getCaptionMedium();
                        long emiLabelColor = ColorPalette.getTextSecondary(materialTheme.a($composer3, themeStable));
                        float emiTagPadding = 4;
                        Modifier emiTagModifier = PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.l(emiTagPadding), 7,
                                null);
                        RoundedCornerShape emiTagShape = RoundedCornerShapeKt.f(Dp.l(2));
                        TextKt.b(emiLabel,
                                PaddingKt.j(BackgroundKt.c(emiTagModifier,
                                        ColorPalette.getBackground(materialTheme.a($composer3, themeStable)), emiTagShape),
                                        Dp.l(emiTagPadding), Dp.l(1)),
                                emiLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                captionMedium, $composer3, 0, 0, 65528);
                        // Old cost is formatted with grouping separators, for example 12999
                        // becomes "₹12,999" in an English locale, and is then drawn with a
                        // line-through decoration.
                        StringBuilder oldCostBuilder = new StringBuilder().append('\u20b9');
                        StringCompanionObject stringCompanionObject = StringCompanionObject.a;
                        Object[] oldCostArgs = new Object[1];
                        AlnoLia oldCostSubscription = data.getSubscription();
                        oldCostArgs[0] = oldCostSubscription != null ? Integer.valueOf(oldCostSubscription.getOldCost())
                                : null;
                        // %,d with a null argument formats as "null", so a missing subscription
                        // renders "₹null".
                        String formattedOldCost = String.format("%,d", Arrays.copyOf(oldCostArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedOldCost, "format(format, *args)");
                        String oldCostText = oldCostBuilder.append(formattedOldCost).toString();
                        TextStyle oldCostStyle = TextStyle.g(AppTypography.getCaptionLight(), 0L, 0L, null, null, null,
                                null, null, 0L, null, null, null, 0L, TextDecoration.b.b(), null, null, null, null, 0L,
                                null, null, null, null, null, null, 16773119, null);
                        TextKt.b(oldCostText, null, ColorPalette.getTextMuted(materialTheme.a($composer3, themeStable)),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, oldCostStyle, $composer3,
                                0, 0, 65530);
                        StringBuilder emiBuilder = new StringBuilder();
                        AlnoLia countSubscription = data.getSubscription();
                        List<Emi> countEmis;
                        Emi countEmi;
                        List<EMIPaymentStructure> emiPaymentStructures;
                        Object emiCount;
                        // The count comes from the first EMI plan's payment structures; if any
                        // step is missing, an empty string is used and the text starts with " EMIs
                        // of".
                        if (countSubscription != null && (countEmis = countSubscription.getEmis()) != null
                                && (countEmi = (Emi) CollectionsKt.getOrNull(countEmis, 0)) != null
                                && (emiPaymentStructures = countEmi.getEmiPaymentStructures()) != null) {
                            emiCount = emiPaymentStructures.size();
                        } else {
                            emiCount = "";
                        }
                        // For example, 3 structures with a first amount of 4000 give "3 EMIs of
                        // ₹4,000".
                        StringBuilder emiPrefix = emiBuilder.append(emiCount).append(" EMIs of \u20b9");
                        Object[] amountArgs = new Object[1];
                        AlnoLia amountSubscription = data.getSubscription();
                        List<Emi> amountEmis;
                        Emi amountEmi;
                        List<EMIPaymentStructure> amountPaymentStructures;
                        EMIPaymentStructure firstStructure;
                        Integer amount;
                        // Only the first payment structure's amount is shown; a missing one
                        // formats as "null" through %,d.
                        if (amountSubscription != null && (amountEmis = amountSubscription.getEmis()) != null
                                && (amountEmi = (Emi) CollectionsKt.getOrNull(amountEmis, 0)) != null
                                && (amountPaymentStructures = amountEmi.getEmiPaymentStructures()) != null
                                && (firstStructure = (EMIPaymentStructure) CollectionsKt.getOrNull(amountPaymentStructures,
                                        0)) != null) {
                            amount = firstStructure.getAmount();
                        } else {
                            amount = null;
                        }
                        amountArgs[0] = amount;
                        String formattedAmount = String.format("%,d", Arrays.copyOf(amountArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(format, *args)");
                        String emiDetails = emiPrefix.append(formattedAmount).toString();
                        TextStyle emiDetailsStyle = TextStyle.g(AppTypography.getHeadlineMediumRegular(), 0L,
                                TextUnitKt.g(22), null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, null, null, 0L, null, null, null, null, null, null, 16777213, null);
                        long textPrimary = materialTheme.a($composer3, themeStable).i();
                        // The text is auto-sized to one line using the factor 0.95, so long EMI
                        // text shrinks rather than wrapping.
                        TextViewsKt.AutoSizeTextView(SizeKt.z(modifierCompanion, null, false, 3, null), emiDetails,
                                textPrimary, 0L, null, 0L, 0, false, 1, emiDetailsStyle, 0.95F, $composer3, 100663302, 6,
                                248);
                        $composer3.S();
                    } else {
                        $composer3.A(89792737);
                        StringBuilder oldCostBuilder = new StringBuilder().append('\u20b9');
                        StringCompanionObject stringCompanionObject = StringCompanionObject.a;
                        Object[] oldCostArgs = new Object[1];
                        AlnoLia oldCostSubscription = data.getSubscription();
                        oldCostArgs[0] = oldCostSubscription != null ? Integer.valueOf(oldCostSubscription.getOldCost())
                                : null;
                        String formattedOldCost = String.format("%,d", Arrays.copyOf(oldCostArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedOldCost, "format(format, *args)");
                        String oldCostText = oldCostBuilder.append(formattedOldCost).toString();
                        TextStyle oldCostStyle = TextStyle.g(AppTypography.getCaptionLight(), 0L, 0L, null, null, null,
                                null, null, 0L, null, null, null, 0L, TextDecoration.b.b(), null, null, null, null, 0L,
                                null, null, null, null, null, null, 16773119, null);
                        TextKt.b(oldCostText, null, ColorPalette.getTextMuted(materialTheme.a($composer3, themeStable)),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, oldCostStyle, $composer3,
                                0, 0, 65530);
                        // The discounted cost is primitive, so unlike the old cost it never
                        // formats as "null".
                        String formattedDiscountedCost = String.format("%,d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(data.getDiscountedCost())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedDiscountedCost, "format(format, *args)");
                        String discountedCostText = "\u20b9" + formattedDiscountedCost;
                        TextStyle discountedCostStyle = TextStyle.g(AppTypography.getHeadlineMediumRegular(), 0L,
                                TextUnitKt.g(22), null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, null, null, 0L, null, null, null, null, null, null, 16777213, null);
                        // The plain price uses the factor 0.8 and no modifier, unlike the EMI
                        // text's 0.95 with wrap-content width.
                        TextViewsKt.AutoSizeTextView(null, discountedCostText,
                                materialTheme.a($composer3, themeStable).i(), 0L, null, 0L, 0, false, 1,
                                discountedCostStyle, 0.8F, $composer3, 100663296, 6, 249);
                        $composer3.S();
                    }
                    // Closes the price column, the top row and the outer column's content groups
                    // before the bottom row is opened as a sibling.
                    $composer3.S();
                    $composer3.u();
                    $composer3.S();
                    $composer3.S();
                    $composer3.S();
                    $composer3.u();
                    $composer3.S();
                    $composer3.S();

                    // Bottom row: coupon description and payment button
                    Modifier bottomRowModifier = SizeKt.h(PaddingKt.k(BackgroundKt.d(bottomRowBaseModifier,
                            ColorPalette.getSurface(materialTheme.a($composer3, themeStable)), null, 2, null), 0.0F,
                            Dp.l(11), 1, null), 0.0F, 1, null);
                    Arrangement.f_2 bottomRowArrangement = arrangement.e();
                    Alignment.Vertical centerVertically = alignment.i();
                    $composer3.A(693286680);
                    MeasurePolicy bottomRowMeasurePolicy = RowKt.a(bottomRowArrangement, centerVertically, $composer3,
                            54);
                    $composer3.A(-1323940314);
                    int compoundKeyHash5 = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap localMap5 = $composer3.r();
                    Function0<ComposeUiNode> constructor5 = companion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf5 = LayoutKt
                            .c(bottomRowModifier);
                    if (!($composer3.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer3.H();
                    if ($composer3.g()) {
                        $composer3.N(constructor5);
                    } else {
                        $composer3.s();
                    }
                    Composer updater5 = Updater.a($composer3);
                    Updater.c(updater5, bottomRowMeasurePolicy, companion.e());
                    Updater.c(updater5, localMap5, companion.g());
                    Function2 setCompositeKeyHash5 = companion.b();
                    if (updater5.g() || !Intrinsics.areEqual(updater5.C(), compoundKeyHash5)) {
                        updater5.t(compoundKeyHash5);
                        updater5.B(compoundKeyHash5, setCompositeKeyHash5);
                    }
                    materializerOf5.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                    $composer3.A(2058660585);
                    // Group around the optional coupon text, so its appearance or removal does not
                    // shift the slots of the button after it.
                    $composer3.A(-1636383404);
                    if (data.getCoupon() != null) {
                        // Weight 2.0 against the button's 3.0, so a coupon takes 40% of the row
                        // and the button 60%; with no coupon the button takes the weighted space
                        // alone.
                        Modifier couponModifier = b1_2.a(rowScope,
                                PaddingKt.m(SizeKt.d(modifierCompanion, 0.0F, 1, null), Dp.l(15), 0.0F, 0.0F, 0.0F, 14,
                                        null),
                                2.0F, false, 2, null);
                        Coupon validCoupon = data.getCoupon();
                        if (validCoupon != null) {
                            String shortDesc = validCoupon.getShortDesc();
                            if (shortDesc != null) {
                                couponText = shortDesc;
                            }
                        }
                        TextStyle titleSmall = AppTypography.getTitleSmall();
                        TextKt.b(couponText, couponModifier, materialTheme.a($composer3, themeStable).i(), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, $composer3, 0, 0,
                                65528);
                    }
                    $composer3.S();
                    long primary = ColorPalette.getPrimary();
                    // The label follows the same pitchEMI check as the price column, so EMI cards
                    // ask for the down payment.
                    String buttonText = Intrinsics.areEqual(data.getPitchEMI(), trueValue) ? "Pay Downpayment"
                            : "Complete Payment";
                    Modifier buttonBaseModifier = SizeKt.h(SizeKt.i(modifierCompanion, Dp.l(36)), 0.0F, 1, null);
                    float buttonPadding = 9;
                    ButtonsKt.FilledButtonMedium(b1_2.a(rowScope, PaddingKt.m(buttonBaseModifier, Dp.l(buttonPadding),
                            0.0F, Dp.l(buttonPadding), 0.0F, 10, null), 3.0F, false, 2, null),
                            PaddingKt.j(modifierCompanion, Dp.l(8), Dp.l(6)), buttonText, null, primary, null,
                            Color.b.i(), null, 0.0F, 0L, onClick, $composer3, 1572912, outerChanged >> 6 & 0xe, 936);
                    $composer3.S();
                    $composer3.u();
                    $composer3.S();
                    $composer3.S();
                    $composer3.S();
                    $composer3.u();
                    $composer3.S();
                    $composer3.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public CardContent() {
                super(2);
            }
        }
        // The key 1848666477 must match the one passed to X inside CardContent so tooling and
        // recomposition find this lambda.
        ComposableLambda content = ComposableLambdaKt.b($composer2, 1848666477, true, new CardContent());
        Modifier restartModifier = modifier2;
        // The 1572864 flag marks the content lambda as stable for the Surface; mask 60 leaves
        // colour, elevation and border at their defaults.
        SurfaceKt.a(coloredShadow, surfaceShape, 0L, 0L, null, 0.0F, (Function2) content, $composer2, 1572864, 60);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A restart scope exists only if this composition read state, and re-invoking it re-runs
        // the component with the same inputs and defaults.
        ScopeUpdateScope endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            final class ComponentRestart extends Lambda implements Function2 {
                public ComponentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    // The low bit forced on with "| 1" marks the call as a forced recomposition so
                    // nothing is skipped.
                    SuperPendingPaymentScreen.SuperPendingPaymentComponent(restartModifier, goalPurchaseStateData,
                            onCompletePaymentClicked, $composer3, RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new ComponentRestart());
        }
    }

    /**
     * Constraint layout placing the payment status tag relative to the pending payment card.
     */
    public static final void SuperPendingPaymentComposable(GoalPurchaseStateData goalPurchaseStateData,
            Function0<Unit> onCompletePaymentClicked, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(goalPurchaseStateData, "goalPurchaseStateData");
        Intrinsics.checkNotNullParameter(onCompletePaymentClicked, "onCompletePaymentClicked");
        Composer $composer2 = $composer.i(-794900312);
        if (ComposerKt.M()) {
            ComposerKt.X(-794900312, $changed, -1,
                    "com.dornerio.tbapp.android.home.newDashboard.SuperPendingPaymentComposableUI (SuperPendingComposableForHome.kt:51)");
        }
        Modifier fillMaxWidthModifier = SizeKt.h(SizeKt.z(Modifier.b_4, null, false, 3, null), 0.0F, 1, null);
        float horizontalPadding = 16;
        float startPadding = Dp.l(horizontalPadding);
        float endPadding = Dp.l(horizontalPadding);
        // 16 dp on both sides, 24 dp top and 12 dp bottom; the top space leaves room for the tag
        // that overlaps the card's top edge.
        Modifier paddedModifier = PaddingKt.l(fillMaxWidthModifier, startPadding, Dp.l(24), endPadding, Dp.l(12));
        $composer2.A(-270267587);
        // The measurer, scope and state below are each remembered once per position and created
        // only on first composition.
        $composer2.A(-3687241);
        Object measurerValue = $composer2.C();
        Composer.Companion companion = Composer.a;
        if (measurerValue == companion.a()) {
            measurerValue = new Measurer();
            $composer2.t(measurerValue);
        }
        $composer2.S();
        Measurer measurer = (Measurer) measurerValue;
        $composer2.A(-3687241);
        Object scopeValue = $composer2.C();
        if (scopeValue == companion.a()) {
            scopeValue = new ConstraintLayoutScope();
            $composer2.t(scopeValue);
        }
        $composer2.S();
        ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
        $composer2.A(-3687241);
        Object stateValue = $composer2.C();
        if (stateValue == companion.a()) {
            // The remembered state starts false and is handed to the measure policy, which uses it
            // to trigger remeasurement.
            stateValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            $composer2.t(stateValue);
        }
        $composer2.S();
        Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.g(257, scope,
                (MutableState) stateValue, measurer, $composer2, 4544);
        MeasurePolicy policy = measurePolicyPair.a();
        Function0 rememberPolicy = measurePolicyPair.b();
        final class SemanticsBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // The measurer is exposed through semantics so constraint layout tooling and tests
                // can read it.
                e0_2.a($this$semantics, measurer);
            }

            public SemanticsBlock() {
                super(1);
            }
        }
        final class LayoutContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int $changed2) {
                // This skip check is equivalent to the (x & 0xb) == 2 form used elsewhere.
                if (($changed2 & 0xb ^ 2) == 0 && $composer3.k()) {
                    $composer3.K();
                } else {
                    // The scope's help value before and after building children detects whether
                    // the constraint references changed.
                    int contentSignature = scope.l();
                    scope.n();
                    ConstraintLayoutScope scopeInstance = scope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = scopeInstance.r();
                    ConstrainedLayoutReference component1 = createRefs.a();
                    ConstrainedLayoutReference component2 = createRefs.b();
                    Modifier.Companion modifierCompanion = Modifier.b_4;
                    // The card has no constraints of its own, so it sits at the layout's start and
                    // top and the tag is placed relative to it.
                    SuperPendingPaymentScreen.SuperPendingPaymentComponent(
                            scopeInstance.p(modifierCompanion, component2, EmptyConstraints.INSTANCE),
                            goalPurchaseStateData, onCompletePaymentClicked, $composer3, $changed << 3 & 0x380 | 0x40, 0);
                    $composer3.A(1157296644);
                    boolean invalid = $composer3.T(component2);
                    Object anchorConstraints = $composer3.C();
                    // The tag's constraint block is rebuilt only when the card reference changes.
                    if (invalid || anchorConstraints == Composer.a.a()) {
                        anchorConstraints = new AnchorConstraints(component2);
                        $composer3.t(anchorConstraints);
                    }
                    $composer3.S();
                    SuperPendingPaymentScreen.SuperPendingPaymentTag(
                            scopeInstance.p(modifierCompanion, component1, (Function1) anchorConstraints), $composer3, 0,
                            0);
                    // If the references differ from the start of this pass, the measure policy is
                    // told to re-read the constraints.
                    if (scope.l() != contentSignature) {
                        rememberPolicy.invoke();
                    }
                }
            }

            public LayoutContent() {
                super(2);
            }
        }
        LayoutKt.a(SemanticsModifierKt.c(paddedModifier, false, new SemanticsBlock(), 1, null),
                (Function2) ComposableLambdaKt.b($composer2, -819894182, true, new LayoutContent()), policy,
                $composer2, 48, 0);
        $composer2.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            final class ComposableRestart extends Lambda implements Function2 {
                public ComposableRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    SuperPendingPaymentScreen.SuperPendingPaymentComposable(goalPurchaseStateData,
                            onCompletePaymentClicked, $composer3, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            endRestartGroup.a(new ComposableRestart());
        }
    }

    /**
     * Payment status tag with an alert icon on a gradient background.
     */
    public static final void SuperPendingPaymentTag(Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.i(-1528921235);
        int defaultModifier = $default & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            // With the modifier defaulted, 6 marks it as static so it is never compared.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            // 4 means changed and 2 means unchanged, so the skip check below can decide.
            $dirty = ($composer2.T(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 0xb) == 2 && $composer2.k()) {
            $composer2.K();
        } else {
            if (defaultModifier != 0) {
                // The default is substituted only after the skip check, so a skipped call keeps
                // the previous modifier.
                modifier2 = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-1528921235, $changed, -1,
                        "com.dornerio.tbapp.android.home.newDashboard.SuperPendingPaymentTagUI (SuperPendingComposableForHome.kt:258)");
            }
            // A horizontal two-colour gradient; mask 14 leaves start, end and tile mode at their
            // defaults.
            Brush tagBrush = Brush.Companion.c(Brush.b,
                    CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4294209661L)), Color.k(ColorKt.c(4292882753L))}),
                    0.0F, 0.0F, 0, 14, null);
            float tagRadius = 4;
            Modifier tagBackground = BackgroundKt.b(modifier2, tagBrush, RoundedCornerShapeKt.f(Dp.l(tagRadius)), 0.0F,
                    4, null);
            float startPadding = Dp.l(8);
            // The end padding reuses the 4 dp radius, giving 8 dp start, 4 dp end and 2 dp
            // vertical.
            float endPadding = Dp.l(tagRadius);
            float verticalPadding = 2;
            Modifier tagPadding = PaddingKt.l(tagBackground, startPadding, Dp.l(verticalPadding), endPadding,
                    Dp.l(verticalPadding));
            Alignment.Vertical centerVertically = Alignment.a.i();
            $composer2.A(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a.g(), centerVertically, $composer2, 48);
            $composer2.A(-1323940314);
            int compoundKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap = $composer2.r();
            ComposeUiNode.Companion companion = ComposeUiNode.N;
            Function0<ComposeUiNode> constructor = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.c(tagPadding);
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
            Updater.c(updater, rowMeasurePolicy, companion.e());
            Updater.c(updater, localMap, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compoundKeyHash)) {
                updater.t(compoundKeyHash);
                updater.B(compoundKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            ImageKt.a(PainterResources_androidKt.d(R.drawable.ic_outlined_round_problem, $composer2, 0),
                    "payment alert", null, null, null, 0.0F, null, $composer2, 56, 124);
            SpacerKt.a(SizeKt.v(Modifier.b_4, Dp.l(tagRadius)), $composer2, 6);
            TextStyle titleSmall = AppTypography.getTitleSmall();
            TextKt.b("Payment Incomplete", null, Color.b.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleSmall, $composer2, 390, 0, 65530);
            $composer2.S();
            $composer2.u();
            $composer2.S();
            $composer2.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            // The resolved modifier is captured, but $default is passed on too, so a defaulted
            // modifier is still replaced on restart.
            Modifier restartModifier = modifier2;
            final class TagRestart extends Lambda implements Function2 {
                public TagRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    SuperPendingPaymentScreen.SuperPendingPaymentTag(restartModifier, $composer3,
                            RecomposeScopeImplKt.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new TagRestart());
        }
    }
}
