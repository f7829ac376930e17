/*
 * Holds a WebView and a ProgressBar named webViewLoader as final fields. The constructor sets them
 * once, from views that a concrete subclass resolves.
 */
package app.payment.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView, ProgressBar webViewLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.webViewLoader = webViewLoader;
    }

    public final WebView webView;

    public final ProgressBar webViewLoader;
}
