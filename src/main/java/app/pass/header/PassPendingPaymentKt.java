package app.pass.header;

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

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import g3.h_2;
import g3.t_2;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import l3.e0_2;
import l3.j_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import app.ui.modifier.ModifierExtensionsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import ui.components.TextViewsKt;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i2_2;

import y2.k_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

public final class PassPendingPaymentKt {
    public static final void PassPendingPaymentComponentUI(Modifier modifier, final PassPurchaseStateData goalPurchaseStateData, final lz0.a_2<Unit> onCompletePaymentClicked, Composer composer, final int changed, final int defaults) {
        r_2.j(goalPurchaseStateData, "goalPurchaseStateData");
        r_2.j(onCompletePaymentClicked, "onCompletePaymentClicked");
        // The integer key identifies this composable's group in the slot table and must match the
        // key used for tracing below, so changing one without the other breaks tooling lookups.
        Composer restartComposer = composer.i(1392689904);
        // Bit 0 of defaults marks the modifier argument as omitted; in that case the empty
        // Modifier is used and the passed value is ignored.
        final Modifier cardModifier = (defaults & 1) != 0 ? Modifier.b_4 : modifier;
        if (ComposerKt.M()) {
            ComposerKt.X(1392689904, changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPendingPaymentComponentUI (PassPendingPayment.kt:76)");
        }
        // Border gradient colours depend on the current theme
        List gradientColors = BackgroundsKt.isDarkTheme(restartComposer, 0) ? CollectionsKt.listOf(new Color[]{Color.k(ColorKt.b(15986943)), Color.k(ColorKt.c(4293935956L))}) : CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4294177023L)), Color.k(ColorKt.c(4294946992L))});
        float cornerRadius = 12;
        // The card wraps its content height and fills the width, with a 1dp gradient border
        // clipped to the same 12dp rounded shape used for the surface, so border and surface
        // corners line up.
        Modifier borderedModifier = b0.g_2.h(SizeKt.h(SizeKt.z(cardModifier, null, false, 3, null), 0.0F, 1, null), h_2.l(1), u_2.a_2.m(u_2.b, gradientColors, 0.0F, 0.0F, 0, 14, null), n0.h_2.f(h_2.l(cornerRadius)));
        long shadowColor = ColorPalette.shadowColor(e1_2.a.a(restartComposer, e1_2.b));
        // The shadow uses the same 12dp radius as the border and is offset 3dp downward only, at
        // 20% alpha.
        Modifier shadowModifier = ModifierExtensionsKt.coloredShadow(borderedModifier, shadowColor, 0.2F, h_2.l(cornerRadius), h_2.l(cornerRadius), h_2.l(3), h_2.l(0));
        n0.g_2 cardShape = n0.h_2.f(h_2.l(cornerRadius));
        // Card body; it is rebuilt by the composition runtime and reads cardModifier,
        // goalPurchaseStateData and onCompletePaymentClicked from the enclosing call.
        final class CardContent extends s_2 implements p_2 {
            CardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                // When none of the parameters changed and the composer allows skipping, the
                // previous output is reused instead of recomposing the body.
                if ((changed2 & 0xb) == 2 && composer2.k()) {
                    composer2.K();
                    return;
                }
                if (ComposerKt.M()) {
                    ComposerKt.X(-1945945300, changed2, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPendingPaymentComponentUI.<anonymous> (PassPendingPayment.kt:108)");
                }
                // cardModifier is applied again here, so any size or constraint it carries affects
                // both the outer surface and this inner column.
                Modifier fullWidthModifier = SizeKt.h(cardModifier, 0.0F, 1, null);
                e1_2 theme = e1_2.a;
                int themeStable = e1_2.b;
                Modifier columnModifier = BackgroundKt.d(fullWidthModifier, theme.a(composer2, themeStable).n(), null, 2, null);
                composer2.A(-483455358);
                f0.c_2 arrangement = f0.c_2.a;
                f0.c_2.m_2 topArrangement = arrangement.h();
                l1.b_2.a_2 alignment = l1.b_2.a;
                d0_2 columnPolicy = m_2.a(topArrangement, alignment.k(), composer2, 0);
                composer2.A(-1323940314);
                int columnKeyHash = z0.h_2.a(composer2, 0);
                o_2 columnLocals = composer2.r();
                ComposeUiNode.a_2 node = ComposeUiNode.N;
                lz0.a_2<ComposeUiNode> columnFactory = node.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
                // A layout node may only be emitted under the UI applier; anything else is
                // rejected before a node is created.
                if (!(composer2.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                composer2.H();
                // On first composition the node is created from the factory; later passes reuse
                // the existing node.
                if (composer2.g()) {
                    composer2.N(columnFactory);
                } else {
                    composer2.s();
                }
                Composer columnUpdater = n2_2.a(composer2);
                n2_2.c(columnUpdater, columnPolicy, node.e());
                n2_2.c(columnUpdater, columnLocals, node.g());
                p_2 setColumnKeyHash = node.b();
                // The compound key hash is written only when inserting or when it differs from the
                // stored value, avoiding a redundant node update every recomposition.
                if (columnUpdater.g() || !r_2.e(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.t(Integer.valueOf(columnKeyHash));
                    columnUpdater.B(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
                columnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                f0.p_2 columnScope = f0.p_2.a;
                f0.c_2.f_2 spaceBetween = arrangement.e();
                Modifier.a_2 companion = Modifier.b_4;
                Modifier topRowModifier = SizeKt.h(PaddingKt.l(companion, h_2.l(16), h_2.l(22), h_2.l(23), h_2.l(12)), 0.0F, 1, null);
                composer2.A(693286680);
                d0_2 topRowPolicy = a1_2.a(spaceBetween, alignment.l(), composer2, 6);
                composer2.A(-1323940314);
                int topRowKeyHash = z0.h_2.a(composer2, 0);
                o_2 topRowLocals = composer2.r();
                lz0.a_2<ComposeUiNode> topRowFactory = node.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> topRowContent = v_2.c(topRowModifier);
                if (!(composer2.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(topRowFactory);
                } else {
                    composer2.s();
                }
                Composer topRowUpdater = n2_2.a(composer2);
                n2_2.c(topRowUpdater, topRowPolicy, node.e());
                n2_2.c(topRowUpdater, topRowLocals, node.g());
                p_2 setTopRowKeyHash = node.b();
                if (topRowUpdater.g() || !r_2.e(topRowUpdater.C(), Integer.valueOf(topRowKeyHash))) {
                    topRowUpdater.t(Integer.valueOf(topRowKeyHash));
                    topRowUpdater.B(Integer.valueOf(topRowKeyHash), setTopRowKeyHash);
                }
                topRowContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                d1_2 rowScope = d1_2.a;
                // Title column and price column share the row in a 2.5 to 1 weight ratio, so the
                // title gets about 71% of the width.
                Modifier titleColumnModifier = b1_2.a(rowScope, companion, 2.5F, false, 2, null);
                composer2.A(-483455358);
                d0_2 titleColumnPolicy = m_2.a(arrangement.h(), alignment.k(), composer2, 0);
                composer2.A(-1323940314);
                int titleColumnKeyHash = z0.h_2.a(composer2, 0);
                o_2 titleColumnLocals = composer2.r();
                lz0.a_2<ComposeUiNode> titleColumnFactory = node.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> titleColumnContent = v_2.c(titleColumnModifier);
                if (!(composer2.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(titleColumnFactory);
                } else {
                    composer2.s();
                }
                Composer titleColumnUpdater = n2_2.a(composer2);
                n2_2.c(titleColumnUpdater, titleColumnPolicy, node.e());
                n2_2.c(titleColumnUpdater, titleColumnLocals, node.g());
                p_2 setTitleColumnKeyHash = node.b();
                if (titleColumnUpdater.g() || !r_2.e(titleColumnUpdater.C(), Integer.valueOf(titleColumnKeyHash))) {
                    titleColumnUpdater.t(Integer.valueOf(titleColumnKeyHash));
                    titleColumnUpdater.B(Integer.valueOf(titleColumnKeyHash), setTitleColumnKeyHash);
                }
                titleColumnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                n2.u_2 subtitleStyle = TypographyKt.subtitleStyle();
                d3_2.b("Complete your payment for", null, theme.a(composer2, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 6, 0, 65530);
                MeldaVex passProduct = goalPurchaseStateData.getPassProduct();
                // A missing pass product or title shows an empty line rather than failing, keeping
                // the title slot's height.
                String title = passProduct != null ? passProduct.title : null;
                if (title == null) {
                    title = "";
                }
                n2.u_2 titleStyle = TypographyKt.titleStyle();
                d3_2.b(title, null, theme.a(composer2, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                // Each nested layout closes its groups in reverse order of opening; every A call
                // must be balanced by an S, or the slot table becomes corrupt.
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                l1.b_2.b_3 endAlignment = alignment.j();
                Modifier priceColumnModifier = b1_2.a(rowScope, companion, 1.0F, false, 2, null);
                composer2.A(-483455358);
                d0_2 priceColumnPolicy = m_2.a(arrangement.h(), endAlignment, composer2, 48);
                composer2.A(-1323940314);
                int priceColumnKeyHash = z0.h_2.a(composer2, 0);
                o_2 priceColumnLocals = composer2.r();
                lz0.a_2<ComposeUiNode> priceColumnFactory = node.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> priceColumnContent = v_2.c(priceColumnModifier);
                if (!(composer2.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(priceColumnFactory);
                } else {
                    composer2.s();
                }
                Composer priceColumnUpdater = n2_2.a(composer2);
                n2_2.c(priceColumnUpdater, priceColumnPolicy, node.e());
                n2_2.c(priceColumnUpdater, priceColumnLocals, node.g());
                p_2 setPriceColumnKeyHash = node.b();
                if (priceColumnUpdater.g() || !r_2.e(priceColumnUpdater.C(), Integer.valueOf(priceColumnKeyHash))) {
                    priceColumnUpdater.t(Integer.valueOf(priceColumnKeyHash));
                    priceColumnUpdater.B(Integer.valueOf(priceColumnKeyHash), setPriceColumnKeyHash);
                }
                priceColumnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                // Price strings are the rupee sign followed by the amount with grouping
                // separators, for example 12999 becomes ₹12,999.
                StringBuilder oldPriceBuilder = new StringBuilder().append('\u20b9');
                Object[] oldCostArgs = new Object[1];
                MeldaVex oldCostProduct = goalPurchaseStateData.getPassProduct();
                // Without a pass product the argument is null and %,d formats it as the text
                // "null", so the struck price reads ₹null.
                oldCostArgs[0] = oldCostProduct != null ? Integer.valueOf(oldCostProduct.oldCost) : null;
                String oldCost = String.format("%,d", Arrays.copyOf(oldCostArgs, 1));
                String oldPrice = oldPriceBuilder.append(oldCost).toString();
                // The old price style is copied with only the text decoration replaced, which the
                // line-through decoration marks as the former price.
                n2.u_2 oldPriceStyle = n2.u_2.g(TypographyKt.oldPriceStyle(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, k_2.b.b(), null, null, null, null, 0L, null, null, null, null, null, null, 16773119, null);
                d3_2.b(oldPrice, null, ColorPalette.oldPriceColor(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, oldPriceStyle, composer2, 0, 0, 65530);
                String discountedCost = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(goalPurchaseStateData.getDiscountedCost())}, 1));
                String discountedPrice = "\u20b9" + discountedCost;
                n2.u_2 priceStyle = n2.u_2.g(TypographyKt.priceStyle(), 0L, t_2.g(22), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777213, null);
                // The discounted price may shrink to 80% of its 22sp size and is kept to one line
                // so large amounts still fit the narrower price column.
                TextViewsKt.AutoSizeText(null, discountedPrice, theme.a(composer2, themeStable).i(), 0L, null, 0L, 0, false, 1, priceStyle, 0.8F, composer2, 100663296, 6, 249);
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                // The footer also starts from cardModifier, then adds its own background and 11dp
                // vertical padding.
                Modifier bottomRowModifier = SizeKt.h(PaddingKt.k(BackgroundKt.d(cardModifier, ColorPalette.footerBackground(theme.a(composer2, themeStable)), null, 2, null), 0.0F, h_2.l(11), 1, null), 0.0F, 1, null);
                f0.c_2.f_2 bottomArrangement = arrangement.e();
                composer2.A(693286680);
                d0_2 bottomRowPolicy = a1_2.a(bottomArrangement, alignment.l(), composer2, 6);
                composer2.A(-1323940314);
                int bottomRowKeyHash = z0.h_2.a(composer2, 0);
                o_2 bottomRowLocals = composer2.r();
                lz0.a_2<ComposeUiNode> bottomRowFactory = node.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> bottomRowContent = v_2.c(bottomRowModifier);
                if (!(composer2.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(bottomRowFactory);
                } else {
                    composer2.s();
                }
                Composer bottomRowUpdater = n2_2.a(composer2);
                n2_2.c(bottomRowUpdater, bottomRowPolicy, node.e());
                n2_2.c(bottomRowUpdater, bottomRowLocals, node.g());
                p_2 setBottomRowKeyHash = node.b();
                if (bottomRowUpdater.g() || !r_2.e(bottomRowUpdater.C(), Integer.valueOf(bottomRowKeyHash))) {
                    bottomRowUpdater.t(Integer.valueOf(bottomRowKeyHash));
                    bottomRowUpdater.B(Integer.valueOf(bottomRowKeyHash), setBottomRowKeyHash);
                }
                bottomRowContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                // This group wraps the optional coupon block so the slot table stays consistent
                // whether or not a coupon is present.
                composer2.A(1127733120);
                if (goalPurchaseStateData.getCoupon() != null) {
                    // The coupon column takes weight 2 against the button's 3; with no coupon the
                    // button alone occupies the row.
                    Modifier couponColumnModifier = b1_2.a(rowScope, PaddingKt.m(companion, h_2.l(15), 0.0F, 0.0F, 0.0F, 14, null), 2.0F, false, 2, null);
                    composer2.A(-483455358);
                    d0_2 couponColumnPolicy = m_2.a(arrangement.h(), alignment.k(), composer2, 0);
                    composer2.A(-1323940314);
                    int couponColumnKeyHash = z0.h_2.a(composer2, 0);
                    o_2 couponColumnLocals = composer2.r();
                    lz0.a_2<ComposeUiNode> couponColumnFactory = node.a();
                    q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> couponColumnContent = v_2.c(couponColumnModifier);
                    if (!(composer2.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(couponColumnFactory);
                    } else {
                        composer2.s();
                    }
                    Composer couponColumnUpdater = n2_2.a(composer2);
                    n2_2.c(couponColumnUpdater, couponColumnPolicy, node.e());
                    n2_2.c(couponColumnUpdater, couponColumnLocals, node.g());
                    p_2 setCouponColumnKeyHash = node.b();
                    if (couponColumnUpdater.g() || !r_2.e(couponColumnUpdater.C(), Integer.valueOf(couponColumnKeyHash))) {
                        couponColumnUpdater.t(Integer.valueOf(couponColumnKeyHash));
                        couponColumnUpdater.B(Integer.valueOf(couponColumnKeyHash), setCouponColumnKeyHash);
                    }
                    couponColumnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    n2.u_2 couponLabelStyle = TypographyKt.couponLabelStyle();
                    d3_2.b("Coupon Applied:", null, ColorPalette.couponLabelColor(theme.a(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, couponLabelStyle, composer2, 6, 0, 65530);
                    Coupon coupon = goalPurchaseStateData.getCoupon();
                    String shortDesc;
                    // A coupon without a short description shows an empty caption under the label.
                    if (coupon == null || (shortDesc = coupon.getShortDesc()) == null) {
                        shortDesc = "";
                    }
                    n2.u_2 shortDescStyle = TypographyKt.captionStyle();
                    d3_2.b(shortDesc, null, theme.a(composer2, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shortDescStyle, composer2, 0, 0, 65530);
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                }
                composer2.S();
                long buttonColor = ColorPalette.buttonColor(theme.a(composer2, themeStable));
                String buttonText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.complete_payment, composer2, 0);
                Modifier buttonModifier = SizeKt.h(SizeKt.i(companion, h_2.l(36)), 0.0F, 1, null);
                float buttonPadding = 9;
                // The click callback's dirty bits are taken from the outer changed flags shifted
                // by 6, matching its position as the third parameter.
                ButtonsKt.FilledButton(b1_2.a(rowScope, PaddingKt.m(buttonModifier, h_2.l(buttonPadding), 0.0F, h_2.l(buttonPadding), 0.0F, 10, null), 3.0F, false, 2, null), PaddingKt.j(companion, h_2.l(8), h_2.l(6)), buttonText, null, buttonColor, null, Color.b.i(), null, 0.0F, 0L, onCompletePaymentClicked, composer2, 1572912, changed >> 6 & 0xe, 936);
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }
        // The card content is held in a remembered lambda keyed by the same integer as the body
        // trace, so it is not recreated on each recomposition.
        i2_2.a(shadowModifier, cardShape, 0L, 0L, null, 0.0F, (p_2) g1.c_2.b(restartComposer, -1945945300, true, new CardContent()), restartComposer, 1572864, 60);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // When this call can be restarted alone, the scope re-invokes it with the same arguments
        // and defaults, with the changed flags forced to mark a recomposition.
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            final class RestartComponentUI extends s_2 implements p_2 {
                RestartComponentUI() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    PassPendingPaymentKt.PassPendingPaymentComponentUI(cardModifier, goalPurchaseStateData, onCompletePaymentClicked, composer2, h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new RestartComponentUI());
        }
    }

    /**
     * Lays out the pending-payment card with the "Payment Incomplete" tag pinned to the card's top
     * edge in a constraint layout.
     */
    public static final void PassPendingPaymentComposableUI(final PassPurchaseStateData goalPurchaseStateData, final lz0.a_2<Unit> onCompletePaymentClicked, Composer composer, final int changed) {
        r_2.j(goalPurchaseStateData, "goalPurchaseStateData");
        r_2.j(onCompletePaymentClicked, "onCompletePaymentClicked");
        Composer restartComposer = composer.i(-1674751207);
        if (ComposerKt.M()) {
            ComposerKt.X(-1674751207, changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPendingPaymentComposableUI (PassPendingPayment.kt:49)");
        }
        Modifier fillModifier = SizeKt.h(SizeKt.z(Modifier.b_4, null, false, 3, null), 0.0F, 1, null);
        float horizontalPadding = 16;
        Modifier paddedModifier = PaddingKt.l(fillModifier, h_2.l(horizontalPadding), h_2.l(24), h_2.l(horizontalPadding), h_2.l(12));
        restartComposer.A(-270267587);
        restartComposer.A(-3687241);
        // The measurer, constraint scope and helper-change state are each remembered once per
        // composition so measurement state survives recomposition.
        Object rememberedMeasurer = restartComposer.C();
        Composer.a_3 composerCompanion = Composer.a;
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new Measurer();
            restartComposer.t(rememberedMeasurer);
        }
        restartComposer.S();
        final Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.A(-3687241);
        Object rememberedScope = restartComposer.C();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.t(rememberedScope);
        }
        restartComposer.S();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.A(-3687241);
        Object rememberedState = restartComposer.C();
        if (rememberedState == composerCompanion.a()) {
            rememberedState = c2_2.j(Boolean.FALSE, null, 2, null);
            restartComposer.t(rememberedState);
        }
        restartComposer.S();
        // Returns the measure policy together with a callback used to request remeasurement when
        // constraint helpers change.
        kotlin.Pair<d0_2, lz0.a_2<Unit>> layout = j_2.g(257, constraintLayoutScope, (u0_2) rememberedState, measurer, restartComposer, 4544);
        d0_2 measurePolicy = layout.a();
        final lz0.a_2 onHelpersChanged = layout.b();
        final class MeasurerSemantics extends s_2 implements l_2 {
            MeasurerSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((l2.u_2) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(l2.u_2 semantics) {
                r_2.j(semantics, "$this$semantics");
                e0_2.a(semantics, measurer);
            }
        }
        final class ConstraintContent extends s_2 implements p_2 {
            ConstraintContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                if ((changed2 & 11) == 2 && composer2.k()) {
                    composer2.K();
                    return;
                }
                // The helper hash is captured before resetting the scope so the comparison at the
                // end detects changes made during this pass.
                int helpersHashCode = constraintLayoutScope.l();
                constraintLayoutScope.n();
                ConstraintLayoutScope.b_2 refs = constraintLayoutScope.r();
                l3.g_2 tagRef = refs.a();
                l3.g_2 cardRef = refs.b();
                Modifier.a_2 companion = Modifier.b_4;
                // The card has no constraints of its own; the tag is positioned relative to it.
                PassPendingPaymentKt.PassPendingPaymentComponentUI(constraintLayoutScope.p(companion, cardRef, EmptyConstraint.INSTANCE), goalPurchaseStateData, onCompletePaymentClicked, composer2, changed << 3 & 0x380 | 0x40, 0);
                composer2.A(1157296644);
                boolean refChanged = composer2.T(cardRef);
                Object tagConstraints = composer2.C();
                // The tag's constraint lambda is rebuilt only when the card reference changes,
                // keeping the lambda identity stable otherwise.
                if (refChanged || tagConstraints == Composer.a.a()) {
                    tagConstraints = new EdgeConstraint(cardRef);
                    composer2.t(tagConstraints);
                }
                composer2.S();
                PassPendingPaymentKt.PassPendingPaymentTagUI(constraintLayoutScope.p(companion, tagRef, (l_2) tagConstraints), composer2, 0, 0);
                // Helpers changed while composing, so the layout has to be measured again
                if (constraintLayoutScope.l() != helpersHashCode) {
                    onHelpersChanged.invoke();
                }
            }
        }
        v_2.a(l2.m_2.c(paddedModifier, false, new MeasurerSemantics(), 1, null), (p_2) g1.c_2.b(restartComposer, -819894182, true, new ConstraintContent()), measurePolicy, restartComposer, 48, 0);
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            final class RestartComposableUI extends s_2 implements p_2 {
                RestartComposableUI() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    PassPendingPaymentKt.PassPendingPaymentComposableUI(goalPurchaseStateData, onCompletePaymentClicked, composer2, h1_2.a(changed | 1));
                }
            }
            restartScope.a(new RestartComposableUI());
        }
    }

    /**
     * Small red-gradient badge with an alert icon and a label; bit 0 of defaults means the
     * modifier was omitted.
     */
    public static final void PassPendingPaymentTagUI(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.i(793655094);
        int modifierDefault = defaults & 1;
        Modifier tagModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            tagModifier = modifier;
        } else if ((changed & 14) == 0) {
            tagModifier = modifier;
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            tagModifier = modifier;
        }
        if ((dirty & 11) == 2 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (modifierDefault != 0) {
                tagModifier = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(793655094, changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPendingPaymentTagUI (PassPendingPayment.kt:197)");
            }
            u_2 tagBrush = u_2.a_2.c(u_2.b, CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4294209661L)), Color.k(ColorKt.c(4292882753L))}), 0.0F, 0.0F, 0, 14, null);
            float gap = 4;
            Modifier backgroundModifier = BackgroundKt.b(tagModifier, tagBrush, n0.h_2.f(h_2.l(gap)), 0.0F, 4, null);
            float verticalPadding = 2;
            // Left padding is 8dp while the right uses the same 4dp gap as the corner radius and
            // the icon spacing.
            Modifier paddedModifier = PaddingKt.l(backgroundModifier, h_2.l(8), h_2.l(verticalPadding), h_2.l(gap), h_2.l(verticalPadding));
            l1.b_2.c_2 centerVertically = l1.b_2.a.i();
            restartComposer.A(693286680);
            d0_2 rowPolicy = a1_2.a(f0.c_2.a.g(), centerVertically, restartComposer, 48);
            restartComposer.A(-1323940314);
            int rowKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 rowLocals = restartComposer.r();
            ComposeUiNode.a_2 node = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> rowFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(paddedModifier);
            if (!(restartComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            if (restartComposer.g()) {
                restartComposer.N(rowFactory);
            } else {
                restartComposer.s();
            }
            Composer rowUpdater = n2_2.a(restartComposer);
            n2_2.c(rowUpdater, rowPolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            p_2 setRowKeyHash = node.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowKeyHash));
                rowUpdater.B(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_outlined_round_problem, restartComposer, 0), "payment alert", null, null, null, 0.0F, null, restartComposer, 56, 124);
            g1_2.a(SizeKt.v(Modifier.b_4, h_2.l(gap)), restartComposer, 6);
            n2.u_2 labelStyle = TypographyKt.captionStyle();
            d3_2.b("Payment Incomplete", null, Color.b.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 390, 0, 65530);
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            final Modifier restartModifier = tagModifier;
            final class RestartTagUI extends s_2 implements p_2 {
                RestartTagUI() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    PassPendingPaymentKt.PassPendingPaymentTagUI(restartModifier, composer2, h1_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new RestartTagUI());
        }
    }
}
