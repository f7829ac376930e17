/*
 * Exposes one TextView from its layout, assigned once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Everything else comes from ViewDataBinding.
 */
public abstract class TitleTextBinding3 extends ViewDataBinding {
  public final TextView textView;

  public TitleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
