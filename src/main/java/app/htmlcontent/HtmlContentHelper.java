/*
 * Builds HTML and CSS fragments for WebView content: a MathJax configuration plus its loader
 * script, and style blocks for solution and question markup. The colors come from five static hex
 * fields. Constructing HtmlContentHelper reads those colors from the given context's theme through
 * ThemeColorProvider and writes them into the static fields. So every instance and every later
 * style call share the colors applied most recently. Style strings are rebuilt on each call;
 * before any helper is constructed they use the default hex values. The constructor also sets two
 * process-wide WebView flags.
 */
package app.htmlcontent;

import android.content.Context;
import android.webkit.WebView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.resource_module.R;

public final class HtmlContentHelper {

    /**
     * Because the color fields are static, building a helper with another context overwrites the
     * colors for every existing instance as well.
     */
    public HtmlContentHelper(Context context) {
        provider.applyThemeColors(context);
        // Process-wide switch that makes WebViews draw the whole document, not only the visible
        // part. Android honours it only when it is called before the first WebView in the process
        // is created.
        WebView.enableSlowWholeDocumentDraw();
        // Turns off remote debugging of page contents for every WebView in the app process.
        WebView.setWebContentsDebuggingEnabled(false);
    }

    public final String mathJaxConfig() {
        return "<script type='text/x-mathjax-config'>MathJax.Hub." +
                "Config({ showMathMenu:" +
                "false, jax:" +
                "['input/TeX','output/SVG'], extensions:['tex2jax.js'], TeX:" +
                "{ extensions:" +
                "['AMSmath.js','AMSsymbols.js', 'noErrors.js','noUndefined.js'] }, 'HTML-CSS'" +
                ": { linebreaks: { automatic: true } },SVG: { linebreaks: { automatic: true } }});" +
                " </script><script type='" +
                "text/javascript' src='file:///android_asset/mathjax/MathJax.js'></script>";
    }

    /**
     * Created when the class is initialized, before any constructor runs, so the constructor can
     * use it. It holds no state of its own and only forwards to the static setters.
     */
    public static final ThemeColorProvider provider = new ThemeColorProvider();

    /**
     * These defaults stay in effect until applyThemeColors runs. backgroundHex fills the body and
     * container backgrounds in both style methods.
     */
    public static String backgroundHex = "#FFFFFF";
    /**
     * The main text color, used for the body, headings, list items and emphasized spans.
     */
    public static String textHex = "#181B1F";
    /**
     * Read only by questionStyles, as the background of each li option.
     */
    public static String surfaceHex = "#F7F8FA";
    /**
     * Read only by questionStyles, for the .detailed-sol text.
     */
    public static String subtextHex = "#868B96";
    /**
     * Read only by questionStyles, for the .correct-answer text.
     */
    public static String paragraphHex = "#5B5F69";

    /**
     * The current static colors are concatenated in at call time, so a color set to null appears
     * in the CSS as the text null. The Roboto font is imported from Google Fonts; if it cannot
     * load, text falls back to sans-serif.
     */
    public final String solutionStyles() {
        return "<style>\n" +
                "        @import url('https://fonts.googleapis.com/css2?family=Roboto:wght@100;400&display=swap');\n" +
                "        *{\n" +
                "            font-family: 'Roboto', sans-serif;\n" +
                "        }\n" +
                "        body{\n" +
                "            background: "+ backgroundHex +";\n" +
                "            color: "+ textHex +";\n" +
                "        }\n" +
                "        .solution-container{\n" +
                "            background: "+ backgroundHex +";\n" +
                "            color: "+ textHex +";\n" +
                "            border-radius: 8px;\n" +
                "        }\n" +
                "        .solution-container h5{\n" +
                "            font-weight: 400;\n" +
                "            font-size: 14px;\n" +
                "            line-height: 20px;\n" +
                "            color: "+ textHex +";\n" +
                "            margin: 0;\n" +
                "        }\n" +
                "        h5 span{\n" +
                "            font-weight: 500;\n" +
                "            color: "+ textHex +";\n" +
                "        }\n" +
                "        .solution-container p{\n" +
                "            font-weight: 400;\n" +
                "            font-size: 12px;\n" +
                "            line-height: 18px;\n" +
                "            color: "+ textHex +";\n" +
                "            letter-spacing: 0.1px;\n" +
                "        }\n" +
                "    </style>";
    }

