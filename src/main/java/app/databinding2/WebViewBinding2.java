/*
 * Abstract binding base holding an ObservableWebView, two ImageViews, a ConstraintLayout and a
 * plain View, all supplied by a concrete subclass and stored unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final ImageView backButton;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final ObservableWebView webView;
    public final View loadingView;

    /**
     * backButton and imageView are both ImageViews, so only their position in the subclass call
     * tells them apart.
     */
    public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ConstraintLayout container, ImageView imageView, ObservableWebView webView, View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.imageView = imageView;
        this.webView = webView;
        this.loadingView = loadingView;
    }
}
