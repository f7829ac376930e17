/*
 * Abstract binding base holding one FrameLayout, stored once by the constructor for a subclass
 * that finds it in the inflated layout.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public FrameLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
