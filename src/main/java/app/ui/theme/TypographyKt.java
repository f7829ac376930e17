package app.ui.theme;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.dornerio.ui_kit.R;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.font.FontFamilyKt;

import composeui.TextValues;

/**
 * App text styles in sp units, shared through getTypography and the separate getters.
 */
public final class TypographyKt {

    public static final FontFamily fontFamily;

    public static final TextStyle headlineLarge;

    public static final TextStyle headlineMedium;

    public static final TextStyle titleLarge;

    public static final TextStyle titleSmall;

    public static final TextStyle bodyLarge;

    public static final TextStyle bodyMedium;

    public static final TextStyle bodySmall;

    public static final TextStyle captionLarge;

    public static final TextStyle buttonLarge;

    public static final TextStyle buttonSmall;

    public static final TextStyle captionLight;

    public static final TextStyle overline;

    public static final TextStyle labelSmall;

    public static final TextStyle labelTiny;

    public static final TextStyle footnote;

    public static final Typography typography;

    static {
        // Weights map one to one to font files. A weight not listed here falls back to whichever
        // of the three the font family picks.
        Font[] fonts = new Font[3];
        int robotoRegular = R.font.roboto_regular;
        FontWeight.Companion fontWeights = FontWeight.Companion;
        fonts[0] = TextValues.font(robotoRegular, fontWeights.getNormal());
        fonts[1] = TextValues.font(R.font.roboto_medium, fontWeights.getMedium());
        fonts[2] = TextValues.font(R.font.roboto_bold, fontWeights.getBold());
        FontFamily fontFamily2 = FontFamilyKt.FontFamily(fonts);
        fontFamily = fontFamily2;
        // Arguments left at their defaults are passed as TextUnit.Unspecified or null
        headlineLarge = TextValues.textStyle(TextUnitKt.getSp(24), fontWeights.getBold(), null, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(32));
        headlineMedium = TextValues.textStyle(TextUnitKt.getSp(20), fontWeights.getBold(), null, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(28));
        titleLarge = TextValues.textStyle(TextUnitKt.getSp(16), fontWeights.getMedium(), null, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(24));
        titleSmall = TextValues.textStyle(TextUnitKt.getSp(14), fontWeights.getMedium(), null, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(20));
        bodyLarge = TextValues.textStyle(TextUnitKt.getSp(16), fontWeights.getMedium(), fontFamily2, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(24));
        bodyMedium = TextValues.textStyle(TextUnitKt.getSp(16), fontWeights.getNormal(), null, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(24));
        bodySmall = TextValues.textStyle(TextUnitKt.getSp(14), fontWeights.getNormal(), fontFamily2, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(20));
        captionLarge = TextValues.textStyle(TextUnitKt.getSp(12), fontWeights.getNormal(), null, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(18));
        buttonLarge = TextValues.textStyle(TextUnitKt.getSp(16), fontWeights.getMedium(), null, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(24));
        buttonSmall = TextValues.textStyle(TextUnitKt.getSp(14), fontWeights.getMedium(), null, TextValues.unspecifiedTextUnit(), TextUnitKt.getSp(20));
        // These three also set letter spacing, in em. For example 0.15
        // em at 12 sp is about 1.8 sp.
        captionLight = TextValues.textStyle(TextUnitKt.getSp(12), fontWeights.getMedium(), null, TextUnitKt.getEm(0.15), TextUnitKt.getSp(16));
        overline = TextValues.textStyle(TextUnitKt.getSp(10), fontWeights.getMedium(), null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(16));
        labelSmall = TextValues.textStyle(TextUnitKt.getSp(10), fontWeights.getNormal(), null, TextUnitKt.getEm(0.25), TextUnitKt.getSp(16));
        // These two also leave line height unspecified, so these two styles follow
        // the font's own line height.
        labelTiny = TextValues.textStyle(TextUnitKt.getSp(10), fontWeights.getNormal(), null, TextUnitKt.getEm(0.03), TextValues.unspecifiedTextUnit());
        footnote = TextValues.textStyle(TextUnitKt.getSp(7), fontWeights.getNormal(), null, TextUnitKt.getEm(0.04), TextValues.unspecifiedTextUnit());
        // h6 and subtitle2 keep the Typography defaults. bodyLarge, overline, labelTiny and footnote are reachable only
        // through their getters.
        typography = TextValues.typography(fontFamily2, headlineLarge, headlineMedium, titleLarge, titleSmall, bodyMedium, bodySmall, captionLarge, buttonLarge, buttonSmall, captionLight, labelSmall);
    }

