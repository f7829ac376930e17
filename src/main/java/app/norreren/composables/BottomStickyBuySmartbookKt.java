/*
 * Draws a sticky purchase footer for a book as a column that stacks one optional strip above a
 * price card from BuyProductCardKt.BuyProductCard. bottomStickySmartBook picks the strip. When
 * showNotifyMe is true it draws a notify-me row. Otherwise, if the purchase object carries an
 * applied coupon, it draws a savings strip and a coupon-applied strip. Failing that, it draws a
 * sale urgency strip and a best-coupon strip, each only when its data is present. The strip
 * composables each take a Composer plus changed and default bit fields. The private Function0
 * classes wrap caller callbacks as click handlers, and the Function2 classes keep one call's
 * arguments and call the same composable again with them. The notify-me row keeps a Boolean state
 * object that its click handler flips through readNotifyMeState and writeNotifyMeState.
 */
package app.norreren.composables;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b0.g_2;
import b0.i_2;
import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.coupon.CouponCodeDetails;
import com.dornerio.tbapp.models.coupon.CouponMetaInfo;
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.payment.SaleDetails;
import com.dornerio.tbapp.models.payment.SmartBookPurchaseObject;

import d2.d0_2;
import d2.v_2;

import e0.j_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import g3.h_2;

import java.util.Arrays;
import java.util.Date;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import app.ixmevex.BuyProductCardKt;
import app.ixmevex.UrgencyStripUiKt;
import ui.components.BackgroundsKt;

import y0.k_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;
import kotlin.jvm.functions.Function0;

/**
 * Holds static members only: four composables, the notify-me state accessors, and the private
 * Function0 and Function2 classes that those composables construct.
 */
