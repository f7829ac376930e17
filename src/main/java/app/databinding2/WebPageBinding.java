/*
 * Holds final references to a WebView, a LinearLayout, a ProgressBar and a TextView, plus a nested
 * ScreenBaseBinding, all stored unchanged by the constructor for a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding7.ScreenBaseBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  public final WebView webView;

  public final LinearLayout container;

  public final ProgressBar progressBar;

  public final TextView titleText;

  /**
   * This is a nested binding, not a view, so its rebinds follow this one only if a subclass
   * registers it with setContainedBinding.
   */
  public final ScreenBaseBinding stateBinding;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, LinearLayout container, ProgressBar progressBar, TextView titleText,
      ScreenBaseBinding stateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.stateBinding = stateBinding;
  }
}
