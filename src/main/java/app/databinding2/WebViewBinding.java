/*
 * Holds final references to a web page layout: the WebView, a loading layout, a progress bar, a
 * title view, a SwipeRefreshLayout and the nested binding of a bottom sheet. Each field is set
 * once after the superclass constructor call, so the references stay fixed for the binding's
 * lifetime.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.doubt.databinding.BottomSheetBaseBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;
    public final LinearLayout loadingLayout;
    public final BottomSheetBaseBinding bottomSheet;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final SwipeRefreshLayout refreshLayout;
    public WebViewBinding(Object dataBindingComponent, View root, int localFieldCount,
            WebView webView, LinearLayout loadingLayout, BottomSheetBaseBinding bottomSheet,
            ProgressBar progressBar, TextView titleView, SwipeRefreshLayout refreshLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.webView = webView;
        this.loadingLayout = loadingLayout;
        this.bottomSheet = bottomSheet;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
    }
}