    /**
     * Lays out the question as a flex column. Options form an unbulleted flex column with a 1rem
     * gap, and each li is a rounded card on surfaceHex. The first span in each li and in
     * .correct-answer is emphasized.
     */
    public final String questionStyles() {
        return "<style>\n" +
                "        @import url('https://fonts.googleapis.com/css2?family=Roboto:wght@100;400&display=swap');\n" +
                "        *{\n" +
                "            font-family: 'Roboto', sans-serif;\n" +
                "        }\n" +
                "        body{\n" +
                "            background: " + backgroundHex + ";\n" +
                "            color: " + textHex + ";\n" +
                "        }\n" +
                "        .question-container{\n" +
                "            display: flex;\n" +
                "            flex-direction: column;\n" +
                "            align-items: flex-start;\n" +
                "            background: " + backgroundHex + ";\n" +
                "        }\n" +
                "        h4{\n" +
                "            margin: auto 0;\n" +
                "            font-weight: 500;\n" +
                "            font-size: 16px;\n" +
                "            line-height: 24px;\n" +
                "            color: " + textHex + ";\n" +
                "        }\n" +
                "        .option-container{\n" +
                "            width: 100%;\n" +
                "        }\n" +
                "        ul{\n" +
                "            padding: 0;\n" +
                "            list-style-type:none;\n" +
                "            display: flex;\n" +
                "            flex-direction: column;\n" +
                "            gap: 1rem;\n" +
                "            margin: 1rem 0;\n" +
                "            margin-right: 10px;\n" +
                "        }\n" +
                "        li{\n" +
                "            border-radius: 8px;\n" +
                "            padding: 10px 14px;\n" +
                "            font-weight: 400;\n" +
                "            font-size: 14px;\n" +
                "            line-height: 20px;\n" +
                "            background: " + surfaceHex + ";\n" +
                "            color: " + textHex + ";\n" +
                "        }\n" +
                "        li span:first-child{\n" +
                "            font-weight: bolder;\n" +
                "            padding-right: 8px;\n" +
                "            color: " + textHex + ";\n" +
                "        }\n" +
                "        .correct-answer{\n" +
                "            font-size: 14px;\n" +
                "            line-height: 20px;\n" +
                "            color: " + paragraphHex + ";\n" +
                "        }\n" +
                "        .correct-answer span:first-child{\n" +
                "            color: " + textHex + ";\n" +
                "            font-weight: 500;\n" +
                "        }\n" +
                "        .detailed-sol{\n" +
                "            font-size: 12px;\n" +
                "            color: " + subtextHex + ";\n" +
                "            font-weight: 400;\n" +
                "        }\n" +
                "    </style>";
    }

    /**
     * Each static setter changes the shared field for style strings built afterwards; strings
     * already returned keep their old colors.
     */
    public static void setSurfaceHex(final String surfaceHex) {
        HtmlContentHelper.surfaceHex = surfaceHex;
    }

    public static void setTextHex(final String textHex) {
        HtmlContentHelper.textHex = textHex;
    }

    public static void setParagraphHex(final String paragraphHex) {
        HtmlContentHelper.paragraphHex = paragraphHex;
    }

    public static void setSubtextHex(final String subtextHex) {
        HtmlContentHelper.subtextHex = subtextHex;
    }

    public static void setBackgroundHex(final String backgroundHex) {
        HtmlContentHelper.backgroundHex = backgroundHex;
    }

    public static final class ThemeColorProvider {
        public final void applyThemeColors(final Context context) {
            // The background color comes from the white_with_dark_surface_secondary attribute,
            // while surfaceHex below comes from color_background.
            String backgroundHex = ThemeAttributeUtils.getThemeColorHex(context, R.attr.white_with_dark_surface_secondary);
            setBackgroundHex(backgroundHex);

            String textHex = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_onSurface);
            setTextHex(textHex);

            String surfaceHex = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_background);
            setSurfaceHex(surfaceHex);

            String subtextHex = ThemeAttributeUtils.getThemeColorHex(context, R.attr.subtext);
            setSubtextHex(subtextHex);

            String paragraphHex = ThemeAttributeUtils.getThemeColorHex(context, R.attr.paragraph);
            setParagraphHex(paragraphHex);
        }

        /**
         * These instance forwarders write the same static fields as the outer class's setters.
         */
        public final void setSurfaceHex(final String surfaceHex) {
            HtmlContentHelper.setSurfaceHex(surfaceHex);
        }

        public final void setTextHex(final String textHex) {
            HtmlContentHelper.setTextHex(textHex);
        }

        public final void setParagraphHex(final String paragraphHex) {
            HtmlContentHelper.setParagraphHex(paragraphHex);
        }

        public final void setSubtextHex(final String subtextHex) {
            HtmlContentHelper.setSubtextHex(subtextHex);
        }

        public final void setBackgroundHex(final String backgroundHex) {
            HtmlContentHelper.setBackgroundHex(backgroundHex);
        }
    }
}
