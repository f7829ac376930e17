/*
 * Keeps a layout's single platform WebView in a final field, assigned once by a subclass
 * constructor after the base ViewDataBinding is set up.
 */
package app.test.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView videoWebview;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView videoWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoWebview = videoWebview;
    }
}
