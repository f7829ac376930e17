/*
 * Abstract binding that keeps one final FrameLayout reference, set once in the constructor after
 * ViewDataBinding has taken the root view.
 */
package app.test.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

  public final FrameLayout container;

  public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
