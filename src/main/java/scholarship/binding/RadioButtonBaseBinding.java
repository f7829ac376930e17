/*
 * Keeps a final reference to a MaterialRadioButton, stored by the constructor after
 * ViewDataBinding is set up.
 */
package scholarship.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton;

  public RadioButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
