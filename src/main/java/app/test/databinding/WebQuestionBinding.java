/*
 * Holds a WebView plus two nested bindings as final fields, so the included layouts' views are
 * reached through toolbarBinding and navBarBinding. The base class receives the component, root
 * and local field count first.
 */
package app.test.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding7.LinearButtonBinding;

public abstract class WebQuestionBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearButtonBinding toolbarBinding;

  @NonNull
  public final ScoreDetailBinding navBarBinding;

  public WebQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, LinearButtonBinding toolbarBinding, ScoreDetailBinding navBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.toolbarBinding = toolbarBinding;
    this.navBarBinding = navBarBinding;
  }
}
