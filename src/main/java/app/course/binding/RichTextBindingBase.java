/*
 * Holds the single WebView of a layout in a final field set once by the constructor, and passes
 * _localFieldCount unchanged to ViewDataBinding.
 */
package app.course.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class RichTextBindingBase extends ViewDataBinding {
  public final WebView richTextWebView;

  public RichTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      WebView richTextWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richTextWebView = richTextWebView;
  }
}
