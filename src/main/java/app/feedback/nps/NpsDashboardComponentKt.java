package app.feedback.nps;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.feedback.nps.presentation.shape.ThreeSidedBorderShape;
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.h_2;
import f0.i_2;
import f0.m_2;

import kotlin.text.StringsKt__StringsJVMKt;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import ui.components.BackgroundsKt;
import ui.modifiers.ShadowKt;

import y2.j_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class NpsDashboardComponentKt {
    /**
     * Draws the NPS dashboard card. The optional illustration box and the card box are stacked in
     * one root container. Taps on the rating row go to onRatingClicked with the chosen score. Bit
     * 2 of defaults marks modifier as omitted by the caller.
     */
    public static final void DashboardComponent(NPSDashboardUIState npsDashboardUIState, Modifier modifier, l_2<? super Integer, Unit> onRatingClicked, Composer parentComposer, int changed, int defaults) {
        Modifier rootModifier;
        // The state and the callback must not be null. They are checked before any UI work starts.
        r_2.j(npsDashboardUIState, "data");
        r_2.j(onRatingClicked, "onRatingClicked");
        Composer composer = parentComposer.i(1172342580);
        // When bit 2 of defaults is set, the modifier argument is ignored and the plain
        // Modifier.b_4 is used. An explicit modifier therefore only takes effect when that bit is
        // clear.
        if ((defaults & 2) != 0) {
            rootModifier = Modifier.b_4;
        } else {
            rootModifier = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(1172342580, changed, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.NPSDasboardComponent (NPSDasboardComponent.kt:56)");
        }
        // The context is read once here and reused below for the string lookups for the feedback
        // label and the fallback title.
        Context context = composer.z(AndroidCompositionLocals_androidKt.g());
        // The bits of changed that belong to the second parameter are moved down so they can be
        // passed on for the root container's modifier.
        int boxChanged = changed >> 3 & 0xe;
        composer.A(733328855);
        l1.b_2.a_2 alignments = l1.b_2.a;
        l1.b_2 rootAlignment = alignments.o();
        int policyChanged = boxChanged >> 3;
        d0_2 rootPolicy = h_2.h(rootAlignment, false, composer, policyChanged & 0x70 | policyChanged & 0xe);
        composer.A(-1323940314);
        int rootKeyHash = z0.h_2.a(composer, 0);
        o_2 rootLocals = composer.r();
        ComposeUiNode.Companion node = ComposeUiNode.N;
        lz0.a_2<ComposeUiNode> rootFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rootContent = v_2.c(rootModifier);
        int contentChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(rootFactory);
        } else {
            composer.s();
        }
        Composer rootUpdater = n2_2.a(composer);
        n2_2.c(rootUpdater, rootPolicy, node.e());
        n2_2.c(rootUpdater, rootLocals, node.g());
        p_2 rootSetKeyHash = node.b();
        if (rootUpdater.g() || !r_2.e(rootUpdater.C(), rootKeyHash)) {
            rootUpdater.t(rootKeyHash);
            rootUpdater.B(rootKeyHash, rootSetKeyHash);
        }
        rootContent.invoke(o1_2.a(o1_2.b(composer)), composer, contentChanged >> 3 & 0x70);
        composer.A(2058660585);
        i_2 boxScopeInstance = BoxScopeInstance.a;
        composer.A(140312514);
        // The side illustration appears for every type except the exact string "npsSuper". Any
        // other value, including null, shows it. The matching close calls below must stay paired
        // with the opening calls inside this branch, so the branch has to open and close as a
        // unit.
        if (!r_2.e(npsDashboardUIState.getType(), "npsSuper")) {
            Modifier.Companion companion = Modifier.b_4;
            // The illustration sits 20 dp in from one edge with weight 1. Here 11 is the mask of
            // padding arguments left at their default.
            Modifier imageBoxModifier = l1.i_2.a(boxScopeInstance.g(PaddingKt.m(companion, 0.0F, 0.0F, g3.h_2.l(20),
                    0.0F, 11, null), alignments.n()), 1.0F);
            composer.A(733328855);
            d0_2 imagePolicy = h_2.h(alignments.o(), false, composer, 0);
            composer.A(-1323940314);
            int imageKeyHash = z0.h_2.a(composer, 0);
            o_2 imageLocals = composer.r();
            lz0.a_2<ComposeUiNode> imageFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> imageContent = v_2.c(imageBoxModifier);
            if (!(composer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(imageFactory);
            } else {
                composer.s();
            }
            Composer imageUpdater = n2_2.a(composer);
            n2_2.c(imageUpdater, imagePolicy, node.e());
            n2_2.c(imageUpdater, imageLocals, node.g());
            p_2 imageSetKeyHash = node.b();
            if (imageUpdater.g() || !r_2.e(imageUpdater.C(), imageKeyHash)) {
                imageUpdater.t(imageKeyHash);
                imageUpdater.B(imageKeyHash, imageSetKeyHash);
            }
            imageContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.feedback.R.drawable.nps_feedback, composer, 0), "", companion,
                    null, null, 0.0F, null, composer, 440, 120);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
        }
        // This closing call pairs with the one opened just before the "npsSuper" check. It runs
        // whether or not the branch above was taken.
        composer.S();
        Modifier.Companion companion = Modifier.b_4;
        // The card is pushed 10 dp from one edge so the illustration can show beside it. Here 13
        // is the mask of padding arguments left at their default.
        Modifier cardBoxModifier = l1.i_2.a(boxScopeInstance.g(PaddingKt.m(companion, 0.0F, g3.h_2.l(10), 0.0F,
                0.0F, 13, null), alignments.m()), 0.0F);
        composer.A(733328855);
        d0_2 cardBoxPolicy = h_2.h(alignments.o(), false, composer, 0);
        composer.A(-1323940314);
        int cardBoxKeyHash = z0.h_2.a(composer, 0);
        o_2 cardBoxLocals = composer.r();
        lz0.a_2<ComposeUiNode> cardBoxFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> cardBoxContent = v_2.c(cardBoxModifier);
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(cardBoxFactory);
        } else {
            composer.s();
        }
        Composer cardBoxUpdater = n2_2.a(composer);
        n2_2.c(cardBoxUpdater, cardBoxPolicy, node.e());
        n2_2.c(cardBoxUpdater, cardBoxLocals, node.g());
        p_2 cardBoxSetKeyHash = node.b();
        if (cardBoxUpdater.g() || !r_2.e(cardBoxUpdater.C(), cardBoxKeyHash)) {
            cardBoxUpdater.t(cardBoxKeyHash);
            cardBoxUpdater.B(cardBoxKeyHash, cardBoxSetKeyHash);
        }
        cardBoxContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        long cardColor = NpsDashboardStyles.cardBackground(composer, 0);
        // One 12 dp value is reused for the card corners, the header corners, a spacer height and
        // the footer's vertical padding. Changing it alters all of these together.
        float cornerRadius = 12;
        Modifier cardModifier = l1.i_2.a(SizeKt.h(n1.g_2.a(BackgroundKt.c(companion, cardColor, n0.h_2.f(g3.h_2.l(cornerRadius))),
                n0.h_2.f(g3.h_2.l(cornerRadius))), 0.0F, 1, null), 0.0F);
        composer.A(-483455358);
        f0.c_2 arrangement = f0.c_2.a;
        d0_2 cardPolicy = m_2.a(arrangement.h(), alignments.k(), composer, 0);
        composer.A(-1323940314);
        int cardKeyHash = z0.h_2.a(composer, 0);
        o_2 cardLocals = composer.r();
        lz0.a_2<ComposeUiNode> cardFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> cardContent = v_2.c(cardModifier);
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(cardFactory);
        } else {
            composer.s();
        }
        Composer cardUpdater = n2_2.a(composer);
        n2_2.c(cardUpdater, cardPolicy, node.e());
        n2_2.c(cardUpdater, cardLocals, node.g());
        p_2 cardSetKeyHash = node.b();
        if (cardUpdater.g() || !r_2.e(cardUpdater.C(), cardKeyHash)) {
            cardUpdater.t(cardKeyHash);
            cardUpdater.B(cardKeyHash, cardSetKeyHash);
        }
        cardContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        f0.o_2 columnScope = f0.p_2.a;
        // The header's outer padding is 0 dp in the dark theme and 4 dp otherwise. Its background
        // colour depends on the state type.
        Modifier headerModifier = BackgroundKt.b(PaddingKt.i(companion,
                g3.h_2.l(BackgroundsKt.isDarkTheme(composer, 0) ? (float) 0 : 4)), NpsDashboardStyles.typeBackground(npsDashboardUIState.getType(), composer, 0), n0.h_2.f(g3.h_2.l(cornerRadius)), 0.0F,
                4, null);
        // The same 16 dp value sets the header's left, right and top padding and the footer's
        // horizontal padding.
        float horizontalPadding = 16;
        float topPadding = g3.h_2.l(horizontalPadding);
        Modifier headerContentModifier = l1.i_2.a(SizeKt.h(PaddingKt.m(headerModifier, g3.h_2.l(horizontalPadding), topPadding,
                g3.h_2.l(horizontalPadding), 0.0F, 8, null), 0.0F, 1, null), 0.0F);
        composer.A(-483455358);
        d0_2 headerPolicy = m_2.a(arrangement.h(), alignments.k(), composer, 0);
        composer.A(-1323940314);
        int headerKeyHash = z0.h_2.a(composer, 0);
        o_2 headerLocals = composer.r();
        lz0.a_2<ComposeUiNode> headerFactory = node.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerContent = v_2.c(headerContentModifier);
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(headerFactory);
        } else {
            composer.s();
        }
        Composer headerUpdater = n2_2.a(composer);
        n2_2.c(headerUpdater, headerPolicy, node.e());
        n2_2.c(headerUpdater, headerLocals, node.g());
        p_2 headerSetKeyHash = node.b();
        if (headerUpdater.g() || !r_2.e(headerUpdater.C(), headerKeyHash)) {
            headerUpdater.t(headerKeyHash);
            headerUpdater.B(headerKeyHash, headerSetKeyHash);
        }
        headerContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        composer.A(624095689);
        // The second "npsSuper" check hides the type illustration, the spacer and the "your
        // feedback is" label. It must match the earlier check and its closing call, just as the
        // first branch does.
        if (!r_2.e(npsDashboardUIState.getType(), "npsSuper")) {
            z_2.a(NpsDashboardStyles.typeIllustration(npsDashboardUIState.getType(), false, composer, 0, 2), "", SizeKt.v(companion, g3.h_2.l(146)), null, d2.e_2.a.d(), 0.0F, null,
                    composer, 25016, 104);
            g1_2.a(SizeKt.i(companion, g3.h_2.l(cornerRadius)), composer, 6);
            u_2 titleSmall = TypographyKt.getTitleSmall();
            // The dark theme uses a fixed ARGB colour here. The light theme uses the palette
            // highlight.
            long feedbackColor = BackgroundsKt.isDarkTheme(composer, 0) ? ColorKt.c(4287862947L) : ColorPalette.highlight();
            String string = context.getString(com.dornerio.tbapp.feedback.R.string.your_feedback_is);
            r_2.i(string, "getString(R.string.your_feedback_is)");
            d3_2.b(string, companion, feedbackColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 48, 0,
                    65528);
        }
        composer.S();
        g1_2.a(SizeKt.i(companion, g3.h_2.l(8)), composer, 6);
        u_2 bodyMedium = TypographyKt.getBodyMedium();
        long titleColor = ColorPalette.textPrimary(e1_2.a.a(composer, e1_2.b));
        Modifier titleModifier = PaddingKt.k(companion, 0.0F, g3.h_2.l(5), 1, null);
        String titleText = npsDashboardUIState.getTitleText();
        String title;
        // A title text that is null or blank falls back to the string resource id returned by
        // getTitle(). A non-blank text wins over the resource.
        if (!(titleText == null || StringsKt__StringsJVMKt.x(titleText))) {
            title = npsDashboardUIState.getTitleText();
            r_2.g(title);
        } else {
            title = context.getString(npsDashboardUIState.getTitle());
        }
        // The title uses one alignment by default. For "npsSuper" it is switched to the other
        // alignment, which is also the one used for the rating digits.
        int textAlign = j_2.b.f();
        if (r_2.e(npsDashboardUIState.getType(), "npsSuper")) {
            textAlign = j_2.b.a();
        }
        d3_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, j_2.g(textAlign), 0L, 0, false, 0, 0, null, bodyMedium, composer, 48,
                0, 65016);
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        g1_2.a(SizeKt.i(companion, g3.h_2.l(15)), composer, 6);
        // The callback's own change bits are moved down into the position RatingBar expects for
        // its first parameter.
        RatingBar(onRatingClicked, composer, changed >> 6 & 0xe);
        NpsDashboardFooterKt.DashboardFooter(columnScope.b(SizeKt.h(PaddingKt.j(companion, g3.h_2.l(horizontalPadding), g3.h_2.l(cornerRadius)), 0.0F, 1, null),
                alignments.g()), composer, 0);
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // When a restart scope exists, the whole component is redrawn later with the same
        // arguments. The changed | 1 value is passed along so the restart is flagged, and defaults
        // is forwarded unchanged.
        n1_2 scope = composer.m();
        if (scope != null) {
            // The modifier that was actually used, possibly the substituted default, is captured
            // here. Because defaults is passed again, bit 2 still decides which modifier applies
            // on the rerun.
            final Modifier restartModifier = rootModifier;
            scope.a(new p_2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer ignored) {
                    NpsDashboardComponentKt.DashboardComponent(npsDashboardUIState, restartModifier, onRatingClicked, restartComposer, h1_2.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a single row of 11 equal-width cells labelled 0 to 10. Tapping a cell passes that
     * number to onRatingClicked.
     */
    public static final void RatingBar(l_2<? super Integer, Unit> onRatingClicked, Composer parentComposer, int changed) {
        int dirty = changed;
        r_2.j(onRatingClicked, "onRatingClicked");
        Composer composer = parentComposer.i(1108832505);
        // If the caller gave no change information for the callback, it is worked out here. A
        // changed callback gives 4, an unchanged one gives 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.E(onRatingClicked) ? 4 : 2) | changed;
        }
        // The drawing is skipped only when the callback is known to be unchanged and the composer
        // allows skipping. Otherwise the whole row is rebuilt.
        if ((dirty & 0xb) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1108832505, dirty, -1, "com.dornerio.tbapp.feedback.nps.presentation.composable.RatingBar (NPSDasboardComponent.kt:142)");
            }
            Modifier.Companion companion = Modifier.b_4;
            l1.b_2.a_2 alignments = l1.b_2.a;
            l1.b_2 boxAlignment = alignments.h();
            composer.A(733328855);
            d0_2 boxPolicy = h_2.h(boxAlignment, false, composer, 6);
            composer.A(-1323940314);
            int boxKeyHash = z0.h_2.a(composer, 0);
            o_2 boxLocals = composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> boxFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(companion);
            if (!(composer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(boxFactory);
            } else {
                composer.s();
            }
            Composer boxUpdater = n2_2.a(composer);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            p_2 boxSetKeyHash = node.b();
            if (boxUpdater.g() || !r_2.e(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // The row fills the width and is 38 dp tall. The highlight shadow uses 20% alpha, 8 dp
            // radius and blur, a spread of 4 dp and no offset.
            Modifier rowBaseModifier = SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), g3.h_2.l(38));
            long shadowColor = ColorPalette.highlight();
            float shadowSize = 8;
            float shadowRadius = g3.h_2.l(shadowSize);
            float shadowBlur = g3.h_2.l(shadowSize);
            float zero = 0;
            float shadowOffset = g3.h_2.l(zero);
            Modifier rowModifier = BackgroundKt.d(ShadowKt.coloredShadow(rowBaseModifier, shadowColor, 0.2F, shadowRadius, shadowBlur, g3.h_2.l(4),
                    shadowOffset), NpsDashboardStyles.cardBackground(composer, 0), null, 2, null);
            f0.c_2.f_2 horizontalArrangement = f0.c_2.a.d();
            l1.b_2.c_2 verticalAlignment = alignments.i();
            composer.A(693286680);
            d0_2 rowPolicy = a1_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.A(-1323940314);
            int rowKeyHash = z0.h_2.a(composer, 0);
            o_2 rowLocals = composer.r();
            lz0.a_2<ComposeUiNode> rowFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
            if (!(composer.l() instanceof f_2)) {
                z0.h_2.c();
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
            p_2 rowSetKeyHash = node.b();
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            composer.A(231402700);
            // One cell per rating from 0 to 10; the last cell gets a plain rounded shape instead of the three-sided border.
            for (int rating = 0; rating < 11; rating++) {
                Modifier.Companion cellCompanion = Modifier.b_4;
                // Each cell gets weight 1, so the 11 cells share the row width equally. For
                // example, a row 330 px wide gives 30 px per cell.
                Modifier cellModifier = b1_2.a(rowScope,
                        SizeKt.d(SizeKt.h(b0.g_2.f(BackgroundKt.d(cellCompanion, NpsDashboardStyles.cardBackground(composer, 0), null, 2, null),
                        g3.h_2.l(1), BackgroundsKt.isDarkTheme(composer, 0) ? ColorPalette.borderDark() : ColorPalette.borderLight(),
                        rating == 10 ? n0.h_2.f(g3.h_2.l(zero)) : new ThreeSidedBorderShape(0, 0.0F)), 0.0F, 1, null), 0.0F,
                        1, null), 1.0F, false, 2, null);
                // The boxed rating is one of the keys used to decide whether the click lambda is
                // rebuilt.
                Integer ratingKey = rating;
                composer.A(511388516);
                boolean callbackChanged = composer.T(onRatingClicked);
                boolean anyChanged = composer.T(ratingKey) | callbackChanged;
                Object onClick = composer.C();
                // A new click lambda is made only when the callback or the rating changed, or when
                // nothing is cached yet. Otherwise the cached lambda is reused, so the same cell
                // keeps the same handler instance.
                if (anyChanged || onClick == Composer.a.a()) {
                    // The loop index is copied into a final local so each lambda reports its own
                    // cell's number and not the final value of the loop.
                    final int clickedRating = rating;
                    onClick = new lz0.a_2<Unit>() {
                        @Override
                        public Unit invoke() {
                            onRatingClicked.invoke(clickedRating);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.t(onClick);
                }
                composer.S();
                Modifier clickableModifier = ClickableKt.e(cellModifier, false, null, null, (lz0.a_2) onClick, 7,
                        null);
                l1.b_2 cellAlignment = l1.b_2.a.e();
                composer.A(733328855);
                d0_2 cellPolicy = h_2.h(cellAlignment, false, composer, 6);
                composer.A(-1323940314);
                int cellKeyHash = z0.h_2.a(composer, 0);
                o_2 cellLocals = composer.r();
                ComposeUiNode.Companion cellNode = ComposeUiNode.N;
                lz0.a_2<ComposeUiNode> cellFactory = cellNode.a();
                q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> cellContent = v_2.c(clickableModifier);
                if (!(composer.l() instanceof f_2)) {
                    z0.h_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.N(cellFactory);
                } else {
                    composer.s();
                }
                Composer cellUpdater = n2_2.a(composer);
                n2_2.c(cellUpdater, cellPolicy, cellNode.e());
                n2_2.c(cellUpdater, cellLocals, cellNode.g());
                p_2 cellSetKeyHash = cellNode.b();
                if (cellUpdater.g() || !r_2.e(cellUpdater.C(), cellKeyHash)) {
                    cellUpdater.t(cellKeyHash);
                    cellUpdater.B(cellKeyHash, cellSetKeyHash);
                }
                cellContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
                composer.A(2058660585);
                BoxScopeInstance cellScope = BoxScopeInstance.a;
                int textAlign = j_2.b.a();
                long textColor = ColorPalette.textPrimary(e1_2.a.a(composer, e1_2.b));
                u_2 titleSmall = TypographyKt.getTitleSmall();
                // The label is the cell's number, and 1 is passed in the max-lines position so
                // each digit stays on one line.
                d3_2.b(String.valueOf(rating), cellCompanion, textColor, 0L, null, null, null, 0L, null, j_2.g(textAlign), 0L, 0, false, 1, 0, null,
                        titleSmall, composer, 48, 3072, 56824);
                composer.S();
                composer.u();
                composer.S();
                composer.S();
            }
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // This path is reached only when nothing changed and skipping is allowed, so no
            // drawing happens.
            composer.K();
        }
        n1_2 scope = composer.m();
        if (scope != null) {
            // The restart reruns RatingBar with the original changed value plus bit 1, not the
            // locally computed dirty value.
            scope.a(new p_2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer ignored) {
                    NpsDashboardComponentKt.RatingBar(onRatingClicked, restartComposer, h1_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
