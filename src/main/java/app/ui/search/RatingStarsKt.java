/*
 * Draws a Compose star rating row: optional numeric text, one theme-tinted filled star per whole
 * point, a half star for any fractional part, then stars in the empty-star colour up to five.
 * Argument changes are recorded in a bit mask so the composer can skip the whole body when nothing
 * changed. On exit it registers a restart lambda that calls the function again with the resolved
 * arguments when the composer reruns it.
 */
package app.ui.search;

import composeui.ColorValues;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;


import kotlin.Unit;



import kotlin.jvm.internal.Lambda;



import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/* compiled from: RatingStarsUI.kt */
public final class RatingStarsKt {
    /**
     * changed packs three bits per argument starting at bit 1 (rating 0xe, isLarge 0x70,
     * showRatingValue 0x380), with bit 0 as a force flag; defaults bits 1, 2 and 4 mark arguments
     * the caller left out.
     */
    public static final void DisplayRating(double rating, boolean isLarge, boolean showRatingValue, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-1999335693);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Without caller information for rating, the composer is asked: 4 marks it changed, 2
            // marks it unchanged.
            dirty = (startedComposer.changed(rating) ? 4 : 2) | changed;
        }
        int largeDefault = defaults & 2;
        if (largeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(isLarge) ? 32 : 16;
        }
        int showValueDefault = defaults & 4;
        if (showValueDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changed(showRatingValue) ? 256 : 128;
        }
        // The mask keeps the force bit and two bits of each slot; 146 is 2|16|128, every argument
        // unchanged. A defaulted slot (6) also passes, since 6 masked gives 2, so the body is
        // skipped only when all three pass, nothing forces it and the composer allows skipping.
        if ((dirty & 0x2db) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body actually runs; a skipped run keeps the
            // previous output.
            if (largeDefault != 0) {
                isLarge = false;
            }
            if (showValueDefault != 0) {
                showRatingValue = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1999335693, changed, -1, "com.dornerio.tbapp.ui.DisplayRating (RatingStarsUI.kt:21)");
            }
            startedComposer.startReplaceableGroup(-103463647);
            if (showRatingValue) {
                // Java formats the double as is, so 4.0 shows as "4.0".
                String ratingText = String.valueOf(rating);
                TextStyle textStyle = isLarge ? TypographyKt.getBodyMedium() : TypographyKt.getTitleSmall();
                long textColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable));
                MaterialValues.text(ratingText, LayoutValues.padding(Modifier.Companion, 0.0F, 0.0F, LayoutValues.dp(6), 0.0F), textColor, textStyle, startedComposer, 0);
            }
            startedComposer.endReplaceableGroup();
            float starSize = LayoutValues.dp(!isLarge ? 18 : 22);
            // The half-star icon is drawn larger than the full stars, 21 against 18 dp or 26
            // against 22 dp.
            float halfStarSize = LayoutValues.dp(!isLarge ? 21 : 26);
            startedComposer.startReplaceableGroup(-103463244);
            // one filled star per whole rating point
            int fullStars = (int) rating;
            if (1 <= fullStars) {
                int star = 1;
                while (true) {
                    Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_star_svg,
                            startedComposer, 0);
                    long tint = ColorPalette.getRatingStarColor(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable));
                    MaterialValues.icon(painter, null,
                            LayoutValues.padding(SizeKt.fillMaxSize(LayoutValues.size(Modifier.Companion, starSize), 1.0F), 0.0F, 0.0F, LayoutValues.dp(4), 0.0F),
                            tint, startedComposer, 56);
                    if (star == fullStars) {
                        break;
                    }
                    star++;
                }
            }
            startedComposer.endReplaceableGroup();
            startedComposer.startReplaceableGroup(-103462893);
            // a half star for a fractional part
            if (fullStars * 1.0 < rating) {
                ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_half_star_svg, startedComposer,
                        0), null,
                        LayoutValues.padding(SizeKt.fillMaxSize(LayoutValues.size(Modifier.Companion, halfStarSize), 1.0F), 0.0F, 0.0F, LayoutValues.dp(4), 0.0F),
                        null, null, 0.0F, null, startedComposer, 56, 120);
            }
            startedComposer.endReplaceableGroup();
            // empty stars fill up the rest of five
            int emptyStars = (int) (5 - Math.ceil(rating));
            if (1 <= emptyStars) {
                int star = 1;
                while (true) {
                    Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_star_svg,
                            startedComposer, 0);
                    long tint = ColorPalette.getEmptyStarColor();
                    MaterialValues.icon(painter, null,
                            LayoutValues.padding(SizeKt.fillMaxSize(LayoutValues.size(Modifier.Companion, starSize), 1.0F), 0.0F, 0.0F, LayoutValues.dp(4), 0.0F),
                            tint, startedComposer, 56);
                    if (star == emptyStars) {
                        break;
                    }
                    star++;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets the composer rerun this function later through the lambda
        // registered below.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The parameters were reassigned above, so effectively final copies are needed for the
            // local class to capture.
            boolean largeArg = isLarge;
            boolean showValueArg = showRatingValue;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // changed | 1 sets the force bit so the rerun is not skipped; defaults is
                    // passed again, which only reapplies the same default values.
                    RatingStarsKt.DisplayRating(rating, largeArg, showValueArg, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
