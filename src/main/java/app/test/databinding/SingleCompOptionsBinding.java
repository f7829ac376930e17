/*
 * Exposes a layout's LinearLayout of options as a final field. The constructor sets it once after
 * ViewDataBinding takes the first three arguments.
 */
package app.test.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleCompOptionsBinding extends ViewDataBinding {

  public final LinearLayout optionsLayout;

  public SingleCompOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsLayout = optionsLayout;
  }
}
