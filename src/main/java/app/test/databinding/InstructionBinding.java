package app.test.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View holder for the instruction layout, with a close image, a text view and a web view.
 */
public abstract class InstructionBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final TextView instructionText;
  public final WebView webView;

  /**
   * The parameter order is image, text, then web view, and the Impl casts bindings[2], [1] and [3]
   * to match.
   */
  public InstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView instructionText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.instructionText = instructionText;
    this.webView = webView;
  }
}
