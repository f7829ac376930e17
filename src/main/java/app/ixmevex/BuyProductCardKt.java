/*
 * Draws a purchase card with Compose. BuyProductCard folds its eleven arguments into two
 * change-flag words and takes a skip path when the flags and the composer allow it. Otherwise it
 * resolves the omitted arguments and, unless hidden is set, hands i2_2.a a surface modifier, an
 * elevation and the CardContent lambda, which lays out an optional price column next to a buy
 * button. BuyProductCardLabel draws the button text from the label and the first flag word. On
 * every call the function ends by registering a Recompose lambda, which re-runs it with the
 * resolved arguments, the original flags and the same defaults mask.
 */
package app.ixmevex;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import components.ThemeStateKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.c1_2;
import f0.m_2;

import g2.d1_2;

import g3.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.g_2;

import q1.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i2_2;
import r0.n_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.k_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class BuyProductCardKt {
    /**
     * monthlyCharge and onBuyClick must be non-null, because checkNotNullParameter throws
     * otherwise. The defaults mask has one bit per parameter in declaration order, from 0x1 for
     * monthlyCharge to 0x400 for disabled. A set bit marks the argument as omitted: its flag slot
     * is filled with a fixed pattern, and for modifier through buttonText the value is replaced
     * further down. changed and changed1 carry the caller's flags in the same
     * three-bits-per-parameter layout.
     */
    public static final void BuyProductCard(String monthlyCharge, Modifier modifier, boolean hidePrice, boolean hidden,
            u_2 backgroundBrush, boolean showDiscount, String title, String offerPrice, String buttonText,
            Function0<Unit> onBuyClick, boolean disabled, Composer composer, int changed, int changed1, int defaults) {
        // dirty starts as the caller's flags. Each parameter owns a 3-bit slot starting at bit 1:
        // monthlyCharge uses 0xe, modifier 0x70, hidePrice 0x380, and so on up to onBuyClick at
        // 0x70000000. Ten slots fill the int, so disabled spills into dirty1.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(monthlyCharge, "monthlyCharge");
        Intrinsics.checkNotNullParameter(onBuyClick, "onBuyClick");
        Composer restartComposer = composer.i(-226115739);
        // An omitted parameter gets 6 shifted into its slot. Otherwise, and only when the caller
        // left the slot at zero, the composer call picks 4 or 2, shifted the same way. Example: if
        // modifier is not omitted and changed & 0x70 is 0, dirty gains 32 when T(modifier) returns
        // true and 16 otherwise.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(monthlyCharge) ? 4 : 2) | changed;
        }
        // Each xxxDefault local keeps its raw mask bit, so the resolution block below tests the
        // same value without recomputing it.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.T(modifier) ? 32 : 16;
        }
        int hidePriceDefault = defaults & 4;
        if (hidePriceDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.a(hidePrice) ? 256 : 128;
        }
        int hiddenDefault = defaults & 8;
        if (hiddenDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.a(hidden) ? 2048 : 1024;
        }
        int brushDefault = defaults & 0x10;
        if (brushDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.T(backgroundBrush) ? 16384 : 8192;
        }
        int showDiscountDefault = defaults & 0x20;
        if (showDiscountDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.a(showDiscount) ? 131072 : 65536;
        }
        int titleDefault = defaults & 0x40;
        if (titleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.T(title) ? 1048576 : 524288;
        }
        int offerPriceDefault = defaults & 0x80;
        if (offerPriceDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.T(offerPrice) ? 8388608 : 4194304;
        }
        int buttonTextDefault = defaults & 0x100;
        if (buttonTextDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.T(buttonText) ? 67108864 : 33554432;
        }
        // onBuyClick's slot covers bits 28 to 30 and is checked through E(...) rather than T(...).
        // Its value is forwarded as passed on every path.
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= restartComposer.E(onBuyClick) ? 536870912 : 268435456;
        }
        // dirtyFlags is an effectively final copy that CardContent can capture and pass to
        // BuyProductCardLabel. dirty itself cannot be captured, because it is reassigned above.
        int dirtyFlags = dirty;
        int dirty1;
        // disabled takes slot 0 of the second flag word, using the same 6/4/2 scheme. When the
        // caller's slot is already non-zero, changed1 is used unchanged.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restartComposer.a(disabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier resolvedModifier;
        u_2 resolvedBrush;
        String resolvedTitle;
        String resolvedButtonText;
        String resolvedOfferPrice;
        // Fast path: k() is reached only when both masked comparisons succeed. On this path K()
        // runs, nothing is drawn, and every resolved local takes its argument exactly as passed,
        // with no defaults applied. The restart lambda therefore forwards the caller's raw values,
        // and the next run resolves them again.
        if ((dirtyFlags & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && restartComposer.k()) {
            restartComposer.K();
            resolvedModifier = modifier;
            resolvedBrush = backgroundBrush;
            resolvedTitle = title;
            resolvedButtonText = buttonText;
            resolvedOfferPrice = offerPrice;
        } else {
            // Resolution: modifier becomes Modifier.Companion, the three booleans become false,
            // and brush, title and offer price become null. The button text becomes "Join Now". A
            // null title or offer price later forces the plain-price branch in CardContent.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (hidePriceDefault != 0) {
                hidePrice = false;
            }
            if (hiddenDefault != 0) {
                hidden = false;
            }
            if (brushDefault != 0) {
                resolvedBrush = null;
            } else {
                resolvedBrush = backgroundBrush;
            }
            if (showDiscountDefault != 0) {
                showDiscount = false;
            }
            if (titleDefault != 0) {
                resolvedTitle = null;
            } else {
                resolvedTitle = title;
            }
            if (offerPriceDefault != 0) {
                resolvedOfferPrice = null;
            } else {
                resolvedOfferPrice = offerPrice;
            }
            if (buttonTextDefault != 0) {
                resolvedButtonText = "Join Now";
            } else {
                resolvedButtonText = buttonText;
            }
            // Guarded pair: when ComposerKt.M() returns true, X receives this function's key, both
            // flag words and a location string. The W() call at the end of this branch runs under
            // the same test.
            if (ComposerKt.M()) {
                ComposerKt.X(-226115739, dirtyFlags, dirty1,
                        "com.example.shop.common.BuyProductCard (BuyProductCard.kt:43)");
            }
            // When hidden is true nothing is emitted for the card, yet the restart scope below is
            // still registered with hidden kept true.
            if (!hidden) {
                float elevation = h_2.l(16);
                Modifier surfaceModifier = NestedScrollModifierKt.b(BackgroundKt.d(SizeKt.h(resolvedModifier,
                        0.0F, 1, null), e1_2.a.a(restartComposer, e1_2.b).n(), null, 2, null),
                        d1_2.h(null, restartComposer, 0, 1), null, 2, null);
                // hidePrice and showDiscount are parameters that are reassigned above, so a local
                // class cannot capture them directly. These copies give CardContent effectively
                // final values.
                u_2 cardBrush = resolvedBrush;
                boolean priceHidden = hidePrice;
                boolean discountShown = showDiscount;
                String offer = resolvedOfferPrice;
                String cardTitle = resolvedTitle;
                String label = resolvedButtonText;
                // Surface content: price details on the left, buy button on the right
                final class CardContent extends Lambda implements Function2 {
                    /**
                     * Untyped entry point: it unboxes the flag argument, forwards it to the typed
                     * invoke and returns Unit.INSTANCE.
                     */
                    @Override
                    public Object invoke(Object cardComposer, Object cardChanged) {
                        invoke((Composer) cardComposer, ((Number) cardChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * Skips all drawing when (cardChanged & 0xb) == 2 and k() returns true,
                     * calling K() instead. Otherwise it builds, in order, the background, the
                     * outer row node, the optional price column and the button.
                     */
                    public final void invoke(Composer cardComposer, int cardChanged) {
                        if ((cardChanged & 0xb) == 2 && cardComposer.k()) {
                            cardComposer.K();
                        } else {
                            if (ComposerKt.M()) {
                                ComposerKt.X(1861934204, cardChanged, -1,
                                        "com.example.shop.common.BuyProductCard.<anonymous> (BuyProductCard.kt:64)");
                            }
                            // A(1527361245) is paired with the S() right after the background is
                            // chosen. A non-null brush takes precedence over the theme color read
                            // from e1_2.a.a(cardComposer, e1_2.b).n().
                            cardComposer.A(1527361245);
                            u_2 brush = cardBrush;
                            Modifier backgroundModifier = brush != null
                                    ? BackgroundKt.b(Modifier.Companion, brush, null, 0.0F, 6, null)
                                    : BackgroundKt.d(Modifier.Companion, e1_2.a.a(cardComposer, e1_2.b).n(), null, 2,
                                    null);
                            cardComposer.S();
                            // smallSpacing (8) is used for both the row padding and the button
                            // shape built by n0.h_2.f.
                            float smallSpacing = 8;
                            Modifier rowModifier = PaddingKt.i(backgroundModifier, h_2.l(smallSpacing));
                            f0.c_2 arrangement = f0.c_2.a;
                            f0.c_2.f_2 rowArrangement = arrangement.e();
                            // Node sequence, repeated for the column and the price row. First it
                            // computes the hash and locals. If l() is not an f_2 it calls
                            // z0.h_2.c(), then H(). Next it calls N(factory) when g() is true and
                            // s() otherwise. Finally it writes the policy and locals through the
                            // updater and only then invokes the node's content.
                            cardComposer.A(693286680);
                            l1.b_2.a_2 alignment = l1.b_2.a;
                            d0_2 rowPolicy = a1_2.a(rowArrangement, alignment.l(), cardComposer, 6);
                            cardComposer.A(-1323940314);
                            int rowHash = z0.h_2.a(cardComposer, 0);
                            o_2 rowLocals = cardComposer.r();
                            ComposeUiNode.Companion node = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> rowFactory = node.a();
                            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
                            if (!(cardComposer.l() instanceof f_2)) {
                                z0.h_2.c();
                            }
                            cardComposer.H();
                            if (cardComposer.g()) {
                                cardComposer.N(rowFactory);
                            } else {
                                cardComposer.s();
                            }
                            Composer rowUpdater = n2_2.a(cardComposer);
                            n2_2.c(rowUpdater, rowPolicy, node.e());
                            n2_2.c(rowUpdater, rowLocals, node.g());
                            Function2 rowHashSetter = node.b();
                            // The hash is written only when g() is true or C() holds a different
                            // value, so an unchanged hash leads to no t/B calls.
                            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowHash)) {
                                rowUpdater.t(rowHash);
                                rowUpdater.B(rowHash, rowHashSetter);
                            }
                            rowContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                            // This A(2058660585), and the same key in the column and the price
                            // row, is matched by the S() just before that node's u().
                            cardComposer.A(2058660585);
                            c1_2 rowScope = f0.d1_2.a;
                            // buttonModifier depends on two flags. With the price shown and no
                            // discount it uses the SizeKt.D form; otherwise it uses SizeKt.h.
                            // Example: hidePrice false and showDiscount false gives D, while
                            // hidePrice true alone gives h.
                            Modifier buttonModifier = !priceHidden && !discountShown
                                    ? SizeKt.D(Modifier.Companion, null, false, 3, null)
                                    : SizeKt.h(Modifier.Companion, 0.0F, 1, null);
                            cardComposer.A(1738598915);
                            // The price column exists only when the price is not hidden.
                            // A(1738598915) is closed by the S() right after this if, so it is
                            // opened and closed on both paths.
                            if (!priceHidden) {
                                Modifier.Companion companion = Modifier.Companion;
                                Modifier columnModifier = rowScope.b(PaddingKt.m(SizeKt.D(companion, null,
                                        false, 3, null), 0.0F, 0.0F, h_2.l(24), 0.0F, 11, null), alignment.i());
                                // Column node, built with the same sequence as the row from
                                // m_2.a's policy and columnModifier, which rowScope.b adjusts with
                                // alignment.i().
                                cardComposer.A(-483455358);
                                d0_2 columnPolicy = m_2.a(arrangement.h(), alignment.k(), cardComposer, 0);
                                cardComposer.A(-1323940314);
                                int columnHash = z0.h_2.a(cardComposer, 0);
                                o_2 columnLocals = cardComposer.r();
                                Function0<ComposeUiNode> columnFactory = node.a();
                                Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
                                if (!(cardComposer.l() instanceof f_2)) {
                                    z0.h_2.c();
                                }
                                cardComposer.H();
                                if (cardComposer.g()) {
                                    cardComposer.N(columnFactory);
                                } else {
                                    cardComposer.s();
                                }
                                Composer columnUpdater = n2_2.a(cardComposer);
                                n2_2.c(columnUpdater, columnPolicy, node.e());
                                n2_2.c(columnUpdater, columnLocals, node.g());
                                Function2 columnHashSetter = node.b();
                                if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnHash)) {
                                    columnUpdater.t(columnHash);
                                    columnUpdater.B(columnHash, columnHashSetter);
                                }
                                columnContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                                cardComposer.A(2058660585);
                                f0.p_2 columnScope = f0.p_2.a;
                                // The discount branch needs all of these: discountShown is true,
                                // offer is non-null and non-empty, and cardTitle is non-null and
                                // non-empty. Example: showDiscount true with offerPrice "299" but
                                // a null title falls to the else branch and shows monthlyCharge.
                                if (discountShown && offer != null && offer.length() != 0
                                        && cardTitle != null && cardTitle.length() != 0) {
                                    cardComposer.A(890141482);
                                    // cardTitle is known to be non-null here, so String.valueOf
                                    // returns the title itself rather than the text "null".
                                    String titleText = String.valueOf(cardTitle);
                                    // The caption style follows ThemeStateKt.isDarkTheme: the dark
                                    // caption when it returns true, the light one otherwise.
                                    n2.u_2 titleStyle = ThemeStateKt.isDarkTheme(cardComposer, 0)
                                            ? TypographyKt.getCaptionDark() : TypographyKt.getCaptionLight();
                                    e1_2 materialTheme = e1_2.a;
                                    int themeKey = e1_2.b;
                                    d3_2.b(titleText, companion, ColorPalette.getMutedText(materialTheme.a(cardComposer, themeKey)),
                                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                                            cardComposer, 48, 0, 65528);
                                    // Price row holding the offer text and, when it is larger, the
                                    // original charge. It is spaced with priceArrangement from
                                    // spacing 4 and built with the same node sequence as the row.
                                    Modifier priceRowModifier = SizeKt.B(companion, null, false, 3, null);
                                    float priceSpacing = 4;
                                    f0.c_2.f_2 priceArrangement = arrangement.o(h_2.l(priceSpacing));
                                    l1.b_2.c_2 priceAlignment = alignment.a();
                                    cardComposer.A(693286680);
                                    d0_2 priceRowPolicy = a1_2.a(priceArrangement, priceAlignment, cardComposer, 54);
                                    cardComposer.A(-1323940314);
                                    int priceRowHash = z0.h_2.a(cardComposer, 0);
                                    o_2 priceRowLocals = cardComposer.r();
                                    Function0<ComposeUiNode> priceRowFactory = node.a();
                                    Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> priceRowContent = v_2.c(priceRowModifier);
                                    if (!(cardComposer.l() instanceof f_2)) {
                                        z0.h_2.c();
                                    }
                                    cardComposer.H();
                                    if (cardComposer.g()) {
                                        cardComposer.N(priceRowFactory);
                                    } else {
                                        cardComposer.s();
                                    }
                                    Composer priceRowUpdater = n2_2.a(cardComposer);
                                    n2_2.c(priceRowUpdater, priceRowPolicy, node.e());
                                    n2_2.c(priceRowUpdater, priceRowLocals, node.g());
                                    Function2 priceRowHashSetter = node.b();
                                    if (priceRowUpdater.g() || !Intrinsics.areEqual(priceRowUpdater.C(), priceRowHash)) {
                                        priceRowUpdater.t(priceRowHash);
                                        priceRowUpdater.B(priceRowHash, priceRowHashSetter);
                                    }
                                    priceRowContent.invoke(o1_2.a(o1_2.b(cardComposer)), cardComposer, 0);
                                    cardComposer.A(2058660585);
                                    // Both price texts are the same one-character prefix followed
                                    // by the raw string, with no number formatting.
                                    String offerText = "\u20b9" + offer;
                                    n2.u_2 offerStyle = TypographyKt.getPriceTitle();
                                    d3_2.b(offerText, null, materialTheme.a(cardComposer, themeKey).i(), 0L, null, null,
                                            null, 0L, null, null, 0L, 0, false, 0, 0, null, offerStyle, cardComposer, 0,
                                            0, 65530);
                                    cardComposer.A(890142407);
                                    // Original price is shown struck through when it is higher than the offer
                                    if (Integer.parseInt(monthlyCharge) > Integer.parseInt(offer)) {
                                        String originalText = "\u20b9" + monthlyCharge;
                                        Modifier originalModifier = PaddingKt.m(companion, 0.0F, 0.0F,
                                                0.0F, h_2.l(priceSpacing), 7, null);
                                        n2.u_2 originalStyle = n2.u_2.g(TypographyKt.getSmallBody(), 0L, 0L, null, null,
                                                null, null, null, 0L, null, null, null, 0L, k_2.b.b(), null, null, null,
                                                null, 0L, null, null, null, null, null, null, 16773119, null);
                                        FontWeight originalWeight = FontWeight.Companion.f();
                                        d3_2.b(originalText, originalModifier,
                                                ColorPalette.getMutedText(materialTheme.a(cardComposer, themeKey)), 0L,
                                                null, originalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                originalStyle, cardComposer, 196656, 0, 65496);
                                    }
                                    // These six calls unwind, in reverse order, the calls opened
                                    // since the discount branch began: the inner A(890142407), the
                                    // price row's content A, its H, its two earlier A calls, and
                                    // the branch's own A(890141482).
                                    cardComposer.S();
                                    cardComposer.S();
                                    cardComposer.u();
                                    cardComposer.S();
                                    cardComposer.S();
                                    cardComposer.S();
                                } else {
                                    // The fallback shows the fixed "Starts @ Just" text followed
                                    // by monthlyCharge in the large price style. It is taken
                                    // whenever the discount test fails, even when showDiscount is
                                    // true.
                                    cardComposer.A(890143045);
                                    n2.u_2 startsStyle = TypographyKt.getSmallBody();
                                    d3_2.b("Starts @ Just", PaddingKt.k(companion, 0.0F, 0.0F, 3, null), 0L, 0L,
                                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startsStyle,
                                            cardComposer, 54, 0, 65532);
                                    String chargeText = "\u20b9" + monthlyCharge;
                                    n2.u_2 chargeStyle = TypographyKt.getPriceLarge();
                                    d3_2.b(chargeText, null, e1_2.a.a(cardComposer, e1_2.b).i(), 0L, null, null, null,
                                            0L, null, null, 0L, 0, false, 0, 0, null, chargeStyle, cardComposer, 0, 0,
                                            65530);
                                    cardComposer.S();
                                }
                                // Closes the column node in reverse order: S for its content key,
                                // u for its H(), then the two A calls opened before it.
                                cardComposer.S();
                                cardComposer.u();
                                cardComposer.S();
                                cardComposer.S();
                            }
                            cardComposer.S();
                            // disabled sets both enabled, as its negation, and the button color:
                            // the disabled color or the primary color from ColorPalette.
                            boolean enabled = !disabled;
                            float noSize = 0;
                            Modifier paddedButtonModifier = PaddingKt.i(buttonModifier, h_2.l(noSize));
                            r0.o_2 buttonDefaults = r0.o_2.a;
                            long buttonColor = disabled ? ColorPalette.getDisabledButton() : ColorPalette.getPrimaryButton();
                            int buttonDefaultsKey = r0.o_2.l;
                            n_2 buttonColors = buttonDefaults.a(buttonColor, 0L, 0L, 0L, cardComposer,
                                    buttonDefaultsKey << 12, 14);
                            g_2 buttonShape = n0.h_2.f(h_2.l(smallSpacing));
                            r0.p_2 buttonElevation = buttonDefaults.b(h_2.l(noSize), 0.0F, 0.0F, 0.0F, 0.0F,
                                    cardComposer, buttonDefaultsKey << 15 | 6, 30);
                            float buttonPadding = 12;
                            // dirtyFlags >> 27 & 0xe moves onBuyClick's slot (bits 28 to 30) down
                            // to bits 1 to 3, the slot that lines up with onBuyClick as the first
                            // argument. Example: a slot value of 536870912 becomes 4.
                            // BuyProductCardLabel receives label and the full dirtyFlags.
                            r0.q_2.a(onBuyClick, paddedButtonModifier, enabled, null, buttonElevation, buttonShape,
                                    null, buttonColors,
                                    PaddingKt.d(h_2.l(buttonPadding), h_2.l(buttonPadding), h_2.l(buttonPadding),
                                            h_2.l(buttonPadding)),
                                    (Function3) g1.c_2.b(cardComposer, -704083032, true,
                                            new BuyProductCardLabel(label, dirtyFlags)),
                                    cardComposer, dirtyFlags >> 27 & 0xe | 0x36000000, 72);
                            // Closes the row node: S for its content key, u for H(), then the two
                            // remaining A calls. The guarded W() pairs with the X(1861934204, ...)
                            // call at the top of this lambda.
                            cardComposer.S();
                            cardComposer.u();
                            cardComposer.S();
                            cardComposer.S();
                            if (ComposerKt.M()) {
                                ComposerKt.W();
                            }
                        }
                    }

                    public CardContent() {
                        super(2);
                    }
                }
                // CardContent is wrapped by g1.c_2.b under the same key, 1861934204, that it
                // passes to X inside its own invoke.
                i2_2.a(surfaceModifier, null, 0L, 0L, null, elevation,
                        (Function2) g1.c_2.b(restartComposer, 1861934204, true, new CardContent()), restartComposer,
                        1769472, 30);
            }
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Restart registration runs after both the skip path and the drawing path. When m()
        // returns null, nothing is registered.
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            // These copies give Recompose effectively final values, since hidePrice, hidden and
            // showDiscount are reassigned parameters.
            Modifier finalModifier = resolvedModifier;
            boolean finalHidePrice = hidePrice;
            boolean finalHidden = hidden;
            u_2 finalBrush = resolvedBrush;
            boolean finalShowDiscount = showDiscount;
            String finalTitle = resolvedTitle;
            String finalOfferPrice = resolvedOfferPrice;
            String finalButtonText = resolvedButtonText;
            // Re-runs this composable when its scope is invalidated
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    invoke((Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Re-invokes BuyProductCard with the resolved values but the original defaults
                 * mask, so omitted arguments resolve again to the same values. For example, "Join
                 * Now" is passed and replaced by "Join Now". changed gets bit 0 set before going
                 * through h1_2.a, and changed1 goes through h1_2.a as is.
                 */
                public final void invoke(Composer recomposer, int recomposeChanged) {
                    BuyProductCardKt.BuyProductCard(monthlyCharge, finalModifier, finalHidePrice, finalHidden,
                            finalBrush, finalShowDiscount, finalTitle, finalOfferPrice, finalButtonText, onBuyClick,
                            disabled, recomposer, h1_2.a(changed | 1), h1_2.a(changed1), defaults);
                }
            }
            scope.a(new Recompose());
        }
    }
}
