package app.talnevik.header;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.models.passes.ImageInfo;
import com.dornerio.tbapp.models.passes.Offers;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import imageurls.ImageUrls;

import java.util.Arrays;
import java.util.Date;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import kotlin.jvm.internal.StringCompanionObject;
import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import theme.AppColors;
import theme.AppTypography;

import y2.j_2;
import y2.k_2;
import y2.t_2;

import z0.h_2;
import z0.i2_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Body of the plan card: title, validity and discount on the left (75% weight), prices on the
 * right, and below them an offer tag while the pass's lucky deal is active.
 */
public final class PassSubscriptionContent extends s_2 implements p_2 {
    public final i2_2<Color> backgroundColor;
    public final MeldaVex meldaVex;
    public final l_2<PlansKnowMoreDTO, Unit> onOfferKnowMoreClick;

    public PassSubscriptionContent(i2_2<Color> backgroundColor, MeldaVex meldaVex,
            l_2<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick) {
        super(2);
        this.backgroundColor = backgroundColor;
        this.meldaVex = meldaVex;
        this.onOfferKnowMoreClick = (l_2<PlansKnowMoreDTO, Unit>) onOfferKnowMoreClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(2133795358, changed, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSubscriptionCard.<anonymous>.<anonymous> (TalneVikSubscriptionComponent.kt:132)");
            }
            composer.A(-492369756);
            // The reference time for the offer check is remembered once, so the tag does not
            // appear or vanish on a plain recomposition.
            Object rememberedNow = composer.C();
            if (rememberedNow == Composer.Companion.a()) {
                rememberedNow = new Date();
                composer.t(rememberedNow);
            }
            composer.S();
            Date now = (Date) rememberedNow;
            Modifier.Companion companion = Modifier.Companion;
            Modifier contentModifier = SizeKt.h(SizeKt.z(BackgroundKt.d(companion,
                    TalneVikSubscriptionComponent.accessBackgroundColor(backgroundColor), null, 2, null), null, false, 3, null),
                    0.0F, 1, null);
            f0.c_2 arrangement = f0.c_2.a;
            f0.c_2.f_2 verticalArrangement = arrangement.b();
            MeldaVex pass = meldaVex;
            l_2<PlansKnowMoreDTO, Unit> knowMoreClick = onOfferKnowMoreClick;
            composer.A(-483455358);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 outerPolicy = m_2.a(verticalArrangement, alignment.k(), composer, 6);
            composer.A(-1323940314);
            int outerHash = h_2.a(composer, 0);
            o_2 outerLocals = composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> outerFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> outerContent = v_2.c(contentModifier);
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(outerFactory);
            } else {
                composer.s();
            }
            Composer outerUpdater = n2_2.a(composer);
            n2_2.c(outerUpdater, outerPolicy, node.e());
            n2_2.c(outerUpdater, outerLocals, node.g());
            p_2 setOuterHash = node.b();
            if (outerUpdater.g() || !r_2.e(outerUpdater.C(), outerHash)) {
                outerUpdater.t(outerHash);
                outerUpdater.B(outerHash, setOuterHash);
            }
            outerContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.p_2 outerScope = f0.p_2.a;
            l1.b_2.c_2 centerVertically = alignment.i();
            float horizontalPadding = 20;
            float startPadding = g3.h_2.l(horizontalPadding);
            float endPadding = g3.h_2.l(horizontalPadding);
            float verticalPadding = 16;
            Modifier rowModifier = SizeKt.h(SizeKt.z(PaddingKt.l(companion,
                    startPadding, g3.h_2.l(verticalPadding), endPadding, g3.h_2.l(verticalPadding)), null, false, 3, null),
                    0.0F, 1, null);
            composer.A(693286680);
            d0_2 rowPolicy = a1_2.a(arrangement.g(), centerVertically, composer, 48);
            composer.A(-1323940314);
            int rowHash = h_2.a(composer, 0);
            o_2 rowLocals = composer.r();
            lz0.a_2<ComposeUiNode> rowFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = n2_2.a(composer);
            n2_2.c(rowUpdater, rowPolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            p_2 setRowHash = node.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.B(rowHash, setRowHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            // Details take 75% of the row width and the price column gets the rest.
            Modifier detailsModifier = b1_2.a(d1_2.a, companion, 0.75F, false, 2, null);
            composer.A(-483455358);
            d0_2 detailsPolicy = m_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.A(-1323940314);
            int detailsHash = h_2.a(composer, 0);
            o_2 detailsLocals = composer.r();
            lz0.a_2<ComposeUiNode> detailsFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> detailsContent = v_2.c(detailsModifier);
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(detailsFactory);
            } else {
                composer.s();
            }
            Composer detailsUpdater = n2_2.a(composer);
            n2_2.c(detailsUpdater, detailsPolicy, node.e());
            n2_2.c(detailsUpdater, detailsLocals, node.g());
            p_2 setDetailsHash = node.b();
            if (detailsUpdater.g() || !r_2.e(detailsUpdater.C(), detailsHash)) {
                detailsUpdater.t(detailsHash);
                detailsUpdater.B(detailsHash, setDetailsHash);
            }
            detailsContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            String title = pass.title;
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            long titleColor = theme.a(composer, themeStable).i();
            u_2 titleStyle = AppTypography.titleStyle();
            t_2.a_2 overflow = t_2.a;
            int overflowMode = overflow.b();
            r_2.i(title, "title");
            d3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, overflowMode, false, 1, 0, null,
                    titleStyle, composer, 0, 3120, 55290);
            composer.A(158468403);
            // The validity line, with a 4dp gap above it, appears only when a validity string
            // exists.
            if (pass.validityString != null) {
                g1_2.a(SizeKt.i(companion, g3.h_2.l(4)), composer, 6);
                String validityText = "Valid for " + pass.validityString;
                long validityColor = AppColors.secondaryText(theme.a(composer, themeStable));
                u_2 validityStyle = AppTypography.bodySmallStyle();
                d3_2.b(validityText, null, validityColor, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false,
                        1, 0, null, validityStyle, composer, 0, 3120, 55290);
            }
            composer.S();
            composer.A(2113624245);
            String prizeImageUrl;
            // Discount lines and the old price show only when oldCost is above cost.
            if (pass.oldCost > pass.cost) {
                g1_2.a(SizeKt.i(companion, g3.h_2.l(4)), composer, 6);
                Boolean couponApplied = pass.couponApplied;
                // couponApplied must be non-null here, and it is unboxed directly below.
                r_2.i(couponApplied, "meldaVex.couponApplied");
                String discountText;
                if (couponApplied) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // Prices use grouping separators, for example 12500 becomes "12,500" in an
                    // English locale.
                    String priceDrop = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.priceDrop)}, 1));
                    r_2.i(priceDrop, "format(format, *args)");
                    String extraDiscount = String.format("%,d", Arrays.copyOf(new Object[]{pass.discountValue}, 1));
                    r_2.i(extraDiscount, "format(format, *args)");
                    discountText = "Price drop \u20b9" + priceDrop + " + Extra discount \u20b9" + extraDiscount;
                } else {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String priceDrop = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.priceDrop)}, 1));
                    r_2.i(priceDrop, "format(format, *args)");
                    discountText = "Price drop \u20b9" + priceDrop;
                }
                long discountColor = AppColors.discountText(theme.a(composer, themeStable));
                u_2 discountStyle = AppTypography.captionStyle();
                Modifier discountModifier = PaddingKt.k(companion, 0.0F, g3.h_2.l(2), 1, null);
                // Starts as null and may be replaced with the deal's small image URL further down.
                prizeImageUrl = null;
                d3_2.b(discountText, discountModifier, discountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, discountStyle, composer, 48, 0, 65528);
            } else {
                prizeImageUrl = null;
            }
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            l1.b_2.b_3 endAlignment = alignment.j();
            composer.A(-483455358);
            d0_2 pricePolicy = m_2.a(arrangement.h(), endAlignment, composer, 48);
            composer.A(-1323940314);
            int priceHash = h_2.a(composer, 0);
            o_2 priceLocals = composer.r();
            lz0.a_2<ComposeUiNode> priceFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> priceContent = v_2.c(companion);
            if (!(composer.l() instanceof z0.f_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(priceFactory);
            } else {
                composer.s();
            }
            Composer priceUpdater = n2_2.a(composer);
            n2_2.c(priceUpdater, pricePolicy, node.e());
            n2_2.c(priceUpdater, priceLocals, node.g());
            p_2 setPriceHash = node.b();
            if (priceUpdater.g() || !r_2.e(priceUpdater.C(), priceHash)) {
                priceUpdater.t(priceHash);
                priceUpdater.B(priceHash, setPriceHash);
            }
            priceContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            composer.A(158470240);
            if (pass.oldCost > pass.cost) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String oldCost = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.oldCost)}, 1));
                r_2.i(oldCost, "format(format, *args)");
                String oldCostText = "\u20b9" + oldCost;
                long oldCostColor = AppColors.secondaryText(theme.a(composer, themeStable));
                // The old price uses the small price style with a line-through decoration.
                u_2 oldCostStyle = u_2.g(AppTypography.smallPriceStyle(), 0L, 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, k_2.b.b(), null, null, null, null, 0L, null, null, null, null, null, null,
                        16773119, null);
                d3_2.b(oldCostText, null, oldCostColor, 0L, null, null, null, 0L, null, j_2.g(j_2.b.b()), 0L, 0, false, 0,
                        0, null, oldCostStyle, composer, 0, 0, 65018);
            }
            composer.S();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] costArgs = new Object[1];
            costArgs[0] = pass.cost;
            String cost = String.format("%,d", Arrays.copyOf(costArgs, 1));
            r_2.i(cost, "format(format, *args)");
            String costText = "\u20b9" + cost;
            long costColor = theme.a(composer, themeStable).i();
            u_2 costStyle = AppTypography.priceStyle();
            d3_2.b(costText, null, costColor, 0L, null, null, null, 0L, null, j_2.g(j_2.b.b()), 0L, 0, false, 0, 0, null,
                    costStyle, composer, 0, 0, 65018);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.A(-576110803);
            Offers offers = pass.offers;
            LuckyDeal luckyDeal;
            boolean offerActive;
            // The deal counts as active only if offers and lucky deal both exist and the deal
            // reports itself active at the remembered time.
            if (offers != null && (luckyDeal = offers.getLuckyDeal()) != null && luckyDeal.isOfferActive(now)) {
                offerActive = true;
            } else {
                offerActive = false;
            }
            if (offerActive) {
                Offers offersForEndTime = pass.offers;
                LuckyDeal dealForEndTime;
                String endTime;
                if (offersForEndTime != null && (dealForEndTime = offersForEndTime.getLuckyDeal()) != null) {
                    endTime = dealForEndTime.getEndTime();
                } else {
                    endTime = null;
                }
                // The tag also needs a deal end time; without one nothing is shown.
                if (endTime != null) {
                    Offers offersForDeal = pass.offers;
                    LuckyDeal deal;
                    if (offersForDeal != null) {
                        deal = offersForDeal.getLuckyDeal();
                    } else {
                        deal = null;
                    }
                    if (deal != null) {
                        r_2.i(deal, "luckyDeal");
                        String dealEndTime = deal.getEndTime();
                        r_2.g(dealEndTime);
                        String prize = deal.getPrize();
                        // A missing prize is shown as an empty string.
                        if (prize == null) {
                            prize = "";
                        }
                        ImageInfo imageInfo = deal.getImageInfo();
                        if (imageInfo != null) {
                            PrizeImageApp prizeImage = imageInfo.getPrizeImage();
                            if (prizeImage != null) {
                                String min = prizeImage.getMin();
                                if (min != null) {
                                    prizeImageUrl = ImageUrls.resolve(min);
                                }
                            }
                        }
                        String planTitle = pass.title;
                        r_2.i(planTitle, "meldaVex.title");
                        // The modifier is passed as null with defaults bit 1 set, so the tag uses
                        // the plain modifier.
                        TalneVikSubscriptionComponent.TalneVikSubscriptionOfferTag(null, dealEndTime, prize, prizeImageUrl,
                                planTitle, new KnowMoreClickAction(knowMoreClick, deal, pass), composer, 0, 1);
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }
}
