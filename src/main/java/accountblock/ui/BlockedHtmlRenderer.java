/*
 * Builds an HTML page string for account-block web content: a head with a stylesheet and a loading
 * script, then the given body markup, a spinner div, and a mainContent div wrapping data. Colours
 * live in public static fields that applyThemeColors fills and buildStyleSheet reads. Colours must
 * therefore be applied before the stylesheet is built, or the CSS contains the text null. The page
 * opens with the spinner visible, and a call to stopLoading swaps it for the content.
 */
package accountblock.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.config.AppPreferences;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.resource_module.R;

public final class BlockedHtmlRenderer {
    /**
     * Shared instance; the colour fields are static, so every caller reads and overwrites one
     * palette.
     */
    public static final BlockedHtmlRenderer INSTANCE = new BlockedHtmlRenderer();

    public static String linkColor;
    public static String backgroundColor;
    public static String surfaceColor;
    public static String textColor;
    public static String secondaryTextColor;
    public static String tertiaryTextColor;
    public static String dividerColor;

    public final String buildHtml(
            Context context,
            String data,
            String body,
            String type
    ) {
        // data is placed inside mainContent, which the stylesheet hides until stopLoading runs.
        String divForLoading = "<div id=\"loader\" class=\"loader\"></div>" +
                "<div id= \"mainContent\" >\n" + data + "</div>\n";

        // With a null context the colours keep whatever a previous call set, or null before any
        // call.
        if (context != null) {
            applyThemeColors(context, type);
        }

        String css = buildStyleSheet();
        String jsLoadingState = buildLoadingScript();
        String head = "<head>" + css + jsLoadingState + "</head>";

        // body is inserted unchanged after head, and only the closing body tag is appended here,
        // so any opening body tag must come from body.
        return "<html>" + head + body + divForLoading + "</body></html>";
    }

    public final String buildStyleSheet() {
        return "<style type=\"text/css\">" +
                "li{font-size: 15px;\n" +
                "color: " + textColor + ";\n" +
                "margin-bottom:0.75rem;margin-left:14px\n" +
                "}\n" +
                "ul{\n" +
                "margin:0;padding:0;\n" +
                "} " +

                "body {" +
                "color:" + textColor + "; " +
                "margin:0px; " +
                "background: " + surfaceColor + "; " +
                "font-size: 14px} " +
                "img {max-width: 100% !important; height: auto !important;}" +


                ".MathJax_SVG svg > g, .MathJax_SVG_Display svg > g {fill: " + textColor + " !important; " +
                "stroke: " + textColor + " !important} " +

                "div.compClass {\n" +
                "height: 100px;\n" +
                "    overflow: hidden;\n" +
                "  text-overflow: ellipsis; \n" +
                "  white-space: normal; \n" +
                "}" +
                "#mainContent {\n" +
                "display: none;\n" +
                "}\n" +
                ".loader {\n" +
                "margin: auto;\n" +
                "border: 5px solid #f3f3f3;\n" +
                "-webkit-animation: spin 1s linear infinite;\n" +
                "animation: spin 1s linear infinite;\n" +
                "border-top: 5px solid #555;\n" +
                "border-radius: 50%;\n" +
                "width: 50px;\n" +
                "height: 50px;\n" +
                "margin: auto;}\n" +
                "\n" +

                "@-webkit-keyframes spin {\n" +
                "  0% { -webkit-transform: rotate(0deg); }\n" +
                "  100% { -webkit-transform: rotate(360deg); }\n" +
                "}\n" +
                "\n" +

                "@keyframes spin {\n" +
                "  0% { transform: rotate(0deg); }\n" +
                "  100% { transform: rotate(360deg); }\n" +
                "}" +
                "</style>";
    }

    /**
     * Nothing in the markup built here calls stopLoading, so without a call from outside, or from
     * data or body, the spinner stays visible and the content stays hidden.
     */
    public final String buildLoadingScript() {
        return "<script>\n" +
                "function stopLoading() {\n" +
                            "document.getElementById(\"mainContent\").style.display = 'block';\n" +
                            "document.getElementById(\"loader\").style.display = 'none';\n" +
                        "}" +
                        "</script>\n";
    }

    public final void applyThemeColors(Context context, String type) {
        AppPreferences.getTheme();

        // Background, surface and text colours are fixed light values; only the secondary,
        // tertiary and divider colours come from the context's theme attributes.
        backgroundColor = "rgb(255,255,255)";
        surfaceColor = "rgb(255,255,255)";
        textColor = "rgb(24,27,31)";
        secondaryTextColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textSecondary);
        tertiaryTextColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textTertiary);
        dividerColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_divider);
        // Six-digit hex of the RGB part, alpha dropped
        linkColor = String.format("#%06x",
                0xffffff & ContextCompat.getColor(context, R.color.dodger_blue));
    }
}
