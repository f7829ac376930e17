/*
 * Holds the single WebView of a rich-text layout; the constructor hands the binding component,
 * root and local field count to ViewDataBinding, then stores the view.
 */
package app.course.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRichTextBinding extends ViewDataBinding {
  public final WebView richTextWebView;

  public AbstractRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView richTextWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richTextWebView = richTextWebView;
  }
}
