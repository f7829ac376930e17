package theme;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.theme.ColorPalette;

import composeui.ColorValues;

/**
 * Colours the decompiled plan-card composables (app.alnolia.ui) read as packed Color longs, taken
 * from the palette and the theme tokens (theme.ThemeTokens): the super-coaching cyan for a selected
 * super plan's border and (at 10% alpha) background, the red of the offer countdown, the status
 * green of the price drop and the secondary text grey of struck, duration and total prices.
 */
public final class AppColors {
    private AppColors() {
    }

    public static long superBorderColor(Colors colors) {
        return ColorKt.Color(4278898932L);
    }

    public static long superBackgroundColor(Colors colors) {
        return ColorValues.copyAlpha(superBorderColor(colors), 0.1f);
    }

    public static long offerTimerColor() {
        return ColorPalette.getRedGradientStart();
    }

    public static long priceDropColor(Colors colors) {
        return colors.isLight() ? ColorKt.Color(4281236786L) : ColorKt.Color(4286695300L);
    }

    public static long strikePriceColor(Colors colors) {
        return ColorPalette.secondaryTextColor(colors);
    }

    public static long durationTextColor(Colors colors) {
        return ColorPalette.secondaryTextColor(colors);
    }

    public static long totalTextColor() {
        return ColorKt.Color(4285887861L);
    }

    // The pass plan-card colours (app.talnevik.header.TalneVikSubscriptionComponent), taken from the
    // pass card beside it (pass.subscription.PassSubscriptionComponentKt: swatch006 selected border,
    // swatch202 unselected border, swatch001 selected light background) and, for the status cards,
    // the status green of the price drop (active) and the red of the offer countdown (expired).
    public static long brandPrimary() {
        return ColorPalette.swatch006;
    }

    public static long cardBorder(Colors colors) {
        return ColorPalette.swatch202(colors);
    }

    public static long highlightBackground(Colors colors) {
        return ColorPalette.chooseColor001_183(colors);
    }

    public static long talneVikAccent(Colors colors) {
        return brandPrimary();
    }

    public static long talneVikLightBackground() {
        return ColorValues.copyAlpha(brandPrimary(), 0.1f);
    }

    public static long activeCardBackground(Colors colors) {
        return ColorValues.copyAlpha(priceDropColor(colors), 0.1f);
    }

    public static long activeCardBorder(Colors colors) {
        return priceDropColor(colors);
    }

    public static long expiredCardBackground(Colors colors) {
        return ColorValues.copyAlpha(offerTimerColor(), 0.1f);
    }

    public static long expiredCardBorderLight(Colors colors) {
        return offerTimerColor();
    }

    public static long expiredCardBorderDark(Colors colors) {
        return ColorValues.copyAlpha(offerTimerColor(), 0.5f);
    }

    public static long offerTimeText(Colors colors) {
        return offerTimerColor();
    }
    // added for w6
    // The pay-in-3 card (app.payin3): the emphasised "3 EMIs" / "0% interest" spans take the status
    // green of the price drop, the highlight bullets the secondary text grey; the "new" ribbon runs
    // from swatch179 to swatch181 with its text in swatch182.
    public static long getEmphasisColor(Colors colors) {
        return priceDropColor(colors);
    }

    public static long getBulletColor(Colors colors) {
        return durationTextColor(colors);
    }

    public static long getSwatch179() {
        return ColorPalette.swatch179;
    }

    public static long getSwatch181() {
        return ColorPalette.swatch181;
    }

    public static long getSwatch182() {
        return ColorPalette.swatch182;
    }

    // The book-delivery form (norreren/ixvoTorDetails): its book labels take the themed swatch196,
    // its divider swatch203, its submit button the swatch111 grey until every section has a pick.
    public static long swatch196(Colors colors) {
        return ColorPalette.swatch196(colors);
    }

    public static long swatch203(Colors colors) {
        return ColorPalette.getThemedColor085_203(colors);
    }

    public static long swatch111() {
        return ColorPalette.swatch111;
    }
}
