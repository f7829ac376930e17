package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import app.ui.modifier.ModifierExtensionsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import f0.a1_2;
import f0.d1_2;
import f0.g1_2;

import g3.h_2;

import r0.d3_2;
import r0.e1_2;
import r0.i2_2;

import z0.c2_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.u0_2;

/**
 * Composable review widgets built on the runtime's restartable-function protocol: each entry point
 * takes a Composer plus a changed bitmask, with three bits per parameter in the low bits.
 */
public final class ReviewsUiKt {

    /**
     * Draws a rating string on a gradient badge followed by a 12-unit star icon, laid out as one
     * horizontal row.
     */
    public static final void RatingsUi(String ratings, Composer composer, int changed) {
        int dirty = changed;
        mz0.r_2.j(ratings, "ratings");
        Composer restartComposer = composer.i(1028183926);
        // Bits 0xe belong to the ratings parameter. If the caller left them unset, the value is
        // compared with the slot table: 4 means changed, 2 means unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(ratings) ? 4 : 2) | changed;
        }
        // Under the 0xb mask, a result of 2 means ratings is unchanged. Composition may then be
        // skipped only when the composer reports that skipping is allowed.
        if ((dirty & 0xb) == 2 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1028183926, dirty, -1,
                        "com.example.ui_kit.components.custom.RatingsUI (ReviewsUi.kt:115)");
            }
            Modifier.a_2 modifierCompanion = Modifier.b_4;
            Modifier wrapped = SizeKt.B(modifierCompanion, null, false, 3, null);
            // Vertical padding and corner size share this value of 2, and both go through the same
            // unit conversion.
            float small = 2;
            n0.g_2 shape = n0.h_2.f(h_2.l(small));
            // Horizontal gradient badge behind the rating
            Modifier background = BackgroundKt.b(wrapped,
                    q1.u_2.a_2.g(q1.u_2.b,
                    kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4281915795L)),
                    Color.k(ColorKt.c(4278951005L))}), 0L, 0L, 0,
                    14, null), shape, 0.0F, 4, null);
            float medium = 4;
            float startPadding = h_2.l(medium);
            float endPadding = h_2.l(medium);
            Modifier padded = PaddingKt.l(background, startPadding, h_2.l(small), endPadding, h_2.l(small));
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            // The start and end group keys in this node block must stay paired. Each A has a
            // matching S further down, and the trailing u/S pair closes the node and its groups.
            restartComposer.A(693286680);
            d2.d0_2 measurePolicy = a1_2.a(f0.c_2.a.g(), verticalAlignment, restartComposer, 48);
            restartComposer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(restartComposer, 0);
            z0.o_2 localMap = restartComposer.r();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
            lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> skippableUpdate = d2.v_2.c(padded);
            // Emitting a layout node needs the expected applier type. Otherwise the helper is
            // called to report the mismatch.
            if (!(restartComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            // On first composition the node is created through the factory. On recomposition the
            // existing node is reused.
            if (restartComposer.g()) {
                restartComposer.N(factory);
            } else {
                restartComposer.s();
            }
            Composer updater = n2_2.a(restartComposer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            lz0.p_2 setKeyHash = nodeCompanion.b();
            // The composite key hash is written only when the node is new or the stored hash
            // differs, so unchanged recompositions skip the write.
            if (updater.g() || !mz0.r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setKeyHash);
            }
            skippableUpdate.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            d1_2 rowScope = d1_2.a;
            n2.u_2 textStyle = TypographyKt.getBodyLarge();
            long textColor = ColorPalette.getRatingTextColor();
            d3_2.b(ratings, SizeKt.D(modifierCompanion, null, false, 3, null), textColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, dirty & 0xe | 0x1b0, 1572864, 65528);
            g1_2.a(SizeKt.v(modifierCompanion, h_2.l(medium)), restartComposer, 6);
            Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_star_svg,
                    restartComposer, 0);
            long tint = ColorPalette.getRatingTextColor();
            r0.a1_2.a(painter, null, SizeKt.q(modifierCompanion, h_2.l(12)), tint, restartComposer, 3512, 0);
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The update scope is null when nothing read during this call can trigger recomposition,
        // and in that case no restart lambda is registered.
        n1_2 updateScope = restartComposer.m();
        if (updateScope != null) {
            final class RatingsUiRestart extends mz0.s_2 implements lz0.p_2 {
                public RatingsUiRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int updateChanged) {
                    // The bit set by changed | 1 forces the restarted call to recompose rather
                    // than skip. The original changed value is used, not dirty.
                    ReviewsUiKt.RatingsUi(ratings, nextComposer, h1_2.a(changed | 1));
                }
            }
            updateScope.a(new RatingsUiRestart());
        }
    }

    /**
     * Renders a 224 by 212 card with a coloured shadow, a corner radius of 12 and 16 units of
     * padding. The card lays out the rating, the review text and an author row with
     * ConstraintLayout.
     */
    public static final void StudentReview(String review, String name, String photo, Double rating, Modifier modifier,
            Composer composer, int changed, int defaults) {
        int flags = changed;
        mz0.r_2.j(review, "review");
        mz0.r_2.j(name, "name");
        mz0.r_2.j(photo, "photo");
        Composer restartComposer = composer.i(2146329881);
        // The defaults bits mark parameters the caller omitted. Bit 1 is review, 2 is name, 4 is
        // photo, 8 is rating and 0x10 is modifier. An omitted parameter is flagged as static,
        // which is the value 6 shifted into its 3-bit slot.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (restartComposer.T(review) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= restartComposer.T(name) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= restartComposer.T(photo) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // rating is a nullable Double, so a null rating is compared and remembered like any
            // other value.
            flags |= restartComposer.T(rating) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        // actualModifier keeps the caller's value here. It is swapped for the empty Modifier only
        // after the skip check below, so a skipped call never touches it.
        if (modifierDefault != 0) {
            flags |= 0x6000;
            actualModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            actualModifier = modifier;
            flags |= restartComposer.T(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int dirty = flags;
        // The mask 0xb6db takes the two low bits of each of the five 3-bit slots. The value 9362
        // means every slot reads "unchanged", and it equals 0x2492, with 2 in each slot.
        if ((0xb6db & dirty) == 9362 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(2146329881, dirty, -1,
                        "com.example.ui_kit.components.custom.StudentReview (ReviewsUi.kt:41)");
            }
            Modifier sized = SizeKt.s(actualModifier, h_2.l(224), h_2.l(212));
            long shadowColor = ColorPalette.getCardShadowColor(e1_2.a.a(restartComposer, e1_2.b));
            float cornerSize = 12;
            float borderRadius = h_2.l(cornerSize);
            float shadowSize = 2;
            float shadowRadius = h_2.l(shadowSize);
            float offsetX = h_2.l(0);
            // Card body. It captures the outer parameters and the dirty flags so the nested
            // content can skip independently.
            final class ReviewCardContent extends mz0.s_2 implements lz0.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                        contentComposer.K();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(-1564367787, contentChanged, -1,
                                    "com.example.ui_kit.components.custom.StudentReview.<anonymous> (ReviewsUi.kt:58)");
                        }
                        Modifier contentPadding = PaddingKt.i(Modifier.b_4, h_2.l(16));
                        String reviewText = review;
                        int dirtyFlags = dirty;
                        Double ratingValue = rating;
                        String photoUrl = photo;
                        String nameText = name;
                        contentComposer.A(-270267587);
                        contentComposer.A(-3687241);
                        // The Measurer, the ConstraintLayoutScope and the remeasure flag are each
                        // remembered once per slot. This keeps them identical across
                        // recompositions, which the layout needs in order to keep its constraint
                        // state.
                        Object cachedMeasurer = contentComposer.C();
                        Composer.a_3 composerCompanion = Composer.a;
                        if (cachedMeasurer == composerCompanion.a()) {
                            cachedMeasurer = new Measurer();
                            contentComposer.t(cachedMeasurer);
                        }
                        contentComposer.S();
                        Measurer measurer = (Measurer) cachedMeasurer;
                        contentComposer.A(-3687241);
                        Object cachedScope = contentComposer.C();
                        if (cachedScope == composerCompanion.a()) {
                            cachedScope = new ConstraintLayoutScope();
                            contentComposer.t(cachedScope);
                        }
                        contentComposer.S();
                        ConstraintLayoutScope scope = (ConstraintLayoutScope) cachedScope;
                        contentComposer.A(-3687241);
                        Object cachedRemeasure = contentComposer.C();
                        if (cachedRemeasure == composerCompanion.a()) {
                            // The flag starts false. The measure policy uses it to force a new
                            // measure pass when the constraint helpers change.
                            cachedRemeasure = c2_2.j(Boolean.FALSE, null, 2, null);
                            contentComposer.t(cachedRemeasure);
                        }
                        contentComposer.S();
                        kotlin.Pair<d2.d0_2, lz0.a_2<kotlin.Unit>> policyAndCallback = l3.j_2.g(257, scope,
                                (u0_2) cachedRemeasure, measurer, contentComposer, 4544);
                        d2.d0_2 measurePolicy = policyAndCallback.a();
                        lz0.a_2<kotlin.Unit> onHelpersChanged = policyAndCallback.b();
                        d2.v_2.a(l2.m_2.c(contentPadding, false, new SemanticsMeasurer(measurer), 1, null),
                                (lz0.p_2) g1.c_2.b(contentComposer, -819894182, true,
                                new ReviewContent(scope, 6, onHelpersChanged, reviewText, dirtyFlags, ratingValue,
                                        photoUrl, nameText)), measurePolicy, contentComposer, 48, 0);
                        contentComposer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }

                public ReviewCardContent() {
                    super(2);
                }
            }
            // The shadow is drawn with alpha 0.1, radius 2, spread 2 and no x offset. The surface
            // shape uses the same corner size as the shadow so the two line up.
            i2_2.a(ModifierExtensionsKt.coloredShadow(sized, shadowColor, 0.1F, borderRadius, shadowRadius,
                    h_2.l(shadowSize), offsetX), n0.h_2.f(h_2.l(cornerSize)), 0L, 0L, null, 0.0F,
                    (lz0.p_2) g1.c_2.b(restartComposer, -1564367787, true, new ReviewCardContent()), restartComposer,
                    1572864, 60);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 updateScope = restartComposer.m();
        if (updateScope != null) {
            // The resolved modifier is captured, not the raw argument, so a restart after a
            // default is applied keeps the empty Modifier.
            Modifier finalModifier = actualModifier;
            final class StudentReviewRestart extends mz0.s_2 implements lz0.p_2 {
                public StudentReviewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int updateChanged) {
                    // defaults is forwarded unchanged so omitted parameters stay flagged as
                    // omitted on restart.
                    ReviewsUiKt.StudentReview(review, name, photo, rating, finalModifier, nextComposer,
                            h1_2.a(changed | 1), defaults);
                }
            }
            updateScope.a(new StudentReviewRestart());
        }
    }
}
