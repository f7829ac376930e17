/*
 * Holds a FrameLayout container and an ObservableWebView as final fields;
 * WebViewQuestionBindingImpl fills them from slots 0 and 1 of the array that mapBindings builds.
 */
package app.test.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;

public abstract class WebViewQuestionBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ObservableWebView webView;

  public WebViewQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ObservableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }
}