    /**
     * The large title in medium weight, as the dark top bars name it; titleLarge already is
     * medium weight.
     */
    public static final TextStyle getTitleLargeMedium() {
        return titleLarge;
    }

    /**
     * The emphasised body text (the sheets' titles, the pager's buttons); bodyLarge already is the
     * medium-weight body style.
     */
    public static final TextStyle getBodyLargeEmphasis() {
        return bodyLarge;
    }

    public static final Typography getTypography() {
        return typography;
    }

    public static final TextStyle getBodySmall() {
        return bodySmall;
    }

    public static final TextStyle getBodyMedium() {
        return bodyMedium;
    }

    public static final TextStyle getCaptionLarge() {
        return captionLarge;
    }

    public static final TextStyle getCaptionLight() {
        return captionLight;
    }

    public static final TextStyle getOverline() {
        return overline;
    }

    public static final TextStyle getFootnote() {
        return footnote;
    }

    public static final TextStyle getHeadlineMedium() {
        return headlineMedium;
    }

    public static final TextStyle getTitleLarge() {
        return titleLarge;
    }

    // The title and body text styles, as the test-series-for-you card reads them (the theme
    // tokens' titleTextStyle and bodyTextStyle).
    public static final TextStyle getTitleTextStyle() {
        return titleLarge;
    }

    public static final TextStyle getBodyTextStyle() {
        return bodyMedium;
    }

    // The pass's pending-payment card: the old price in the body style, the price in the title
    // style and the coupon label in the caption style.
    public static final TextStyle oldPriceStyle() {
        return bodyMedium;
    }

    public static final TextStyle priceStyle() {
        return titleLarge;
    }

    public static final TextStyle couponLabelStyle() {
        return captionLarge;
    }

    public static final TextStyle getHeadlineLarge() {
        return headlineLarge;
    }

    public static final TextStyle getButtonLarge() {
        return buttonLarge;
    }

    public static final TextStyle getButtonSmall() {
        return buttonSmall;
    }

    public static final TextStyle getLabelSmall() {
        return labelSmall;
    }

    /** The assignment screen's medium label: 12 sp medium, 16 sp lines. */
    public static final TextStyle getLabelMedium() {
        return TextValues.textStyle(TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), null, TextUnitKt.getSp(0.5), TextUnitKt.getSp(16));
    }

    public static final TextStyle getLabelTiny() {
        return labelTiny;
    }

    public static final FontFamily getFontFamily() {
        return fontFamily;
    }

    public static final TextStyle getTitleSmall() {
        return titleSmall;
    }

    public static final TextStyle getBodyLarge() {
        return bodyLarge;
    }

    /**
     * The section titles' style (titleLarge) and their links' style (buttonSmall), under the
     * names the UI-kit composables read them by.
     */
    public static final TextStyle getTitleStyle() {
        return titleLarge;
    }

    public static final TextStyle getLinkStyle() {
        return buttonSmall;
    }

    /**
     * The subtitle style under a section or card title (bodySmall).
     */
    public static final TextStyle getSubtitleStyle() {
        return bodySmall;
    }

    /**
     * The body, caption and heading styles (bodyMedium, captionLarge, headlineMedium) under the
     * names the bottom sheets read them by.
     */
    public static final TextStyle bodyStyle() {
        return bodyMedium;
    }

    public static final TextStyle captionStyle() {
        return captionLarge;
    }

    public static final TextStyle headingStyle() {
        return headlineMedium;
    }

    /**
     * The section titles' style (titleLarge, as getTitleStyle) and the style of a stat's value
     * (headlineMedium), under the names the analytics and mentorship cards read them by.
     */
    public static final TextStyle titleStyle() {
        return titleLarge;
    }

    public static final TextStyle valueStyle() {
        return headlineMedium;
    }

    /**
     * The small label style (labelSmall) under the name the Pass Elite post-purchase header reads
     * it by.
     */
    public static final TextStyle labelStyle() {
        return labelSmall;
    }

    /**
     * The label of a filled button (buttonLarge) and the hint of a comment field (bodySmall), under the
     * names the analysis and feedback composables read them by.
     */
    public static final TextStyle buttonTextStyle() {
        return buttonLarge;
    }

    public static final TextStyle commentHintTextStyle() {
        return bodySmall;
    }

    // The CRM counsellor row's (app/crm/landing/CRMActivityComposable) pitch lines: the body text.
    public static final TextStyle getParagraph() {
        return bodyMedium;
    }
}
