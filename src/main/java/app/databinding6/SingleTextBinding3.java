/*
 * Base binding that stores one TextView as messageTv, passed in by a subclass once it has found
 * the view.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
  public final TextView messageTv;

  public SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
  }
}
