/*
 * Exposes the layout's join button as a final field, set once by the constructor after the
 * ViewDataBinding base is built.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class JoinButtonBindingBase extends ViewDataBinding {
  public final Button joinButton;

  public JoinButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button joinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
  }
}
