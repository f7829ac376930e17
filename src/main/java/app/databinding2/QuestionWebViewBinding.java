/*
 * Holds a RelativeLayout, an ObservableWebView, a ProgressBar and an overlay View from one layout,
 * all final and set in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;

public abstract class QuestionWebViewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as the app's ObservableWebView, so its own members are available without casting.
   */
  @NonNull
  public final ObservableWebView webView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * No page is loaded and no visibility is changed here; the four views are only stored.
   */
  public QuestionWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ObservableWebView webView, View overlay,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
    this.overlay = overlay;
    this.progressBar = progressBar;
  }
}
