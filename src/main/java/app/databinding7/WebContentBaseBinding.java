/*
 * Abstract base for a web-content layout. It stores a progress bar, a WebView and the binding of
 * an included layout, typed as ScreenBaseBinding, rather than a plain view. Subclasses pass
 * progressBar, includedLayout and webView in that order, which differs from the field declaration
 * order.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBaseBinding extends ViewDataBinding {

    public final ScreenBaseBinding includedLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;

    public WebContentBaseBinding(Object component, View root,
                                 int localFieldCount
            , android.widget.ProgressBar progressBar
            , ScreenBaseBinding includedLayout
            , android.webkit.WebView webView
    ) {
        super(component, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
