package app.ui.theme;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;

import com.dornerio.ui_kit.R;

import composeunit.TextUnitKt;

import composetext.TextStyle;

import app.ui.theme.Typography;

import composefont.FontFamilyKt;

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
        fonts[0] = FontKt.b(robotoRegular, fontWeights.e(), 0, 0, 12, null);
        fonts[1] = FontKt.b(R.font.roboto_medium, fontWeights.d(), 0, 0, 12, null);
        fonts[2] = FontKt.b(R.font.roboto_bold, fontWeights.a(), 0, 0, 12, null);
        FontFamily fontFamily2 = FontFamilyKt.b(fonts);
        fontFamily = fontFamily2;
        // The second-to-last argument is the mask of arguments left at their defaults
        headlineLarge = new TextStyle(0L, TextUnitKt.g(24), fontWeights.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(32), null, null, null, null, null, null, 16646137, null);
        headlineMedium = new TextStyle(0L, TextUnitKt.g(20), fontWeights.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(28), null, null, null, null, null, null, 16646137, null);
        titleLarge = new TextStyle(0L, TextUnitKt.g(16), fontWeights.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(24), null, null, null, null, null, null, 16646137, null);
        titleSmall = new TextStyle(0L, TextUnitKt.g(14), fontWeights.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(20), null, null, null, null, null, null, 16646137, null);
        bodyLarge = new TextStyle(0L, TextUnitKt.g(16), fontWeights.d(), null, null, fontFamily2, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(24), null, null, null, null, null, null, 16646105, null);
        bodyMedium = new TextStyle(0L, TextUnitKt.g(16), fontWeights.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(24), null, null, null, null, null, null, 16646137, null);
        bodySmall = new TextStyle(0L, TextUnitKt.g(14), fontWeights.e(), null, null, fontFamily2, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(20), null, null, null, null, null, null, 16646105, null);
        captionLarge = new TextStyle(0L, TextUnitKt.g(12), fontWeights.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(18), null, null, null, null, null, null, 16646137, null);
        buttonLarge = new TextStyle(0L, TextUnitKt.g(16), fontWeights.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(24), null, null, null, null, null, null, 16646137, null);
        buttonSmall = new TextStyle(0L, TextUnitKt.g(14), fontWeights.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(20), null, null, null, null, null, null, 16646137, null);
        // The smaller mask (16646009) also leaves letter spacing explicit, in em. For example 0.15
        // em at 12 sp is about 1.8 sp.
        captionLight = new TextStyle(0L, TextUnitKt.g(12), fontWeights.d(), null, null, null, null, TextUnitKt.e(0.15), null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(16), null, null, null, null, null, null, 16646009, null);
        overline = new TextStyle(0L, TextUnitKt.g(10), fontWeights.d(), null, null, null, null, TextUnitKt.e(0.25), null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(16), null, null, null, null, null, null, 16646009, null);
        labelSmall = new TextStyle(0L, TextUnitKt.g(10), fontWeights.e(), null, null, null, null, TextUnitKt.e(0.25), null, null, null, 0L, null, null, null, null, null, TextUnitKt.g(16), null, null, null, null, null, null, 16646009, null);
        // This mask (16777081) also leaves line height at its default, so these two styles follow
        // the font's own line height.
        labelTiny = new TextStyle(0L, TextUnitKt.g(10), fontWeights.e(), null, null, null, null, TextUnitKt.e(0.03), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777081, null);
        footnote = new TextStyle(0L, TextUnitKt.g(7), fontWeights.e(), null, null, null, null, TextUnitKt.e(0.04), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777081, null);
        // Styles passed as null, and anything after labelSmall that the 320 mask covers, keep the
        // Typography defaults. bodyLarge, overline, labelTiny and footnote are reachable only
        // through their getters.
        typography = new Typography(fontFamily2, headlineLarge, headlineMedium, titleLarge, titleSmall, bodyMedium, null, bodySmall, null, captionLarge, buttonLarge, buttonSmall, captionLight, labelSmall, 320, null);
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
}
