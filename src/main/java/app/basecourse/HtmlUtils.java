package app.basecourse;

import android.webkit.WebView;

/**
 * Loads an HTML fragment into a WebView.
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
