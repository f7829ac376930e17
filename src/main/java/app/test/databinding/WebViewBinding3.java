/*
 * Abstract binding holding five views: an ImageView, a NestedScrollableHost, two TextViews and a
 * WebView. A subclass resolves them and passes them in. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then assigns each field once.
 */
package app.test.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class WebViewBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  public final NestedScrollableHost scrollHost;

  public final TextView titleTv;

  public final WebView webView;

  public final TextView descriptionTv;

  /**
   * titleTv and descriptionTv are both TextViews, so swapping them still compiles but fills the
   * wrong fields.
   */
  public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, NestedScrollableHost scrollHost, TextView titleTv, WebView webView,
      TextView descriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.scrollHost = scrollHost;
    this.titleTv = titleTv;
    this.webView = webView;
    this.descriptionTv = descriptionTv;
  }
}
