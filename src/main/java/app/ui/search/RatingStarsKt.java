package app.ui.search;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import b0.z_2;

import kotlin.Unit;

import g3.h_2;

import lz0.p_2;

import mz0.s_2;

import n2.u_2;

import r0.a1_2;
import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.h1_2;
import z0.n1_2;

/* compiled from: RatingStarsUI.kt */
public final class RatingStarsKt {
    /**
     * Draws the optional rating text, then whole stars, a half star for any fraction, and empty
     * stars up to five. Bits 1, 2 and 4 of defaults fall back to the defaults isLarge false and
     * showRatingValue true.
     */
    public static final void DisplayRating(double rating, boolean isLarge, boolean showRatingValue, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.i(-1999335693);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.f(rating) ? 4 : 2) | changed;
        }
        int largeDefault = defaults & 2;
        if (largeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.a(isLarge) ? 32 : 16;
        }
        int showValueDefault = defaults & 4;
        if (showValueDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.a(showRatingValue) ? 256 : 128;
        }
        // When no argument changed and the composer allows skipping, the whole body is skipped and
        // the previous output stays.
        if ((dirty & 0x2db) == 146 && startedComposer.k()) {
            startedComposer.K();
        } else {
            if (largeDefault != 0) {
                isLarge = false;
            }
            if (showValueDefault != 0) {
                showRatingValue = true;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-1999335693, changed, -1, "com.dornerio.tbapp.ui.DisplayRating (RatingStarsUI.kt:21)");
            }
            startedComposer.A(-103463647);
            if (showRatingValue) {
                String ratingText = String.valueOf(rating);
                u_2 textStyle = isLarge ? TypographyKt.getFontRegular() : TypographyKt.getFontBold();
                long textColor = e1_2.a.a(startedComposer, e1_2.b).i();
                d3_2.b(ratingText, PaddingKt.m(Modifier.b_4, 0.0F, 0.0F, h_2.l(6), 0.0F, 11, null),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startedComposer, 48, 0, 65528);
            }
            startedComposer.S();
            // Half stars use a larger box than full stars: 21 against 18, or 26 against 22 when
            // large.
            float starSize = h_2.l(!isLarge ? 18 : 22);
            float halfStarSize = h_2.l(!isLarge ? 21 : 26);
            startedComposer.A(-103463244);
            // one filled star per whole rating point
            int fullStars = (int) rating;
            // A rating below 1 draws no filled star; the loop counts from 1 up to fullStars
            // inclusive.
            if (1 <= fullStars) {
                int star = 1;
                while (true) {
                    Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_star_svg,
                            startedComposer, 0);
                    long tint = ColorPalette.getRatingStarColor(e1_2.a.a(startedComposer, e1_2.b));
                    a1_2.a(painter, null,
                            PaddingKt.m(SizeKt.f(SizeKt.q(Modifier.b_4, starSize), 0.0F, 1, null), 0.0F, 0.0F, h_2.l(4), 0.0F, 11, null),
                            tint, startedComposer, 56, 0);
                    if (star == fullStars) {
                        break;
                    }
                    star++;
                }
            }
            startedComposer.S();
            startedComposer.A(-103462893);
            // a half star for a fractional part
            if (fullStars * 1.0 < rating) {
                z_2.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_half_star_svg, startedComposer,
                        0), null,
                        PaddingKt.m(SizeKt.f(SizeKt.q(Modifier.b_4, halfStarSize), 0.0F, 1, null), 0.0F, 0.0F, h_2.l(4), 0.0F, 11, null),
                        null, null, 0.0F, null, startedComposer, 56, 120);
            }
            startedComposer.S();
            // empty stars fill up the rest of five
            int emptyStars = (int) (5 - Math.ceil(rating));
            if (1 <= emptyStars) {
                int star = 1;
                while (true) {
                    Painter painter = PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_star_svg,
                            startedComposer, 0);
                    long tint = ColorPalette.getEmptyStarColor();
                    a1_2.a(painter, null,
                            PaddingKt.m(SizeKt.f(SizeKt.q(Modifier.b_4, starSize), 0.0F, 1, null), 0.0F, 0.0F, h_2.l(4), 0.0F, 11, null),
                            tint, startedComposer, 56, 0);
                    if (star == emptyStars) {
                        break;
                    }
                    star++;
                }
            }
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        n1_2 scope = startedComposer.m();
        if (scope != null) {
            boolean largeArg = isLarge;
            boolean showValueArg = showRatingValue;
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // The restart re-enters with the values used in this pass, so defaults already
                    // applied are kept on recomposition.
                    RatingStarsKt.DisplayRating(rating, largeArg, showValueArg, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
