/*
 * Abstract binding holding one final RadioButton, passed in by a subclass constructor and stored
 * only after ViewDataBinding has been given the root view.
 */
package app.test.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioBinding extends ViewDataBinding {

  public final RadioButton radioButton;

  public BaseRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