public final class BottomStickyBuySmartbookKt {
    /**
     * @param smartBookPurchaseObject instance of SmartBookPurchaseObject that contain
     *                                essential information
     * @param buySmartBookCta handle the event when user clicked on buy smartbook button
     * */
    public static final void bottomStickySmartBook(
            Modifier modifier,
            SmartBookPurchaseObject smartBookPurchaseObject,
            Function0<Unit> buySmartBookCta,
            Function0<Unit> applyCouponCtaClicked,
            Function0<Unit> removeCouponCtaClicked,
            boolean showNotifyMe,
            boolean isNotifyMeChecked,
            Function0<Unit> onNotifyMeClicked,
            String ctaText,
            Composer composer,
            final int changed,
            final int defaultFlags
    ) {
        // The composables in this class begin by calling composer.i with their own fixed key and
        // then work on the returned Composer, restarted, for the whole body. The same key appears
        // again in the ComposerKt.X call below.
        Composer restarted = composer.i(-102532034);
        // Bit 1 of defaultFlags makes the method use Modifier.Companion instead of the modifier
        // argument. Bit 0x100 makes it use the label "Get Book" instead of ctaText. For example,
        // defaultFlags 0x101 ignores both arguments. The resolved contentModifier and buttonLabel,
        // not the raw arguments, are what the restart object at the end stores.
        Modifier contentModifier = (defaultFlags & 1) != 0 ? Modifier.Companion : modifier;
        String buttonLabel = (defaultFlags & 0x100) != 0 ? "Get Book" : ctaText;
        // The ComposerKt.X call here and the ComposerKt.W call at the end sit behind the same
        // ComposerKt.M() test. A new early return placed between them would let X run without the
        // matching W.
        if (ComposerKt.M()) {
            ComposerKt.X(-102532034, changed, -1, "com.dornerio.tbapp.norreren.composables.BottomStickySmartBook (BottomStickyBuySmartbook.kt:63)");
        }
        Context context = (Context) restarted.z(AndroidCompositionLocals_androidKt.g());
        int columnFlags = changed & 0xe;
        // From here on the body follows a strict bracket pattern. Every restarted.A(key) opening
        // is later balanced by a restarted.S(), and every node started with H and then N or s is
        // balanced by a restarted.u(). The closing runs at the end of each branch and of the
        // method are counted to match, so adding or removing a layout level means editing both
        // sides.
        restarted.A(-483455358);
        // arrangement, alignment and node are fetched once here and reused by the nested row,
        // button area and button in the notify-me branch.
        f0.c_2 arrangement = f0.c_2.a;
        f0.c_2.m_2 verticalArrangement = arrangement.h();
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2.b_3 horizontalAlignment = alignment.k();
        int measureFlags = columnFlags >> 3;
        d0_2 columnMeasurePolicy = m_2.a(verticalArrangement, horizontalAlignment, restarted, measureFlags & 0x70 | measureFlags & 0xe);
        restarted.A(-1323940314);
        int columnKeyHash = z0.h_2.a(restarted, 0);
        o_2 columnLocals = restarted.r();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.a();
        Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(contentModifier);
        int columnContentFlags = (columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(restarted.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(columnFactory);
        } else {
            restarted.s();
        }
        Composer columnUpdater = n2_2.a(restarted);
        // The measure policy and the locals are written onto the new node, with node.e() and
        // node.g() as the targets, before the content lambda is invoked. The nested nodes below
        // repeat this same order.
        n2_2.c(columnUpdater, columnMeasurePolicy, node.e());
        n2_2.c(columnUpdater, columnLocals, node.g());
        Function2 columnSetHash = node.b();
        // The key hash is written with t and B only when columnUpdater.g() is true or the value
        // read by C() differs from columnKeyHash. On a later pass where both equal, say, 42,
        // neither write happens.
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, columnContentFlags >> 3 & 0x70);
        restarted.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        e1_2 theme = e1_2.a;
        int themeFlags = e1_2.b;
        // dividerColor is read before the branch, but only the notify-me branch uses it.
        long dividerColor = ColorPalette.dividerColor(theme.a(restarted, themeFlags));
        restarted.A(-492369756);
        // The Boolean state object is built from isNotifyMeChecked only when the value read back
        // by restarted.C() is the composerCompanion.a() marker. On any other pass the object read
        // back is cast and used as is. Later calls to isNotifyMeChecked(notifyMeState) read this
        // state object, not the boolean parameter with the same name.
        Object rememberedState = restarted.C();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedState == composerCompanion.a()) {
            rememberedState = c2_2.j(isNotifyMeChecked, null, 2, null);
            restarted.t(rememberedState);
        }
        restarted.S();
        u0_2 notifyMeState = (u0_2) rememberedState;
        // The three outcomes are exclusive. The notify-me row replaces all the strips, and an
        // applied coupon hides both the sale strip and the best-coupon strip.
        if (showNotifyMe) {
            restarted.A(-472705159);
            // dividerThickness (1) also feeds the i_2.a call in buttonModifier, so changing it
            // changes both places.
            float dividerThickness = 1;
            i0_2.a(null, dividerColor, h_2.l(dividerThickness), 0.0F, restarted, 384, 9);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowBackground = BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null), ColorPalette.notifyMeBackground(theme.a(restarted, themeFlags)),
                    null, 2, null);
            float rowVerticalPadding = h_2.l(8);
            // horizontalPadding (16) feeds three places: this row's padding, the second argument
            // of k_2.e for ripple, and the horizontal padding of paddedButton.
            float horizontalPadding = 16;
            Modifier rowModifier = PaddingKt.j(rowBackground, h_2.l(horizontalPadding), rowVerticalPadding);
            l1.b_2.c_2 centerVertically = alignment.i();
            restarted.A(693286680);
            d0_2 rowMeasurePolicy = a1_2.a(arrangement.g(), centerVertically, restarted, 48);
            restarted.A(-1323940314);
            int rowKeyHash = z0.h_2.a(restarted, 0);
            o_2 rowLocals = restarted.r();
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(restarted.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(rowFactory);
            } else {
                restarted.s();
            }
            Composer rowUpdater = n2_2.a(restarted);
            n2_2.c(rowUpdater, rowMeasurePolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // labelModifier and buttonAreaModifier come from identical b1_2.a calls that use 0.5F,
            // so the two values should be edited together.
            Modifier labelModifier = b1_2.a(rowScope, companion, 0.5F, false, 2, null);
            u_2 labelStyle = TypographyKt.notifyTextStyle();
            d3_2.b("Get notified when this Book is available", labelModifier, theme.a(restarted, themeFlags).i(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, restarted, 6, 0, 65528);
            Modifier buttonAreaModifier = b1_2.a(rowScope, companion, 0.5F, false, 2, null);
            f0.c_2.e_2 endArrangement = arrangement.c();
            restarted.A(693286680);
            d0_2 buttonAreaMeasurePolicy = a1_2.a(endArrangement, alignment.l(), restarted, 6);
            restarted.A(-1323940314);
            int buttonAreaKeyHash = z0.h_2.a(restarted, 0);
            o_2 buttonAreaLocals = restarted.r();
            Function0<ComposeUiNode> buttonAreaFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> buttonAreaContent = v_2.c(buttonAreaModifier);
            if (!(restarted.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(buttonAreaFactory);
            } else {
                restarted.s();
            }
            Composer buttonAreaUpdater = n2_2.a(restarted);
            n2_2.c(buttonAreaUpdater, buttonAreaMeasurePolicy, node.e());
            n2_2.c(buttonAreaUpdater, buttonAreaLocals, node.g());
            Function2 buttonAreaSetHash = node.b();
            if (buttonAreaUpdater.g() || !Intrinsics.areEqual(buttonAreaUpdater.C(), buttonAreaKeyHash)) {
                buttonAreaUpdater.t(buttonAreaKeyHash);
                buttonAreaUpdater.B(buttonAreaKeyHash, buttonAreaSetHash);
            }
            buttonAreaContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            // The accent colour is applied twice: as the colour passed to BackgroundKt.c, and with
            // dividerThickness in i_2.a. Both calls share the same n0.h_2.f(cornerRadius) value.
            long accentColor = ColorPalette.notifyMeAccent(theme.a(restarted, themeFlags));
            float cornerRadius = 6;
            Modifier buttonModifier = g_2.e(BackgroundKt.c(companion, accentColor, n0.h_2.f(h_2.l(cornerRadius))),
                    i_2.a(h_2.l(dividerThickness), ColorPalette.notifyMeAccent(theme.a(restarted, themeFlags))), n0.h_2.f(h_2.l(cornerRadius)));
            // clickEnabled is the negation of the current state. For a freshly built state holding
            // false it is true. After a click has written true, it is false when this method next
            // runs.
            boolean clickEnabled = !isNotifyMeChecked(notifyMeState);
            int buttonRole = l2.h_2.b.a();
            restarted.A(-492369756);
            // The interaction source uses the same read-back-or-create step as the state above, so
            // it is created only on the marker pass.
            Object rememberedSource = restarted.C();
            if (rememberedSource == composerCompanion.a()) {
                rememberedSource = InteractionSourceKt.a();
                restarted.t(rememberedSource);
            }
            restarted.S();
            j_2 interactionSource = (j_2) rememberedSource;
            b0.a0_2 ripple = k_2.e(false, h_2.l(horizontalPadding), 0L, restarted, 54, 4);
            l2.h_2 role = l2.h_2.h(buttonRole);
            // The two T checks are joined with |, not ||, so restarted.T(notifyMeState) runs even
            // when the callback check has already returned true. A new ResourceEntityUiRecompose
            // holding both values is built when either check returns true or when the read-back
            // value is the marker.
            restarted.A(511388516);
            boolean callbackChanged = restarted.T(onNotifyMeClicked);
            boolean shouldRecreate = callbackChanged | restarted.T(notifyMeState);
            Object rememberedClick = restarted.C();
            if (shouldRecreate || rememberedClick == composerCompanion.a()) {
                rememberedClick = new ResourceEntityUiRecompose(onNotifyMeClicked, notifyMeState);
                restarted.t(rememberedClick);
            }
            restarted.S();
            Modifier clickableModifier = ClickableKt.c(buttonModifier, interactionSource, ripple, clickEnabled, null, role, (Function0) rememberedClick, 8,
                    null);
            // cornerRadius (6) doubles as buttonVerticalPadding, so changing the corner value also
            // changes this padding.
            float buttonVerticalPadding = h_2.l(cornerRadius);
            Modifier paddedButton = PaddingKt.j(clickableModifier, h_2.l(horizontalPadding), buttonVerticalPadding);
            l1.b_2.c_2 buttonAlignment = alignment.i();
            f0.c_2.f_2 centerArrangement = arrangement.b();
            restarted.A(693286680);
            d0_2 buttonMeasurePolicy = a1_2.a(centerArrangement, buttonAlignment, restarted, 54);
            restarted.A(-1323940314);
            int buttonKeyHash = z0.h_2.a(restarted, 0);
            o_2 buttonLocals = restarted.r();
            Function0<ComposeUiNode> buttonFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> buttonContent = v_2.c(paddedButton);
            if (!(restarted.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(buttonFactory);
            } else {
                restarted.s();
            }
            Composer buttonUpdater = n2_2.a(restarted);
            n2_2.c(buttonUpdater, buttonMeasurePolicy, node.e());
            n2_2.c(buttonUpdater, buttonLocals, node.g());
            Function2 buttonSetHash = node.b();
            if (buttonUpdater.g() || !Intrinsics.areEqual(buttonUpdater.C(), buttonKeyHash)) {
                buttonUpdater.t(buttonKeyHash);
                buttonUpdater.B(buttonKeyHash, buttonSetHash);
            }
            buttonContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            // The button's look keys off isNotifyMeChecked(notifyMeState). A true state gives the
            // tick bell drawable, the notifyMeAccent colour and "You'll be Notified". A false
            // state gives the plain bell drawable, defaultTextColor and "Notify Me".
            Painter bellIcon = PainterResources_androidKt.d(isNotifyMeChecked(notifyMeState)
                    ? com.dornerio.tbapp.resource_module.R.drawable.ic_bell_tick_notification_without_bg
                    : com.dornerio.tbapp.resource_module.R.drawable.ic_bell_notification_24dp, restarted, 0);
            // This A/S pair brackets a ternary in which only the true branch calls theme.a, and
            // the same holds for the text colour further down.
            restarted.A(-574043256);
            long iconTint = isNotifyMeChecked(notifyMeState) ? ColorPalette.notifyMeAccent(theme.a(restarted, themeFlags)) : ColorPalette.defaultTextColor();
            restarted.S();
            r0.a1_2.a(bellIcon, null, SizeKt.q(companion, h_2.l(24)), iconTint, restarted, 440, 0);
            g1_2.a(SizeKt.v(companion, h_2.l(2)), restarted, 6);
            String buttonText = isNotifyMeChecked(notifyMeState) ? "You'll be Notified" : "Notify Me";
            u_2 buttonStyle = TypographyKt.notifyTextStyle();
            restarted.A(-574042818);
            long buttonTextColor = isNotifyMeChecked(notifyMeState) ? ColorPalette.notifyMeAccent(theme.a(restarted, themeFlags)) : ColorPalette.defaultTextColor();
            restarted.S();
            d3_2.b(buttonText, null, buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, restarted, 0, 0, 65530);
            // These thirteen calls close, innermost first, what the branch opened. Ten
            // restarted.S() calls match the ten A openings still open, and three restarted.u()
            // calls close the button, button-area and row nodes in that order.
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
        } else {
            restarted.A(-472702081);
            // An applied coupon takes priority. When getAppliedCoupon() is non-null, neither the
            // sale details nor the best coupon is read.
            if (smartBookPurchaseObject.getAppliedCoupon() != null) {
                restarted.A(-472702015);
                CouponCodeDetails appliedCoupon = smartBookPurchaseObject.getAppliedCoupon();
                restarted.A(-472701958);
                if (appliedCoupon != null) {
                    // The savings are the plain difference getOldCost() minus getCost(). For
                    // example, an old cost of 999 and a cost of 749 pass 250, and equal costs pass
                    // 0.
                    yourTotalSavingsStrip(smartBookPurchaseObject.getOldCost() - smartBookPurchaseObject.getCost(), restarted, 0);
                    Unit unit = Unit.INSTANCE;
                }
                restarted.S();
                CouponCodeDetails appliedCoupon2 = smartBookPurchaseObject.getAppliedCoupon();
                CouponMetaInfo couponMetaInfo;
                String couponText;
                // A null coupon, a null meta info and a null short description all fall back to
                // "". In that case couponAppliedStrip still receives non-null text and shows only
                // its fixed prefix.
                if (appliedCoupon2 == null || (couponMetaInfo = appliedCoupon2.getCouponMetaInfo()) == null
                        || (couponText = couponMetaInfo.getShortDesc()) == null) {
                    couponText = "";
                }
                // The remove handler is rebuilt only when restarted.T(removeCouponCtaClicked)
                // returns true or the read-back value is the marker. Otherwise the earlier
                // NavigateRecomposeLambda is passed on.
                restarted.A(1157296644);
                boolean removeChanged = restarted.T(removeCouponCtaClicked);
                Object rememberedRemove = restarted.C();
                if (removeChanged || rememberedRemove == composerCompanion.a()) {
                    rememberedRemove = new NavigateRecomposeLambda(removeCouponCtaClicked);
                    restarted.t(rememberedRemove);
                }
                restarted.S();
                // A null modifier with defaultFlags 1 lets the strip's own bit-1 test substitute
                // Modifier.Companion. Passing changed as 0 means its couponDesc and callback
                // checks both run.
                couponAppliedStrip(null, couponText, (Function0) rememberedRemove, restarted, 0, 1);
                restarted.S();
            } else {
                restarted.A(-472701521);
                // The urgency strip appears only when saleDetails is non-null and isSaleOn()
                // returns true. Null sale details simply skip it.
                SaleDetails saleDetails = smartBookPurchaseObject.getSaleDetails();
                restarted.A(-472701466);
                if (saleDetails != null) {
                    if (saleDetails.isSaleOn()) {
                        // The remaining time is validTill minus System.currentTimeMillis(). With
                        // two hours left, 7,200,000 ms passes through Math.min unchanged, while
                        // three days left is cut to 86,400,000. A validTill already past gives a
                        // negative value, which min keeps.
                        Date validTill = LibsCommon.parseDate(saleDetails.getValidTill());
                        long currentTimeMillis = System.currentTimeMillis();
                        // The countdown shown in the strip is capped at one day.
                        UrgencyStripUiKt.SaleUrgencyStrip(null, false, Math.min(validTill.getTime() - currentTimeMillis, 86400000L), saleDetails,
                                false, restarted, 4096, 19);
                        Unit saleUnit = Unit.INSTANCE;
                    }
                    Unit unit = Unit.INSTANCE;
                }
                restarted.S();
                // The best-coupon strip does not depend on the sale strip, so both appear together
                // when a sale is on and a best coupon exists.
                if (smartBookPurchaseObject.getBestCoupon() != null) {
                    Modifier stripModifier = PaddingKt.m(Modifier.Companion, 0.0F, h_2.l(0), 0.0F, 0.0F, 13, null);
                    Coupon bestCoupon = smartBookPurchaseObject.getBestCoupon();
                    String couponText;
                    // A null bestCoupon or a null short description falls back to "".
                    if (bestCoupon == null || (couponText = bestCoupon.getShortDesc()) == null) {
                        couponText = "";
                    }
                    // changed >> 3 & 0x380 moves bits 10 to 12 of this method's changed (0x1C00)
                    // down to bits 7 to 9. That is the range bestCouponStrip tests with changed &
                    // 896 for its callback. The | 6 sets the bits its modifier test reads. For
                    // example, an incoming 0x1000 becomes 0x200.
                    bestCouponStrip(stripModifier, couponText, applyCouponCtaClicked, restarted, changed >> 3 & 0x380 | 6, 0);
                }
                restarted.S();
            }
            restarted.S();
        }
        // Both prices reach the card as String.valueOf text, so 1999 stays "1999" with no grouping
        // separators, unlike the "%,d" amount in yourTotalSavingsStrip.
        String oldCost = String.valueOf(smartBookPurchaseObject.getOldCost());
        String cost = String.valueOf(smartBookPurchaseObject.getCost());
        // The card is drawn in every case, after whichever strip was chosen, and receives
        // showNotifyMe directly. For the flags, bits 25 to 27 of changed are kept, bits 7 to 9
        // move up 21 places to bits 28 to 30, and 0x30000 is always set. The second value takes
        // bits 16 to 18, shifted down to bits 1 to 3.
        BuyProductCardKt.BuyProductCard(oldCost, null, false, false, null, true,
                k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.total_price, restarted, 0), cost, buttonLabel, buySmartBookCta, showNotifyMe, restarted,
                0x30000 | 0xe000000 & changed | 0x70000000 & changed << 21, changed >> 15 & 0xe, 30);
        // These close the column. Three restarted.S() calls match the openings keyed -483455358,
        // -1323940314 and 2058660585, and restarted.u() closes the column node.
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // When restarted.m() returns null, nothing is registered. Otherwise scope.a receives an
        // ErrorRecomposeLambda holding contentModifier and buttonLabel in place of the raw
        // modifier and ctaText.
        n1_2 scope = restarted.m();
        if (scope != null) {
            scope.a(new ErrorRecomposeLambda(contentModifier, smartBookPurchaseObject, buySmartBookCta, applyCouponCtaClicked, removeCouponCtaClicked,
                    showNotifyMe, isNotifyMeChecked, onNotifyMeClicked, buttonLabel, changed, defaultFlags));
        }
    }

    public static final boolean isNotifyMeChecked(u0_2<Boolean> notifyMeState) {
        // Unboxes the value from getValue_2(). The state must hold a non-null Boolean, because
        // booleanValue() on null throws NullPointerException.
        return notifyMeState.getValue_2().booleanValue();
    }

    public static final void setNotifyMeState(u0_2<Boolean> notifyMeState, boolean checked) {
        // Boolean.valueOf yields Boolean.TRUE or Boolean.FALSE, so the state receives one of these
        // two shared instances.
        notifyMeState.setValue(Boolean.valueOf(checked));
    }

    /** Reads the notify-me state for the click lambda. */
    public static final boolean readNotifyMeState(u0_2 notifyMeState) {
        // Accepts the raw u0_2 that the click handler stores and passes it to the typed
        // isNotifyMeChecked, so the handler needs no cast.
        return isNotifyMeChecked(notifyMeState);
    }

    /** Writes the notify-me state for the click lambda. */
    public static final void writeNotifyMeState(u0_2 notifyMeState, boolean checked) {
        // Performs the same raw-to-typed hand-off as readNotifyMeState, for the write side.
        setNotifyMeState(notifyMeState, checked);
    }


    /**
     * Composable for showing the information of the coupon
     * @param modifier Modifier instance for styling
     * @param couponDesc string
     * @param applyCouponCtaClicked callback to be called when the user click on the apply coupon btn
     * */

    public static final void bestCouponStrip(
            Modifier modifier,
            String couponDesc,
            Function0<Unit> applyCouponCtaClicked,
            Composer composer,
            final int changed,
            final int defaultFlags
    ) {
        // dirty starts as changed and gains bits per parameter. The modifier adds 6 when
        // defaulted; otherwise, when bits 1 to 3 of changed are clear, it adds 4 or 2 depending on
        // restarted.T. couponDesc adds 48, 32 or 16. The callback adds 384, 256 or 128 depending
        // on restarted.E.
        int dirty = changed;
        Composer restarted = composer.i(-1423884152);
        int modifierDefault = defaultFlags & 1;
        Modifier stripModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            stripModifier = modifier;
        } else if ((changed & 14) == 0) {
            stripModifier = modifier;
            dirty = changed | (restarted.T(modifier) ? 4 : 2);
        } else {
            stripModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.T(couponDesc) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restarted.E(applyCouponCtaClicked) ? 256 : 128;
        }
        // The body is skipped only when (dirty & 731) equals 146 and restarted.k() is true. 146 is
        // 2 + 16 + 128, the values added when all three checks return false. Mask 731 also covers
        // bits 0, 3, 6 and 9, which must then be clear. If the couponDesc check returns true, it
        // adds 32 instead of 16, bit 4 stays clear, and the strip is drawn.
        if ((dirty & 731) == 146 && restarted.k()) {
            restarted.K();
        } else {
            // The default is replaced only on the drawing path. On a skipped pass stripModifier
            // keeps the raw argument, possibly null, and that is what BuildItemRecomposeLambda
            // stores.
            if (modifierDefault != 0) {
                stripModifier = Modifier.Companion;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-1423884152, dirty, -1, "com.dornerio.tbapp.norreren.composables.BestCouponStrip (BottomStickyBuySmartbook.kt:185)");
            }
            // The background colour depends on BackgroundsKt.isDarkTheme. In dark theme,
            // bestCouponDarkBackground goes through Color.s with 0.24f. In light theme,
            // bestCouponLightBackground is used unchanged.
            Modifier background = BackgroundKt.d(SizeKt.z(SizeKt.h(stripModifier, 0.0f, 1, null), null, false, 3, null),
                    BackgroundsKt.isDarkTheme(restarted, 0)
                    ? Color.s(ColorPalette.bestCouponDarkBackground(), 0.24f, 0.0f, 0.0f, 0.0f, 14, null) : ColorPalette.bestCouponLightBackground(),
                    null, 2, null);
            // verticalPadding (6) is reused below as the first padding argument of the description
            // text, so both change together.
            float verticalPadding = 6;
            Modifier boxModifier = PaddingKt.k(background, 0.0f, h_2.l(verticalPadding), 1, null);
            restarted.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxMeasurePolicy = f0.h_2.h(alignment.o(), false, restarted, 0);
            restarted.A(-1323940314);
            int boxKeyHash = z0.h_2.a(restarted, 0);
            o_2 boxLocals = restarted.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(boxModifier);
            if (!(restarted.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(boxFactory);
            } else {
                restarted.s();
            }
            Composer boxUpdater = n2_2.a(restarted);
            n2_2.c(boxUpdater, boxMeasurePolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.m(companion, h_2.l(8), 0.0f, h_2.l(14), 0.0f, 10, null);
            l1.b_2.c_2 centerVertically = alignment.i();
            restarted.A(693286680);
            d0_2 rowMeasurePolicy = a1_2.a(f0.c_2.a.g(), centerVertically, restarted, 48);
            restarted.A(-1323940314);
            int rowKeyHash = z0.h_2.a(restarted, 0);
            o_2 rowLocals = restarted.r();
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(restarted.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(rowFactory);
            } else {
                restarted.s();
            }
            Composer rowUpdater = n2_2.a(restarted);
            n2_2.c(rowUpdater, rowMeasurePolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            d1_2 rowScope = d1_2.a;
            z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_offer_tag_circular_white,
                    restarted, 0), null, SizeKt.q(companion, h_2.l(20)), null, null, 0.0f, null, restarted, 440, 120);
            // String.valueOf turns a null couponDesc into the text "null" instead of throwing. The
            // call in bottomStickySmartBook substitutes "" before that can happen.
            String description = String.valueOf(couponDesc);
            u_2 descriptionStyle = TypographyKt.stripTextStyle();
            long descriptionColor = e1_2.a.a(restarted, e1_2.b).i();
            d3_2.b(description, PaddingKt.m(companion, h_2.l(verticalPadding), 0.0f, 0.0f, 0.0f, 14, null), descriptionColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, restarted, 48, 0, 65528);
            g1_2.a(b1_2.a(rowScope, companion, 1.0f, false, 2, null), restarted, 0);
            u_2 actionStyle = TypographyKt.stripTextStyle();
            long actionColor = ColorPalette.applyCouponTextColor();
            // The LoadCoursesEffect handler is rebuilt only when
            // restarted.T(applyCouponCtaClicked) returns true or the read-back value is the
            // marker.
            restarted.A(1157296644);
            boolean callbackChanged = restarted.T(applyCouponCtaClicked);
            Object rememberedClick = restarted.C();
            if (callbackChanged || rememberedClick == Composer.Companion.a()) {
                rememberedClick = new LoadCoursesEffect(applyCouponCtaClicked);
                restarted.t(rememberedClick);
            }
            restarted.S();
            // Only the "Apply Coupon" text carries a ClickableKt.e modifier. No other part of this
            // strip gets a click handler here.
            d3_2.b("Apply Coupon", ClickableKt.e(companion, false, null, null, (Function0) rememberedClick, 7, null), actionColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, restarted, 6, 0, 65528);
            // Six restarted.S() calls and two restarted.u() calls balance what the strip opened:
            // the six A openings, then the row node and the box node, innermost first.
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // A restart object is registered whether or not the body was skipped, carrying the
        // original changed and defaultFlags values.
        n1_2 scope = restarted.m();
        if (scope != null) {
            scope.a(new BuildItemRecomposeLambda(stripModifier, couponDesc, applyCouponCtaClicked, changed, defaultFlags));
        }
    }


    /**
     * @param modifier modifier to be applied to the display area instance for styling
     * @param couponDesc Description for the applied coupon
     * @param removeCouponCtaClicked callback to be called when the user click on the remove coupon btn
     * */
    public static final void couponAppliedStrip(Modifier modifier,
                                                String couponDesc,
                                                Function0<Unit> removeCouponCtaClicked,
                                                Composer composer,
                                                final int changed,
                                                final int defaultFlags) {
        // This method uses the same dirty scheme as bestCouponStrip: 6, 4 or 2 for the modifier;
        // 48, 32 or 16 for couponDesc; and 384, 256 or 128 for the callback through restarted.E.
        int dirty = changed;
        Composer restarted = composer.i(-2052392009);
        int modifierDefault = defaultFlags & 1;
        Modifier stripModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            stripModifier = modifier;
        } else if ((changed & 14) == 0) {
            stripModifier = modifier;
            dirty = changed | (restarted.T(modifier) ? 4 : 2);
        } else {
            stripModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.T(couponDesc) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restarted.E(removeCouponCtaClicked) ? 256 : 128;
        }
        // This is the same skip test: 146 (2 + 16 + 128) under mask 731 together with
        // restarted.k(). Any check returning true forces a redraw.
        if ((dirty & 731) == 146 && restarted.k()) {
            restarted.K();
        } else {
            if (modifierDefault != 0) {
                stripModifier = Modifier.Companion;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-2052392009, dirty, -1, "com.dornerio.tbapp.norreren.composables.CouponAppliedStrip (BottomStickyBuySmartbook.kt:230)");
            }
            Modifier fullWidth = SizeKt.z(SizeKt.h(stripModifier, 0.0f, 1, null), null, false, 3, null);
            e1_2 theme = e1_2.a;
            int themeFlags = e1_2.b;
            // Unlike bestCouponStrip, the background comes from
            // ColorPalette.couponAppliedBackground applied to the theme.a result, with no
            // isDarkTheme branch.
            Modifier background = BackgroundKt.d(fullWidth, ColorPalette.couponAppliedBackground(theme.a(restarted, themeFlags)), null, 2, null);
            float verticalPadding = 6;
            Modifier boxModifier = PaddingKt.k(background, 0.0f, h_2.l(verticalPadding), 1, null);
            restarted.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxMeasurePolicy = f0.h_2.h(alignment.o(), false, restarted, 0);
            restarted.A(-1323940314);
            int boxKeyHash = z0.h_2.a(restarted, 0);
            o_2 boxLocals = restarted.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(boxModifier);
            if (!(restarted.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(boxFactory);
            } else {
                restarted.s();
            }
            Composer boxUpdater = n2_2.a(restarted);
            n2_2.c(boxUpdater, boxMeasurePolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.m(companion, h_2.l(8), 0.0f, h_2.l(14), 0.0f, 10, null);
            l1.b_2.c_2 centerVertically = alignment.i();
            restarted.A(693286680);
            d0_2 rowMeasurePolicy = a1_2.a(f0.c_2.a.g(), centerVertically, restarted, 48);
            restarted.A(-1323940314);
            int rowKeyHash = z0.h_2.a(restarted, 0);
            o_2 rowLocals = restarted.r();
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(restarted.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(rowFactory);
            } else {
                restarted.s();
            }
            Composer rowUpdater = n2_2.a(restarted);
            n2_2.c(rowUpdater, rowMeasurePolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            d1_2 rowScope = d1_2.a;
            z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_offer_tag_circular_white,
                    restarted, 0), null, SizeKt.q(companion, h_2.l(20)), null, null, 0.0f, null, restarted, 440, 120);
            // Because the text is built by concatenation, an empty couponDesc leaves just "Coupon
            // Applied : ", and a null one would read "Coupon Applied : null".
            String str = "Coupon Applied : " + couponDesc;
            u_2 descriptionStyle = TypographyKt.stripTextStyle();
            long descriptionColor = theme.a(restarted, themeFlags).i();
            d3_2.b(str, PaddingKt.m(companion, h_2.l(verticalPadding), 0.0f, 0.0f, 0.0f, 14, null), descriptionColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, restarted, 48, 0, 65528);
            g1_2.a(b1_2.a(rowScope, companion, 1.0f, false, 2, null), restarted, 0);
            u_2 actionStyle = TypographyKt.stripTextStyle();
            // The Remove action uses theme.a(...).m() for its colour, while the description uses
            // .i() from the same theme value.
            long actionColor = theme.a(restarted, themeFlags).m();
            restarted.A(1157296644);
            boolean callbackChanged = restarted.T(removeCouponCtaClicked);
            Object rememberedClick = restarted.C();
            // SetDataRecomposeLambda is rebuilt only when restarted.T(removeCouponCtaClicked)
            // returns true or the read-back value is the marker.
            if (callbackChanged || rememberedClick == Composer.Companion.a()) {
                rememberedClick = new SetDataRecomposeLambda(removeCouponCtaClicked);
                restarted.t(rememberedClick);
            }
            restarted.S();
            d3_2.b("Remove", ClickableKt.e(companion, false, null, null, (Function0) rememberedClick, 7, null), actionColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, restarted, 6, 0, 65528);
            // As in bestCouponStrip, six restarted.S() calls and two restarted.u() calls close the
            // six openings and the row and box nodes.
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scope = restarted.m();
        if (scope != null) {
            scope.a(new SetupContentLambda(stripModifier, couponDesc, removeCouponCtaClicked, changed, defaultFlags));
        }
    }

    /**
     * Strip showing the total savings achieved via the applied coupon; nothing is drawn when the savings are zero.
     * @param couponSavings total savings achieved by the user via the coupon
     * */
    public static final void yourTotalSavingsStrip(final int couponSavings, Composer composer, final int changed) {
        Composer restarted = composer.i(98197875);
        // Only couponSavings is checked. When bits 1 to 3 of changed are clear, restarted.d adds 4
        // or 2. The body is skipped when (dirty & 11) equals 2, meaning bit 1 is set and bits 0
        // and 3 are clear, and restarted.k() is true.
        int dirty = (changed & 14) == 0 ? changed | (restarted.d(couponSavings) ? 4 : 2) : changed;
        if ((dirty & 11) == 2 && restarted.k()) {
            restarted.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(98197875, changed, -1, "com.dornerio.tbapp.norreren.composables.YourTotalSavingsUIStrip (BottomStickyBuySmartbook.kt:275)");
            }
            if (couponSavings != 0) {
                Modifier.Companion companion = Modifier.Companion;
                // The colour list repeats savingsGradientEnd, so two of its three entries are the
                // end colour.
                Modifier gradientModifier = BackgroundKt.b(SizeKt.h(companion, 0.0f, 1, null),
                        q1.u_2.a_2.c(q1.u_2.b,
                        CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.savingsGradientStart()),
                        Color.k(ColorPalette.savingsGradientEnd()),
                        Color.k(ColorPalette.savingsGradientEnd())}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6,
                        null);
                restarted.A(733328855);
                d0_2 boxMeasurePolicy = f0.h_2.h(l1.b_2.a.o(), false, restarted, 0);
                restarted.A(-1323940314);
                int boxKeyHash = z0.h_2.a(restarted, 0);
                o_2 boxLocals = restarted.r();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0<ComposeUiNode> boxFactory = node.a();
                Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(gradientModifier);
                if (!(restarted.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                restarted.H();
                if (restarted.g()) {
                    restarted.N(boxFactory);
                } else {
                    restarted.s();
                }
                Composer boxUpdater = n2_2.a(restarted);
                n2_2.c(boxUpdater, boxMeasurePolicy, node.e());
                n2_2.c(boxUpdater, boxLocals, node.g());
                Function2 boxSetHash = node.b();
                if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                    boxUpdater.t(boxKeyHash);
                    boxUpdater.B(boxKeyHash, boxSetHash);
                }
                boxContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
                restarted.A(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                // The text has two runs: a plain "Your total savings: " prefix, then the amount
                // added between builder.m and builder.k. The n2.o_2 value passed to m carries
                // FontWeight.Companion.a().
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                builder.i("Your total savings: ");
                int boldStyleIndex = builder.m(new n2.o_2(0L, 0L, FontWeight.Companion.a(), null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 65531, null));
                // The finally block passes boldStyleIndex back to builder.k even if formatting
                // throws, so no value opened by builder.m is left without its k call.
                try {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // "%,d" groups digits using the default locale, so 12500 becomes "12,500"
                    // where commas group. Arrays.copyOf copies the one-element argument array.
                    String format = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(couponSavings)}, 1));
                    // The escaped currency character is joined directly to the formatted amount,
                    // with no space between them.
                    builder.i("\u20b9" + format);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.k(boldStyleIndex);
                }
                AnnotatedString savingsText = builder.n();
                long textColor = ColorPalette.defaultTextColor();
                Modifier fullWidth = SizeKt.h(companion, 0.0f, 1, null);
                float verticalPadding = h_2.l(6);
                Modifier textModifier = PaddingKt.j(fullWidth, h_2.l(16), verticalPadding);
                int centerAlign = y2.j_2.b.a();
                u_2 textStyle = TypographyKt.savingsTextStyle();
                d3_2.c(savingsText, textModifier, textColor, 0L, null, null, null, 0L, null, y2.j_2.g(centerAlign), 0L, 0, false, 0, 0, null,
                        null, textStyle, restarted, 0, 0, 130552);
                // These closings sit inside the non-zero check and match the openings made there,
                // so a zero amount opens and closes no group or node.
                restarted.S();
                restarted.u();
                restarted.S();
                restarted.S();
            }
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The restart object keeps couponSavings and the original changed value, not dirty.
        n1_2 scope = restarted.m();
        if (scope != null) {
            scope.a(new YourTotalSavingsRecomposeLambda(couponSavings, changed));
        }
    }

    /** Restarts {@link #bestCouponStrip} on recomposition. */
    private static final class BuildItemRecomposeLambda extends Lambda implements Function2 {
        /**
         * These fields copy one bestCouponStrip call's arguments. $modifier holds stripModifier,
         * which is Modifier.Companion for a defaulted modifier on a drawn pass and the raw
         * argument on a skipped one.
         */
        final String $couponDesc;
        final Function0<Unit> $onClick;
        final int $$changed;
        final int $$default;
        final Modifier $modifier;

        BuildItemRecomposeLambda(Modifier modifier, String couponDesc, Function0<Unit> onClick, int changed, int defaultFlags) {
            // super(2) gives the arity that matches the two-argument invoke.
            super(2);
            this.$modifier = modifier;
            this.$couponDesc = couponDesc;
            this.$onClick = onClick;
            this.$$changed = changed;
            this.$$default = defaultFlags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the untyped Function2 call by casting the composer, unboxing the Number and
            // returning Unit.INSTANCE. The typed overload ignores the int it receives.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Calls bestCouponStrip again with the stored values, passing $$changed with its
            // lowest bit set through h1_2.a. The stored default flags are unchanged, so defaulted
            // parameters resolve the same way again.
            bestCouponStrip($modifier, $couponDesc, $onClick, composer, h1_2.a($$changed | 1), $$default);
        }
    }

    /** Click handler of the remove action in {@link #bottomStickySmartBook}. */
    private static final class NavigateRecomposeLambda extends Lambda implements Function0 {
        /**
         * Holds the remove callback given to bottomStickySmartBook. It is replaced only when that
         * method rebuilds the handler.
         */
        final Function0<Unit> $removeCouponCtaClicked;

        NavigateRecomposeLambda(Function0<Unit> removeCouponCtaClicked) {
            super(0);
            this.$removeCouponCtaClicked = removeCouponCtaClicked;
        }

        @Override
        public Object invoke() {
            // Untyped entry point: runs invokeAction and returns Unit.INSTANCE.
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            // Forwards the click unchanged; no state is touched here.
            $removeCouponCtaClicked.invoke();
        }
    }

    /** Click handler of the notify-me button: forwards the click and toggles the remembered state. */
    private static final class ResourceEntityUiRecompose extends Lambda implements Function0 {
        /**
         * Holds the caller's click callback and the Boolean state object created in
         * bottomStickySmartBook.
         */
        final Function0<Unit> $onNotifyMeClicked;
        final u0_2 $notifyMeState;

        ResourceEntityUiRecompose(Function0<Unit> onNotifyMeClicked, u0_2 notifyMeState) {
            super(0);
            this.$onNotifyMeClicked = onNotifyMeClicked;
            this.$notifyMeState = notifyMeState;
        }

        @Override
        public Object invoke() {
            // Untyped entry point: runs invokeAction and returns Unit.INSTANCE.
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            // The caller's onNotifyMeClicked runs before the write, so during the callback the
            // state still holds its old value. Then the value read is negated and written back;
            // for example, false becomes true.
            $onNotifyMeClicked.invoke();
            writeNotifyMeState($notifyMeState, !readNotifyMeState($notifyMeState));
        }
    }

    /** Restarts {@link #bottomStickySmartBook} on recomposition. */
    private static final class ErrorRecomposeLambda extends Lambda implements Function2 {
        /**
         * These fields keep one bottomStickySmartBook call's arguments, with the resolved modifier
         * and label. $$changed1 holds the defaultFlags argument and goes back into that position.
         */
        final SmartBookPurchaseObject $smartBookPurchaseObject;
        final Function0<Unit> $buySmartBookCta;
        final Function0<Unit> $applyCouponCtaClicked;
        final Function0<Unit> $removeCouponCtaClicked;
        final boolean $showNotifyMe;
        final boolean $isNotifyMeChecked;
        final Function0<Unit> $onNotifyMeClicked;
        final String $ctaText;
        final int $$changed;
        final int $$changed1;
        final Modifier $modifier;

        ErrorRecomposeLambda(Modifier modifier, SmartBookPurchaseObject smartBookPurchaseObject, Function0<Unit> buySmartBookCta,
                Function0<Unit> applyCouponCtaClicked, Function0<Unit> removeCouponCtaClicked, boolean showNotifyMe,
                boolean isNotifyMeChecked, Function0<Unit> onNotifyMeClicked, String ctaText, int changed, int defaultFlags) {
            // super(2) gives the arity that matches the two-argument invoke.
            super(2);
            this.$modifier = modifier;
            this.$smartBookPurchaseObject = smartBookPurchaseObject;
            this.$buySmartBookCta = buySmartBookCta;
            this.$applyCouponCtaClicked = applyCouponCtaClicked;
            this.$removeCouponCtaClicked = removeCouponCtaClicked;
            this.$showNotifyMe = showNotifyMe;
            this.$isNotifyMeChecked = isNotifyMeChecked;
            this.$onNotifyMeClicked = onNotifyMeClicked;
            this.$ctaText = ctaText;
            this.$$changed = changed;
            this.$$changed1 = defaultFlags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the untyped call. The typed overload ignores its int and uses the stored
            // $$changed instead.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Passes $ctaText, which may already be "Get Book". With bit 0x100 still set in the
            // stored flags, the label resolves to "Get Book" again either way.
            bottomStickySmartBook($modifier, $smartBookPurchaseObject, $buySmartBookCta, $applyCouponCtaClicked, $removeCouponCtaClicked,
                    $showNotifyMe, $isNotifyMeChecked, $onNotifyMeClicked, $ctaText, composer, h1_2.a($$changed | 1), $$changed1);
        }
    }

    /** Restarts {@link #couponAppliedStrip} on recomposition. */
    private static final class SetupContentLambda extends Lambda implements Function2 {
        /**
         * These fields keep one couponAppliedStrip call's arguments; $modifier may be the raw null
         * from a skipped pass.
         */
        final String $couponDesc;
        final Function0<Unit> $removeCouponCtaClicked;
        final int $$changed;
        final int $$default;
        final Modifier $modifier;

        SetupContentLambda(Modifier modifier, String couponDesc, Function0<Unit> removeCouponCtaClicked, int changed, int defaultFlags) {
            // super(2) gives the arity that matches the two-argument invoke.
            super(2);
            this.$modifier = modifier;
            this.$couponDesc = couponDesc;
            this.$removeCouponCtaClicked = removeCouponCtaClicked;
            this.$$changed = changed;
            this.$$default = defaultFlags;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the untyped call and returns Unit.INSTANCE. The typed overload ignores the
            // int it receives.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Calls couponAppliedStrip again with $$changed (lowest bit set, through h1_2.a) and
            // the stored default flags, so a null $modifier is replaced again when bit 1 is set.
            couponAppliedStrip($modifier, $couponDesc, $removeCouponCtaClicked, composer, h1_2.a($$changed | 1), $$default);
        }
    }

    /** Click handler of the apply action in {@link #bestCouponStrip}. */
    private static final class LoadCoursesEffect extends Lambda implements Function0 {
        /**
         * Holds the apply callback given to bestCouponStrip.
         */
        final Function0<Unit> $applyCouponCtaClicked;

        LoadCoursesEffect(Function0<Unit> applyCouponCtaClicked) {
            super(0);
            this.$applyCouponCtaClicked = applyCouponCtaClicked;
        }

        @Override
        public Object invoke() {
            // Untyped entry point: runs invokeAction and returns Unit.INSTANCE.
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            // Forwards the click unchanged.
            $applyCouponCtaClicked.invoke();
        }
    }

    /** Restarts {@link #yourTotalSavingsStrip} on recomposition. */
    private static final class YourTotalSavingsRecomposeLambda extends Lambda implements Function2 {
        /**
         * Keeps the savings amount and the original changed value of one yourTotalSavingsStrip
         * call.
         */
        final int $$changed;
        final int $couponSavings;

        YourTotalSavingsRecomposeLambda(int couponSavings, int changed) {
            // super(2) gives the arity that matches the two-argument invoke.
            super(2);
            this.$couponSavings = couponSavings;
            this.$$changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the untyped call. The typed overload ignores its int and uses the stored
            // $$changed.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Calls the strip again with the same amount, so a stored 0 again draws nothing.
            yourTotalSavingsStrip($couponSavings, composer, h1_2.a($$changed | 1));
        }
    }

    /** Click handler of the remove action in {@link #couponAppliedStrip}. */
    private static final class SetDataRecomposeLambda extends Lambda implements Function0 {
        /**
         * Holds the remove callback given to couponAppliedStrip.
         */
        final Function0<Unit> $removeCouponCtaClicked;

        SetDataRecomposeLambda(Function0<Unit> removeCouponCtaClicked) {
            super(0);
            this.$removeCouponCtaClicked = removeCouponCtaClicked;
        }

        @Override
        public Object invoke() {
            // Untyped entry point: runs invokeAction and returns Unit.INSTANCE.
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            // Forwards the click unchanged.
            $removeCouponCtaClicked.invoke();
        }
    }
}
